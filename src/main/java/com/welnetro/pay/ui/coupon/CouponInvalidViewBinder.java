/*
 * Renders an InvalidCoupon row from the invalid_coupon_item data-binding layout. The coupon is set
 * on the binding, then the typeValue text is written by hand, and finally the pending bindings are
 * executed.
 */
package com.welnetro.pay.ui.coupon;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.core.utils.SpanUtils;
import com.welnetro.pay.R;
import com.welnetro.pay.databinding.InvalidCouponItemBinding;
import com.welnetro.pay.model.InvalidCoupon;

import me.drakeet.multitype.ItemViewBinder;

public class CouponInvalidViewBinder extends ItemViewBinder<InvalidCoupon, CouponInvalidViewBinder.ViewHolder> {

    /**
     * Used only to resolve the rmb string resource when formatting money-type values.
     */
    private Context context;

    /**
     * Package-private. CouponsSelectActivity passes itself as the context.
     */
    CouponInvalidViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected CouponInvalidViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                    @NonNull ViewGroup parent) {
        InvalidCouponItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.invalid_coupon_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull InvalidCoupon coupon) {
        // Setting the coupon first gives the layout its variable before typeValue is set directly
        // below.
        holder.binding.setCoupon(coupon);
        // TYPE_MONEY values go through the rmb format string. The size span covers characters 0 to 1,
        // with size 12. Every other type shows getTypeValue as it is.
        if (coupon.getType() == InvalidCoupon.TYPE_MONEY) {
            int resId = R.string.rmb;
            SpannableString spannableString = SpanUtils.getSizeSpannableString(context.getString(resId, coupon.getTypeValue()), 0, 1, 12);
            holder.binding.typeValue.setText(spannableString);
        } else {
            holder.binding.typeValue.setText(coupon.getTypeValue());
        }
        // Runs the pending bindings now so the row shows this coupon at once, without a frame of
        // stale data.
        holder.binding.executePendingBindings();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final InvalidCouponItemBinding binding;

        /**
         * The binding is held so each bind reaches typeValue and the coupon variable without a
         * view lookup.
         */
        ViewHolder(InvalidCouponItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
