/*
 * Binds a TradingRules item to a card with a purchase flow chart and a row that opens the full
 * trading-rules screen. The chart's three step labels are fixed, and its three dates come from the
 * item's TradeRuleDate. Each bind replaces the chart and rewires the row's click handler.
 */
package com.welnetro.fund.binder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welnetro.fund.R;
import com.welnetro.fund.TradeRulesActivity;
import com.welnetro.fund.bean.FundDetail;
import com.welnetro.fund.bean.TradingRules;
import com.welnetro.fund.widget.HorizontalFlowChart;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 交易规则
 */

public class TradingRulesViewBinder extends ItemViewBinder<TradingRules, TradingRulesViewBinder.ViewHolder> {

    private Context context;

    public TradingRulesViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.invest_trading_rules, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final TradingRules tradingRules) {
        HorizontalFlowChart horizontalFlowChart = new HorizontalFlowChart(context);

        FundDetail.TradeRuleDate tradeRuleDate = tradingRules.getTradeRuleDate();
        // Without a TradeRuleDate the chart is still added below, but init is never called on it.
        if (tradeRuleDate != null) {
            horizontalFlowChart.init(3,
                    "购买基金", "确认份额", "查看盈亏",
                    tradeRuleDate.getTradeDate(),
                    tradeRuleDate.getConfirmDate(),
                    tradeRuleDate.getShowDate());
        }
        // Clearing first means a recycled holder shows only the chart for the current item.
        holder.container.removeAllViews();
        holder.container.addView(horizontalFlowChart);

        // The listener captures this bind's tradingRules, so a recycled row opens the rules for
        // the item it now shows.
        holder.rules.setOnClickListener(v -> TradeRulesActivity.start(context, tradingRules.getId()));
    }

    /**
     * Holds the chart container and the rules row from invest_trading_rules.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private RelativeLayout rules;

        public ViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.container);
            rules = (RelativeLayout) itemView.findViewById(R.id.rule);
        }
    }

}
