/*
 * Shows a CheckCoupon row through data binding and forwards taps on its coupon area to a callback
 * supplied by the caller. The callback receives no arguments, so it cannot tell which row was
 * tapped.
 */
package com.welnetro.pay.ui.coupon;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.pay.R;
import com.welnetro.pay.databinding.CheckCouponItemBinding;
import com.welnetro.pay.model.CheckCoupon;

import me.drakeet.multitype.ItemViewBinder;

public class CheckCouponViewBinder extends ItemViewBinder<CheckCoupon, CheckCouponViewBinder.ViewHolder> {

    public interface Callback {
        void callback();
    }

    /**
     * May be null, in which case taps are ignored.
     */
    private Callback callback;

    public CheckCouponViewBinder(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        CheckCouponItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.check_coupon_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CheckCoupon checkCoupon) {
        holder.binding.setCheckCoupon(checkCoupon);
        holder.binding.executePendingBindings();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        final CheckCouponItemBinding binding;

        ViewHolder(CheckCouponItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once when the holder is created, not on each bind. It reads
            // callback at tap time.
            binding.layoutCoupon.setOnClickListener(v -> {
                if (callback != null) {
                    callback.callback();
                }
            });
        }
    }
}
