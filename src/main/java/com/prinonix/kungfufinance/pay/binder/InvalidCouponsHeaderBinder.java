/*
 * Inflates a fixed layout for an InvalidCouponsHeader item. The item carries no data, so the
 * holder keeps only the inflated view.
 */
package com.prinonix.kungfufinance.pay.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 「不可用优惠券」分节标题。
 */
public class InvalidCouponsHeaderBinder extends ItemViewBinder<InvalidCouponsHeader, InvalidCouponsHeaderBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_invalid_coupons_header, parent, false));
    }

    /**
     * The header item has no fields, so binding has nothing to set and every instance shows the
     * inflated layout unchanged.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull InvalidCouponsHeader item) {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
