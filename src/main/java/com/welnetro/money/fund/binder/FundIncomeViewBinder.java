/*
 * Binds a FundIncome item in a multitype RecyclerView list. It fills the asset, yesterday-income
 * and total-income texts from the item's investment record. It also rebuilds a FundIncomeChart
 * inside the holder's container. Finally it shows or hides the regular-plan row according to the
 * isFixInvestment flag, which the owner sets through setIsFixInvestment. The holder looks up its
 * views once, and each bind then writes to them.
 */
package com.welnetro.money.fund.binder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetro.core.view.AdaptiveSizeTextView;
import com.welnetro.money.R;
import com.welnetro.money.fund.bean.FundIncome;
import com.welnetro.money.fund.view.FundIncomeChart;
import com.welnetro.money.regular.RegularActivity;

import me.drakeet.multitype.ItemViewBinder;

public class FundIncomeViewBinder extends ItemViewBinder<FundIncome, FundIncomeViewBinder.ViewHolder> {

    private Context context;
    /**
     * Read on every bind, so a change made through setIsFixInvestment does not redraw rows already
     * bound; only rows bound afterwards use the new value.
     */
    private boolean isFixInvestment;

    public FundIncomeViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.money_fund_income, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FundIncome fundIncome) {
        FundIncome.InvestmentRecordBean bean = fundIncome.getInvestment_record();
        // With no investment record nothing is written, so a recycled holder keeps what it showed
        // for its previous item.
        if (bean != null) {
            holder.asset.setText(bean.getTotal_value());
            holder.incomeYesterday.setText(bean.getYesterday_income());
            holder.incomeTotal.setText(bean.getTotal_income());
            FundIncomeChart fundIncomeChart = new FundIncomeChart(context);
            fundIncomeChart.init(bean);
            // A fresh chart is built on each bind, so the container is cleared first; otherwise a
            // recycled holder would collect one more chart per bind.
            holder.container.removeAllViews();
            holder.container.addView(fundIncomeChart);
            if (isFixInvestment) {
                holder.regularPlan.setVisibility(View.VISIBLE);
            } else {
                holder.regularPlan.setVisibility(View.GONE);
            }
            // The click listener is set whether or not the row is shown; a GONE row receives no
            // clicks.
            holder.regularPlan.setOnClickListener(v -> RegularActivity.start(context));
        }

    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private AdaptiveSizeTextView asset;
        private TextView incomeYesterday;
        private TextView incomeTotal;
        private LinearLayout container;
        private ConstraintLayout regularPlan;

        public ViewHolder(View itemView) {
            super(itemView);
            asset = itemView.findViewById(R.id.asset);
            incomeYesterday = itemView.findViewById(R.id.income_yesterday);
            incomeTotal = itemView.findViewById(R.id.income_total);
            container = itemView.findViewById(R.id.container);
            regularPlan = itemView.findViewById(R.id.regular_plan);
        }
    }


    public void setIsFixInvestment(boolean fixInvestment) {
        isFixInvestment = fixInvestment;
    }

}
