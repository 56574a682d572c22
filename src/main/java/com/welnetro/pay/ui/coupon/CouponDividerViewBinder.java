/*
 * Turns each CouponDivider in the list into a row inflated from coupon_divider_item. The marker
 * holds no data, so binding leaves the row exactly as inflated.
 */
package com.welnetro.pay.ui.coupon;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.pay.R;

import me.drakeet.multitype.ItemViewBinder;

public class CouponDividerViewBinder extends ItemViewBinder<CouponDivider, CouponDividerViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected CouponDividerViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.coupon_divider_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Nothing to bind, because every divider row looks the same.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CouponDivider couponDivider) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
