/*
 * Binds a TrendAndEstimation item to a card with two switchable panels, an estimated-return trend
 * chart and a net-value chart, each with its own period tabs. The binder keeps the market data of
 * the last bound item in instance fields. It also keeps the views of the most recently created
 * holder, which the ViewHolder constructor writes into it. onBindViewHolder and onTabSelected both
 * read and rebuild the panels through these fields. Both tab layouts share this binder as their
 * listener, and the index field, set by the two panel headers, decides which panel a tab selection
 * redraws. Trend points are percent changes from the value at a tab's start_index, while net-value
 * points are the raw values from that index on.
 */
package com.welnetro.fund.binder;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnetro.fund.R;
import com.welnetro.fund.bean.FundDetail;
import com.welnetro.fund.bean.TrendAndEstimation;
import com.welnetro.fund.widget.IncomeTrendChart;
import com.welnetro.fund.widget.NetValueChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 趋势&估算
 */

public class TrendAndEstimationViewBinder extends ItemViewBinder<TrendAndEstimation, TrendAndEstimationViewBinder
        .ViewHolder> implements TabLayout.OnTabSelectedListener {

    private Context context;
    /**
     * Market data of the last bound item, kept so onTabSelected can recompute a series for another
     * tab.
     */
    private FundDetail.MarketBean marketBean;
    /**
     * Trend tabs. Each entry gives the tab's name and the start_index into data_list where that
     * tab's series begins.
     */
    private List<FundDetail.MarketBean.ItemsBean> items;
    /**
     * Net-value tabs, used the same way as items.
     */
    private List<FundDetail.MarketBean.ItemsBean2> items2;
    /**
     * This and the view fields below are assigned in ViewHolder's constructor, not in
     * onBindViewHolder. They therefore point at the views of the holder created most recently.
     */
    private TextView fundValue;
    private TextView anotherFundValue;
    private LinearLayout trendContainer;
    private LinearLayout netValueContainer;
    private RelativeLayout twoFunds;
    private TabLayout trendTabLayout;
    private TabLayout netValueTabLayout;

    /**
     * 0 while the trend panel is showing and 1 while the net-value panel is. onTabSelected uses it
     * to pick which chart to rebuild.
     */
    private int index;

    public TrendAndEstimationViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.invest_trend_and_estimation, parent, false);
        final TextView trend = (TextView) view.findViewById(R.id.trend);
        final TextView netValue = (TextView) view.findViewById(R.id.net_value);
        final LinearLayout trendLayout = (LinearLayout) view.findViewById(R.id.trend_layout);
        final ConstraintLayout netValueLayout = (ConstraintLayout) view.findViewById(R.id.net_value_layout);
        // Each new holder starts on the trend panel, so the shared index is reset to match.
        index = 0;
        // Tapping a panel header swaps the two headers' text colours, shows its own layout, hides
        // the other one and records the choice in index.
        trend.setOnClickListener(v -> {
            trend.setTextColor(Color.parseColor("#4c68b0"));
            netValue.setTextColor(Color.parseColor("#0f1224"));
            trendLayout.setVisibility(View.VISIBLE);
            netValueLayout.setVisibility(View.GONE);
            index = 0;
        });
        netValue.setOnClickListener(v -> {
            trend.setTextColor(Color.parseColor("#0f1224"));
            netValue.setTextColor(Color.parseColor("#4c68b0"));
            trendLayout.setVisibility(View.GONE);
            netValueLayout.setVisibility(View.VISIBLE);
            index = 1;
        });
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final TrendAndEstimation trendAndEstimation) {

        //------------趋势&估算Chart--------------------
        marketBean = trendAndEstimation.getMarket();
        // With no market data the bind returns before touching any view, so a recycled card keeps
        // its previous charts and tabs.
        if (marketBean == null) {
            return;
        }
        items = marketBean.getItems();

        //TabLayout设置监听
        trendTabLayout.removeAllTabs();
        // Tabs are cleared first so a rebind does not append a second set. One tab is added per
        // items entry, each with a custom view showing its name.
        for (int i = 0; i < items.size(); i++) {
            trendTabLayout.addTab(trendTabLayout.newTab());
            TabLayout.Tab tabAt = trendTabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(getTabView(i, items));
            }
        }
        // Styles the first tab as selected. This only recolours the custom views and does not call
        // onTabSelected.
        updateTabTextView(0, items.size());
        trendTabLayout.addOnTabSelectedListener(this);

        // items and data_list must be non-empty, and start_index must lie inside data_list, or get
        // throws.
        int start_index = items.get(0).getStart_index();
        List<Double> data_list = marketBean.getData_list();
        List<Double> source_data_list = new ArrayList<>();
        // Each point becomes the percent change from the value at start_index, rounded half-up to
        // two places. For example, base 2.0 and value 2.1 give (2.1 - 2.0) / 2.0 * 100, which
        // rounds to 5.0. The base must be non-zero, since new BigDecimal rejects an infinite or
        // NaN result.
        double price = data_list.get(start_index);
        for (int i = start_index; i < data_list.size(); i++) {
            double itemPosition = (data_list.get(i) - price) / price * 100;
            source_data_list.add(new BigDecimal(itemPosition).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        }

        //另一个基金的估值
        List<Double> other_data_list = marketBean.getOther_data_list();
        List<Double> other_source_data_list = new ArrayList<>();
        // The comparison fund uses the same start_index, so other_data_list must reach at least
        // that index. Its series is converted the same way.
        if (other_data_list != null && !other_data_list.isEmpty()) {
            price = other_data_list.get(start_index);
            other_source_data_list.clear();
            for (int i = start_index; i < other_data_list.size(); i++) {
                double itemPosition = (other_data_list.get(i) - price) / price * 100;
                other_source_data_list.add(new BigDecimal(itemPosition).setScale(2, BigDecimal.ROUND_HALF_UP)
                        .doubleValue());
            }
            // The summary shows the last point of each series, which is each fund's change from
            // start_index to the latest value, with a percent sign added; 5.0 becomes "5.0%".
            int size = source_data_list.size();
            twoFunds.setVisibility(View.VISIBLE);
            fundValue.setText(String.format("%s%%", String.valueOf(source_data_list.get(size - 1))));
            anotherFundValue.setText(String.format("%s%%", String.valueOf(other_source_data_list.get(other_source_data_list.size() - 1))));
            // The other fund's name is set only here. onTabSelected updates the two values but not
            // the name.
            holder.anotherFund.setText(String.format("%s：", marketBean.getOther_name()));
        } else {
            // Without a comparison fund the summary row is hidden and the trend chart gets an
            // empty second series.
            twoFunds.setVisibility(View.GONE);
        }

        //基金的估值
        trendContainer.removeAllViews();
        IncomeTrendChart incomeTrendChart = new IncomeTrendChart(context);
        // Passes tab position 0, matching the first tab styled above.
        incomeTrendChart.init(marketBean, 0, source_data_list, other_source_data_list);
        trendContainer.addView(incomeTrendChart);

        items2 = marketBean.getItems2();
        //TabLayout设置监听
        netValueTabLayout.removeAllTabs();
        // Same tab rebuild as for the trend panel, driven by items2.
        for (int i = 0; i < items2.size(); i++) {
            netValueTabLayout.addTab(netValueTabLayout.newTab());
            TabLayout.Tab tab = netValueTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getNetValueTabView(i, items2));
            }
        }
        updateNetValueTabTextView(0, items2.size());
        netValueTabLayout.addOnTabSelectedListener(this);
        // The net-value series is the raw data_list from the first items2 start_index onward, with
        // no percent conversion. items2 must be non-empty, or get(0) throws.
        int itemsStartIndex = items2.get(0).getStart_index();
        List<Double> sourceDataList = new ArrayList<>();
        for (int i = itemsStartIndex; i < data_list.size(); i++) {
            sourceDataList.add(data_list.get(i));
        }

        //净值走势
        netValueContainer.removeAllViews();
        NetValueChart netValueChart = new NetValueChart(context);
        // No second series is passed for the net-value chart.
        netValueChart.init(marketBean, 0, sourceDataList, null);
        netValueContainer.addView(netValueChart);
    }

    /**
     * Builds one tab's custom view from invest_tab_item, with the entry's name as its text. The
     * view is inflated without a parent.
     */
    private View getNetValueTabView(int i, List<FundDetail.MarketBean.ItemsBean2> items) {
        View view = LayoutInflater.from(context).inflate(R.layout.invest_tab_item, null);
        TextView textView = (TextView) view.findViewById(R.id.tab_textview);
        textView.setText(items.get(i).getName());
        return view;
    }

    /**
     * Restyles the first num net-value tabs. The tab at position gets the highlight colour and a
     * visible tab_view indicator. The others get the plain colour and an INVISIBLE indicator,
     * which still takes up its space. Tabs without a custom view are skipped.
     */
    private void updateNetValueTabTextView(int position, int num) {
        TabLayout.Tab tabAt;
        for (int i = 0; i < num; i++) {
            tabAt = netValueTabLayout.getTabAt(i);
            if (tabAt != null) {
                View customView = tabAt.getCustomView();
                if (customView != null) {
                    TextView tab_textview = (TextView) customView.findViewById(R.id.tab_textview);
                    View view = customView.findViewById(R.id.tab_view);
                    if (i == position) {
                        tab_textview.setTextColor(context.getResources().getColor(R.color.invest_4c68b0));
                        view.setVisibility(View.VISIBLE);
                    } else {
                        tab_textview.setTextColor(context.getResources().getColor(R.color.invest_0f1224));
                        view.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Trend-panel counterpart of getNetValueTabView, reading names from ItemsBean entries.
     */
    private View getTabView(int i, List<FundDetail.MarketBean.ItemsBean> items) {
        View view = LayoutInflater.from(context).inflate(R.layout.invest_tab_item, null);
        TextView textView = (TextView) view.findViewById(R.id.tab_textview);
        textView.setText(items.get(i).getName());
        return view;
    }

    /**
     * Same styling as updateNetValueTabTextView, applied to trendTabLayout.
     */
    private void updateTabTextView(int position, int num) {
        TabLayout.Tab tabAt;
        for (int i = 0; i < num; i++) {
            tabAt = trendTabLayout.getTabAt(i);
            if (tabAt != null) {
                View customView = tabAt.getCustomView();
                if (customView != null) {
                    TextView tab_textview = (TextView) customView.findViewById(R.id.tab_textview);
                    View view = customView.findViewById(R.id.tab_view);
                    if (i == position) {
                        tab_textview.setTextColor(context.getResources().getColor(R.color.invest_4c68b0));
                        view.setVisibility(View.VISIBLE);
                    } else {
                        tab_textview.setTextColor(context.getResources().getColor(R.color.invest_0f1224));
                        view.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Both tab layouts call this method, and the tab's own layout is never checked. index
        // alone routes the event to the panel currently shown.
        if (index == 0) {
            int position = tab.getPosition();
            int num = trendTabLayout.getTabCount();
            //还原
            trendContainer.removeAllViews();
            // Recomputes the percent series from the chosen tab's start_index, as onBindViewHolder
            // does. For example, a tab with start_index 40 makes data_list[40] the 0% base. The
            // same range and non-zero-base rules apply.
            int itemsStartIndex = items.get(position).getStart_index();
            List<Double> dataList = marketBean.getData_list();
            List<Double> sourceDataList = new ArrayList<>();
            double itemPosition;
            double price = dataList.get(itemsStartIndex);
            for (int i = itemsStartIndex; i < dataList.size(); i++) {
                itemPosition = (dataList.get(i) - price) / price * 100;
                sourceDataList.add(new BigDecimal(itemPosition).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            }

            //另一个基金的估值
            List<Double> other_data_list = marketBean.getOther_data_list();
            List<Double> other_source_data_list = new ArrayList<>();
            // The comparison series and both summary values are refreshed for the new period, or
            // the summary row is hidden if there is no comparison fund.
            if (other_data_list != null && !other_data_list.isEmpty()) {
                price = other_data_list.get(itemsStartIndex);
                other_source_data_list.clear();
                for (int i = itemsStartIndex; i < other_data_list.size(); i++) {
                    itemPosition = (other_data_list.get(i) - price) / price * 100;
                    other_source_data_list.add(new BigDecimal(itemPosition).setScale(2, BigDecimal.ROUND_HALF_UP)
                            .doubleValue());
                }
                twoFunds.setVisibility(View.VISIBLE);
                int size = sourceDataList.size();
                fundValue.setText(String.format("%s%%", String.valueOf(sourceDataList.get(size - 1))));
                anotherFundValue.setText(String.format("%s%%", String.valueOf(other_source_data_list.get(other_source_data_list.size() - 1))));
            } else {
                twoFunds.setVisibility(View.GONE);
            }

            IncomeTrendChart incomeTrendChart = new IncomeTrendChart(context);
            // The chart gets the selected tab's position instead of 0, and the tabs are then
            // restyled so the chosen one is highlighted.
            incomeTrendChart.init(marketBean, position, sourceDataList, other_source_data_list);
            trendContainer.addView(incomeTrendChart);
            updateTabTextView(position, num);
        } else {
            //----------------净值走势------------------------
            int position = tab.getPosition();
            int num = netValueTabLayout.getTabCount();
            netValueContainer.removeAllViews();
            int itemsStartIndex = items2.get(position).getStart_index();
            List<Double> dataList = marketBean.getData_list();
            List<Double> sourceDataList = new ArrayList<>();
            for (int i = itemsStartIndex; i < dataList.size(); i++) {
                sourceDataList.add(dataList.get(i));
            }

            netValueContainer.removeAllViews();
            NetValueChart netValueChart = new NetValueChart(context);
            netValueChart.init(marketBean, position, sourceDataList, null);
            netValueContainer.addView(netValueChart);
            updateNetValueTabTextView(position, num);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Only anotherFund stays on the holder. The constructor writes every other view it looks up
     * into the binder's fields, replacing those of any earlier holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView anotherFund;

        public ViewHolder(View itemView) {
            super(itemView);
            fundValue = (TextView) itemView.findViewById(R.id.fund_value);
            anotherFund = (TextView) itemView.findViewById(R.id.another_fund);
            anotherFundValue = (TextView) itemView.findViewById(R.id.another_fund_value);
            trendTabLayout = (TabLayout) itemView.findViewById(R.id.trend_tablayout);
            trendContainer = (LinearLayout) itemView.findViewById(R.id.trend_container);
            twoFunds = (RelativeLayout) itemView.findViewById(R.id.two_funds);

            netValueTabLayout = (TabLayout) itemView.findViewById(R.id.net_value_tablayout);
            netValueContainer = (LinearLayout) itemView.findViewById(R.id.net_value_container);
        }
    }
}
