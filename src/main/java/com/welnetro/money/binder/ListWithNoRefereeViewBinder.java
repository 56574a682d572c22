/*
 * Fills a list row for one fund item with two header texts, the type name, the title and a figure
 * chosen by fund type, and makes the row open the matching product page. Type "0" shows the
 * one-year rise and type "1" the seven-day annualized yield, each under a fixed label. Any other
 * type leaves those views as they were.
 */
package com.welnetro.money.binder;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.money.R;
import com.welnetro.money.bean.ListWithNoReferee;
import com.welnetro.money.bean.MoneyHome;
import com.welnetro.router.Router;

import me.drakeet.multitype.ItemViewBinder;

public class ListWithNoRefereeViewBinder extends ItemViewBinder<ListWithNoReferee, ListWithNoRefereeViewBinder.ViewHolder> {

    /**
     * The context is not kept or used.
     */
    public ListWithNoRefereeViewBinder(Context context) {
    }

    @NonNull
    @Override
    protected ListWithNoRefereeViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.money_list_with_no_referee,parent,false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ListWithNoRefereeViewBinder.ViewHolder holder, @NonNull ListWithNoReferee item) {
        MoneyHome.ItemsBeanXX.ItemsBeanX.ItemsBean itemsBean = item.getItemsBean();
        // With a null bean nothing is written, so the row keeps the previous bind's content.
        if (itemsBean != null) {
            // T0 and T1 go to the tip and choose views as given, with no null or empty check.
            holder.tip.setText(itemsBean.getT0());
            holder.choose.setText(itemsBean.getT1());
            holder.typeName.setText(itemsBean.getType_name());
            holder.text2.setText(itemsBean.getTitle());
            String fund_type = itemsBean.getFund_type();
            // Set again on every bind so the tap uses this item; "0" opens the invest product page
            // with id and name, "1" the current product page by name, and other types do nothing.
            holder.fund.setOnClickListener(view -> {
                if ("0".equals(fund_type)) {
                    Router.investProduct(itemsBean.getId(),itemsBean.getName());
                } else if ("1".equals(fund_type)) {
                    Router.currentProduct(itemsBean.getName());
                }
            });
            if ("0".equals(fund_type)) {
                holder.fundType.setText("近一年涨幅");
                holder.raise.setText(itemsBean.getRrin_single_year());
                // The color is applied only when it is non-empty and must be a string
                // Color.parseColor accepts, or it throws; an empty one keeps the previous color.
                if (!TextUtils.isEmpty(itemsBean.getRrin_single_year_color())) {
                    holder.raise.setTextColor(Color.parseColor(itemsBean.getRrin_single_year_color()));
                }
            } else if ("1".equals(fund_type)) {
                holder.fundType.setText("七日年化收益率");
                holder.raise.setText(itemsBean.getLatest_weekly_yield());
                if (!TextUtils.isEmpty(itemsBean.getLatest_weekly_yield_color())) {
                    holder.raise.setTextColor(Color.parseColor(itemsBean.getLatest_weekly_yield_color()));
                }
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tip;
        private TextView choose;
        private TextView raise;
        private TextView typeName;
        private TextView text2;
        private ConstraintLayout fund;
        private TextView fundType;

        public ViewHolder(View itemView) {
            super(itemView);
            tip = itemView.findViewById(R.id.tip);
            choose = itemView.findViewById(R.id.choose);
            raise = itemView.findViewById(R.id.raise);
            typeName = itemView.findViewById(R.id.type_name);
            text2 = itemView.findViewById(R.id.text2);
            fund = itemView.findViewById(R.id.fund);
            fundType = itemView.findViewById(R.id.fund_type);
        }
    }
}
