/*
 * Binds a Coupon to the valid-coupon data-binding layout and reports a tap on its row to the
 * CouponSelectListener given at construction.
 */
package com.prinonix.kungfufinance.pay.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.pay.R;
import com.welnetro.pay.databinding.ValidCouponItemBinding;
import com.welnetro.pay.model.Coupon;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 一张可用的券，点一下即选中。
 */
public class CouponViewBinder extends ItemViewBinder<Coupon, CouponViewBinder.ViewHolder> {
    /**
     * Shared by every holder this binder creates and called on each tap without a null check, so
     * it must not be null.
     */
    private final CouponSelectListener listener;

    public CouponViewBinder(Context context, CouponSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ValidCouponItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.valid_coupon_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Coupon coupon) {
        holder.binding.setCoupon(coupon);
        // typeValue is also set directly from getTypeValue, in addition to binding the coupon.
        holder.binding.typeValue.setText(coupon.getTypeValue());
        // Applies the new coupon at once instead of on the next frame, so a recycled row does not
        // briefly show the previous coupon.
        holder.binding.executePendingBindings();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ValidCouponItemBinding binding;

        ViewHolder(ValidCouponItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The coupon is read from the binding at click time, so after the holder is rebound
            // the tap reports the coupon now shown, not the first one bound.
            binding.getRoot().setOnClickListener(v -> listener.onCouponSelected(binding.getCoupon()));
        }
    }

    public interface CouponSelectListener {
        void onCouponSelected(Coupon coupon);
    }
}
