/*
 * Binds a DeadCoupon into the dead_coupon_item layout for coupons that can no longer be used. The
 * view is inflated once and then refilled on each bind. The coupon's state number drives both the
 * instruction text and the stamp image. States 1 and 3 each get their own text and image, state 2
 * gets only its own text, and any other state falls back to the default text with the dead-coupon
 * image.
 */
package com.prinonix.kungfufinance.ui.coupon.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.DeadCoupon;
import com.prinonix.kungfufinance.databinding.DeadCouponItemBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.utils.FontUtil;

public class DeadCouponBinder extends DataBoundViewBinder<DeadCoupon, DeadCouponItemBinding> {

    @Override
    public DeadCouponItemBinding createDataBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Passing the parent with attachToRoot false lets the view take the parent's layout params
        // without being attached; the caller attaches it.
        return DataBindingUtil.inflate(layoutInflater, R.layout.dead_coupon_item, viewGroup, false);
    }

    @Override
    public void bind(DeadCouponItemBinding binding, DeadCoupon item) {
        binding.setItem(item);
        binding.instruction.setText(getStateShow(item.getCoupon().getState()));
        // Each bind resets show to false, so a recycled view does not keep the previous item's
        // expanded state.
        binding.setShow(false);
        binding.typeValue.setTypeface(FontUtil.getMisoBoldTypeface(binding.getRoot().getContext()));
        // For a value such as "8.5折" the label becomes "8.5"; null, empty or values without the
        // character are shown unchanged.
        String discount = item.getCoupon().getTypeValue();
        // show only the part before the discount character
        binding.typeValue.setText(TextUtils.isEmpty(discount) || !discount.contains("折")? discount : discount.substring(0,discount.indexOf("折")));

        switch (item.getCoupon().getState()){
            case 1:
                binding.useState.setImageResource(R.drawable.bg_used_coupon);
                break;
            case 3:
                binding.useState.setImageResource(R.drawable.bg_gived_coupon);
                break;
            default:
                binding.useState.setImageResource(R.drawable.bg_dead_coupon);
        }
    }

    /**
     * Returns a string resource id for setText(int); state 2 has its own text here but gets the
     * default stamp image in bind.
     */
    private int getStateShow(int state){
        switch (state){
            case 1:
                return R.string.used;
            case 3:
                return R.string.gived;
            case 2:
                return R.string.expired;
            default:
                return R.string.instructions_for_use;
        }
    }
}
