/*
 * Binds a BuyRule item to the redemption-rules card, with a fixed three-step flow chart on top and
 * a fee table below. Each bind rebuilds the chart inside the container and creates a new MyAdapter
 * for the table rows. Whether a bind adds the table's column header depends on isLoadedData, which
 * only the caller changes, through setLoadedData.
 */
package com.welnetro.fund.binder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetro.fund.R;
import com.welnetro.fund.adapter.MyAdapter;
import com.welnetro.fund.bean.BuyRule;
import com.welnetro.money.view.MyListView;
import com.welnetro.fund.widget.HorizontalFlowChart;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 赎回规则
 */

public class RedeemRuleViewBinder extends ItemViewBinder<BuyRule, RedeemRuleViewBinder.ViewHolder> {

    private Context context;
    /**
     * While false, every bind with a non-empty rate list adds a header to the holder's list. The
     * caller sets it to true to stop further headers being added.
     */
    private boolean isLoadedData;

    public RedeemRuleViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.invest_redeem_rule_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final BuyRule buyRule) {
        //赎回流程图
        HorizontalFlowChart horizontalFlowChart = new HorizontalFlowChart(context);
        // Three steps, then the three step labels, then their three day markers. All are
        // constants, and none is taken from buyRule.
        horizontalFlowChart.init(3, "赎回基金", "确认份额", "资金到账", "T日", "T+1日", "T+3日");
        // Clearing first keeps exactly one chart in a recycled container.
        holder.container.removeAllViews();
        holder.container.addView(horizontalFlowChart);

        //赎回费率
        List<BuyRule.RedeemRate> redeemRate = buyRule.getRedeem_rate();

        // The row layout is reused as the header so its columns line up with the rows. It is
        // inflated on every bind but attached only when the condition below holds.
        View header = View.inflate(context, R.layout.invest_buy_item, null);
        if (!isLoadedData && redeemRate != null && redeemRate.size() != 0) {
            holder.listView.addHeaderView(header);
            TextView tvBuyAmount = (TextView) header.findViewById(R.id.buy_amount);
            // The header relabels the row layout's buy_amount and discount_rate columns as holding
            // days and redemption fee rate. Each row then shows getBuy_money and getFee_ratio
            // under those labels.
            tvBuyAmount.setText("持有天数");
            TextView tvFeeRatio = (TextView) header.findViewById(R.id.discount_rate);
            tvFeeRatio.setText("赎回费率");
        }
        MyAdapter<BuyRule.RedeemRate> myAdapter = new MyAdapter<BuyRule.RedeemRate>(context, R.layout
                .invest_buy_item) {
            @Override
            protected void convert(ViewHolder holder, int position, BuyRule.RedeemRate itemData) {
                // A null rate skips the text update, so the row keeps the recycled view's old
                // text. The background below is still set.
                if (itemData != null) {
                    holder.setText(R.id.buy_amount, itemData.getBuy_money())
                            .setText(R.id.discount_rate, itemData.getFee_ratio());
                }
                // Rows alternate by position parity: even positions (0, 2, 4, and so on) get
                // invest_white, odd ones get invest_f8f8f8.
                if (position % 2 == 0) {
                    holder.setConstraintLayoutBackGround(R.id.background, RedeemRuleViewBinder.this.context
                            .getResources().getColor(R.color.invest_white));
                } else {
                    holder.setConstraintLayoutBackGround(R.id.background, RedeemRuleViewBinder.this.context
                            .getResources().getColor(R.color.invest_f8f8f8));
                }
            }
        };
        holder.listView.setAdapter(myAdapter);
        // This passes the same list checked above, so an empty rate list adds no header in this
        // bind.
        myAdapter.replaceAll(buyRule.getRedeem_rate());
    }

    /**
     * Lets the host stop header insertion. The flag is read on every later bind.
     */
    public void setLoadedData(boolean loadedData) {
        isLoadedData = loadedData;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private MyListView listView;

        public ViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.container);
            listView = (MyListView) itemView.findViewById(R.id.list_view);
        }
    }

}
