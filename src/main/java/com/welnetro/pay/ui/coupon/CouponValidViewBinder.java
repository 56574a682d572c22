/*
 * Renders a selectable Coupon row from the valid_coupon_item layout and handles its two tap
 * targets. Tapping the instruction view opens CouponDialogFragment for the coupon currently bound.
 * Tapping the row hands that coupon to the item click listener. The money-type value is formatted
 * the same way as in the invalid-coupon binder.
 */
package com.welnetro.pay.ui.coupon;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.utils.SpanUtils;
import com.welnetro.pay.R;
import com.welnetro.pay.databinding.ValidCouponItemBinding;
import com.welnetro.pay.model.Coupon;

import me.drakeet.multitype.ItemViewBinder;

public class CouponValidViewBinder extends ItemViewBinder<Coupon, CouponValidViewBinder.ViewHolder> {

    /**
     * Must be an AppCompatActivity, because the instruction tap casts it to reach the support
     * fragment manager. It also resolves the rmb string.
     */
    private Context context;
    /**
     * May be null, in which case row taps do nothing. CouponsSelectActivity passes its
     * finishSelect method.
     */
    private OnItemClickListener<Coupon> onItemClickListener;

    CouponValidViewBinder(Context context, OnItemClickListener<Coupon> onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected CouponValidViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                  @NonNull ViewGroup parent) {
        ValidCouponItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.valid_coupon_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Coupon coupon) {
        holder.binding.setCoupon(coupon);
        // Only Coupon.TYPE_MONEY takes the formatted, size-spanned path.
        if (coupon.getType() == Coupon.TYPE_MONEY) {
            int resId = R.string.rmb;
            SpannableString spannableString = SpanUtils.getSizeSpannableString(context.getString(resId, coupon.getTypeValue()), 0, 1, 12);
            holder.binding.typeValue.setText(spannableString);
        } else {
            holder.binding.typeValue.setText(coupon.getTypeValue());
        }
        holder.binding.executePendingBindings();
    }

    /**
     * Inner so the click lambdas can read the binder's context and listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        final ValidCouponItemBinding binding;

        ViewHolder(ValidCouponItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.instruction.setOnClickListener(v -> {
                // binding.getCoupon() is read at tap time, so a recycled holder opens the dialog
                // for the coupon it shows now, not the one it was created with.
                CouponDialogFragment.newInstance(binding.getCoupon())
                        .show(((AppCompatActivity) context).getSupportFragmentManager(), "coupon");
            });
            // The whole row is the tap target for choosing this coupon.
            this.binding.getRoot().setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(binding.getCoupon());
                }
            });
        }
    }
}
