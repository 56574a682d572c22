/*
 * Fills an income card for a current fund with its name, total value, yesterday's income, total
 * income and an accumulated-income chart, all taken from the item's fund signal detail. Each
 * field's color is applied only when the detail gives a non-empty color string, which must be one
 * Color.parseColor accepts.
 */
package com.welnetro.money.binder;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetro.money.R;
import com.welnetro.money.bean.Current;
import com.welnetro.money.view.AccumulatedIncomeChart;

import me.drakeet.multitype.ItemViewBinder;

public class CurrentIncomeViewBinder extends ItemViewBinder<Current, CurrentIncomeViewBinder.ViewHolder> {

    private Context context;

    public CurrentIncomeViewBinder(Context context) {
        // Kept to build a new chart on each bind.
        this.context = context;
    }

    @NonNull
    @Override
    protected CurrentIncomeViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.money_current_income, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull CurrentIncomeViewBinder.ViewHolder holder, @NonNull Current item) {
        Current.FundSignalDetailBean fundSignalDetailBean = item.getFund_signal_detail();
        // With no detail nothing is written, and the card keeps the previous bind's content.
        if (fundSignalDetailBean != null) {
            holder.currentName.setText(fundSignalDetailBean.getFund_name());
            holder.asset.setText(fundSignalDetailBean.getTotal_value());
            // An empty color leaves whatever color the view already has, which on a recycled card
            // may be the last item's.
            if (!TextUtils.isEmpty(fundSignalDetailBean.getTotal_value_color())) {
                holder.asset.setTextColor(Color.parseColor(fundSignalDetailBean.getTotal_value_color()));
            }
            // A null or empty value shows a fixed placeholder text instead of a blank.
            if (!TextUtils.isEmpty(fundSignalDetailBean.getYesterday_income())) {
                holder.yesterdayIncome.setText(fundSignalDetailBean.getYesterday_income());
            } else {
                holder.yesterdayIncome.setText("收益暂未到账");
            }
            if (!TextUtils.isEmpty(fundSignalDetailBean.getYesterday_income_color())) {
                holder.yesterdayIncome.setTextColor(Color.parseColor(fundSignalDetailBean.getYesterday_income_color()));
            }
            holder.totalIncome.setText(fundSignalDetailBean.getTotal_income());
            if (!TextUtils.isEmpty(fundSignalDetailBean.getTotal_income_color())) {
                holder.totalIncome.setTextColor(Color.parseColor(fundSignalDetailBean.getTotal_income_color()));
            }
            // A new chart is built on each bind; removeAllViews first drops any chart from an
            // earlier bind so the container holds only this one, and init fills it from the detail
            // before it is added.
            AccumulatedIncomeChart accumulatedIncomeChart = new AccumulatedIncomeChart(context);
            holder.container.removeAllViews();
            accumulatedIncomeChart.init(fundSignalDetailBean);
            holder.container.addView(accumulatedIncomeChart);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView currentName;
        private TextView asset;
        private TextView yesterdayIncome;
        private TextView totalIncome;
        private LinearLayout container;


        public ViewHolder(View itemView) {
            super(itemView);
            currentName = itemView.findViewById(R.id.current_name);
            asset = itemView.findViewById(R.id.asset);
            yesterdayIncome = itemView.findViewById(R.id.yesterday_income);
            totalIncome = itemView.findViewById(R.id.total_income);
            container = itemView.findViewById(R.id.container);

        }
    }
}
