/*
 * Shows an InvalidCoupon as a plain row with no click handling. The holder finds the name, value
 * and condition text views once, and each bind copies the coupon's three strings into them.
 */
package com.prinonix.kungfufinance.pay.binder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.InvalidCoupon;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 一张不可用的券：名称、面值和使用条件，不能选。
 */
public class InvalidCouponViewBinder extends ItemViewBinder<InvalidCoupon, InvalidCouponViewBinder.ViewHolder> {

    public InvalidCouponViewBinder(Context context) {
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_invalid_coupon, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull InvalidCoupon coupon) {
        holder.name.setText(coupon.getName());
        holder.typeValue.setText(coupon.getTypeValue());
        holder.condition.setText(coupon.getUseCondition());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView typeValue;
        final TextView condition;

        /**
         * The findViewById lookups run only when a holder is created; recycled rows reuse these
         * references and only have their text replaced.
         */
        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            typeValue = itemView.findViewById(R.id.type_value);
            condition = itemView.findViewById(R.id.condition);
        }
    }
}
