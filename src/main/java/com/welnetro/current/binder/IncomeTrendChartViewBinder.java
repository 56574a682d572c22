/*
 * Shows an IncomeTrend row as a tab strip, with one tab per market item, above a line chart. A
 * bind rebuilds the tabs with custom label views, highlights the first tab and draws the chart for
 * index 0. Choosing another tab swaps in a chart for that index and moves the highlight.
 * onTabSelected charts the market bean from the latest bind.
 */
package com.welnetro.current.binder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetro.current.R;
import com.welnetro.current.bean.CurrentProduct;
import com.welnetro.current.bean.IncomeTrend;
import com.welnetro.current.widget.IncomeTrendChart;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * tabLayout and container are binder fields set in the ViewHolder constructor and again on each
 * bind. Binds and tab callbacks act on the most recently bound row.
 */
public class IncomeTrendChartViewBinder extends ItemViewBinder<IncomeTrend, IncomeTrendChartViewBinder.ViewHolder> implements TabLayout.OnTabSelectedListener {

    private Context context;
    private TabLayout tabLayout;
    private LinearLayout container;
    private List<CurrentProduct.MarketBean.ItemsBean> items;
    private CurrentProduct.MarketBean marketBean;

    public IncomeTrendChartViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.fund_income_trend_chart, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IncomeTrend incomeTrend) {
        marketBean = incomeTrend.getMarket();
        if (null == marketBean) {
            return;
        }
        items = marketBean.getItems();
        // A null market or an empty item list returns before the tabs or the chart are touched.
        if (null == items || items.size() == 0) {
            return;
        }
        tabLayout = holder.itemView.findViewById(R.id.tab_layout);
        container = holder.itemView.findViewById(R.id.container);
        // The tabs are cleared first, so after each add, tab i is the one just added for item i
        // and getTabAt(i) returns it.
        tabLayout.removeAllTabs();
        for (int i = 0; i < items.size(); i++) {
            //自定义tab布局
            tabLayout.addTab(tabLayout.newTab());
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if(null != tab){
                tab.setCustomView(getTabView(i,items));
            }
        }
        // Tab 0 is painted as selected to match the chart drawn below for index 0.
        updateTabTextView(0, items.size());
        tabLayout.addOnTabSelectedListener(this);
        container.removeAllViews();
        IncomeTrendChart incomeTrendChart = new IncomeTrendChart(context);
        incomeTrendChart.init(marketBean, 0);  //默认显示第一个 tab 的折线图
        container.addView(incomeTrendChart);
    }

    /**
     * 获取自定义Tab View
     *
     * @param position tab 的位置
     * @param items    tab 数据
     * @return 显示该 tab 名称的 View
     */
    private View getTabView(int position,List<CurrentProduct.MarketBean.ItemsBean> items) {
        // Inflated with no parent, so the layout_ attributes on the tab layout's root are not
        // applied.
        View v = LayoutInflater.from(context).inflate(R.layout.fund_tab_item, null);
        TextView tv = (TextView) v.findViewById(R.id.tab_textview);
        tv.setText(items.get(position).getName());
        return v;
    }

    /**
     * tablayout itemView是否被选中
     *
     * @param position 选中的 position
     * @param tabCount item 总数
     */
    private void updateTabTextView(int position, int tabCount) {
        // Paints the tab at position in fund_4c68b0 with its tab_view indicator visible, and all
        // other tabs in fund_0f1224 with the indicator INVISIBLE, so the indicator keeps its
        // space. For position 1 of 3, only tab 1 is highlighted. Tabs without a custom view are
        // skipped.
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View customView = tab.getCustomView();
                if (null != customView) {
                    TextView tv = (TextView) customView.findViewById(R.id.tab_textview);
                    View tv_tab_view = customView.findViewById(R.id.tab_view);
                    tv.setTextColor(i == position ? context.getResources().getColor(R.color.fund_4c68b0) :
                            context.getResources().getColor(R.color.fund_0f1224));
                    tv_tab_view.setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
                }
            }
        }
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Builds a fresh chart for the chosen index from the last bound marketBean, puts it in
        // place of the container's content, then repaints all tab labels.
        int position = tab.getPosition();
        int tabCount = tabLayout.getTabCount();
        container.removeAllViews();
        IncomeTrendChart incomeTrendChart = new IncomeTrendChart(context);
        incomeTrendChart.init(marketBean, position);
        container.addView(incomeTrendChart);
        updateTabTextView(position, tabCount);
    }

    /**
     * Nothing to do here: updateTabTextView in onTabSelected repaints every tab, including the one
     * that was left.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Reselecting the current tab keeps the chart already shown.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            tabLayout = itemView.findViewById(R.id.tab_layout);
            container = itemView.findViewById(R.id.container);
        }
    }
}
