/*
 * Shows one fund's history in a list: either its net-value records or its performance records,
 * chosen by the "seeMore" extra that start passes in. Each mode has its own view setup, loading,
 * success and failure handling, and display methods. Both modes share the refresh layout, list
 * view and error view fields, so the chosen init method must fill them before any load runs. Net
 * values load page by page: the scroll listener raises pn and requests the next page, a page guard
 * drops answers for a page that is no longer current, and a footer marks the end. Performance data
 * comes in one request and replaces the list each time.
 */
package com.welnetro.fund;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.network.Error;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.fund.adapter.MyAdapter;
import com.welnetro.fund.bean.HistroyNetValue;
import com.welnetro.fund.bean.HistroyPerformance;
import com.welnetro.fund.network.FundUrlFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PerformancesAndNetValueActivity extends CoreActivity {
    private SwipeRefreshLayout refresh;
    private ListView listView;
    /**
     * Zero-based page number sent as "pn". Pull-to-refresh resets it to 0, and it rises by one for
     * each extra page loaded at the end of the list.
     */
    private int pn;
    /**
     * noMoreData is the end-of-list footer, inflated when the last page is reached. view is the
     * network-error layout, shown in place of the refresh layout after a failure or a bad
     * response.
     */
    private View noMoreData, view;
    /**
     * Collects net-value items across pages. Page 0 clears it, later pages append, and the whole
     * list is handed to the adapter each time.
     */
    private  List<HistroyNetValue.ItemsBean> netValues;
    private int fund_id;
    /**
     * 1 while the end footer may still be added and 0 once it has been, so the footer is attached
     * at most once until a refresh sets this back to 1.
     */
    private int  isHasMore = 1;
    /**
     * Once true, showNetValueView stops adding the column header, so repeat loads do not stack
     * headers. Pull-to-refresh and next-page loads both set it.
     */
    private  boolean isLoadedNetValue;
    /**
     * True from sending a net-value request until its success or failure handler runs. The scroll
     * listener checks it so the next page is not requested twice.
     */
    private boolean isLoadingNetValue;
    private boolean isLoadedPerformance;
    private MyAdapter<HistroyNetValue.ItemsBean> netValueAdapter;
    private MyAdapter<HistroyPerformance.ItemsBean> performanceAdapter;
    /**
     * seeMore must be "performances" or "netValues"; any other value leaves onCreate without a
     * content view.
     */
    public static void start(Context con, String seeMore, int fund_id) {
        Intent intent = new Intent(con, PerformancesAndNetValueActivity.class);
        intent.putExtra("seeMore", seeMore);
        intent.putExtra("fund_id",fund_id);
        con.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String skipStatus = intent.getStringExtra("seeMore");
        // fund_id defaults to 0 when the extra is missing, and that value is then sent as "id".
        fund_id = intent.getIntExtra("fund_id",0);
        // Each branch sets the layout first, because the init view methods look up views by id in
        // it, and then starts the first load.
        switch (skipStatus) {
            case "performances":
                setContentView(R.layout.invest_performance_activity);
                initPerformanceView();
                initPerformanceData();
                break;
            case "netValues":
                setContentView(R.layout.invest_net_value_activity);
                initNetValueView();
                initNetValueData();
                break;
            default:
                break;
        }
    }
    /**
     * 净值的视图
     */
    private void initNetValueView() {
        refresh = (SwipeRefreshLayout) this.findViewById(R.id.refresh);
        refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.invest_cb925f));
        // Pull-to-refresh restarts from page 0 rather than repeating the last request.
        refresh.setOnRefreshListener(() -> onRefreshNetValueData());
        view = findViewById(R.id.network_error);
        // The retry button in the error layout repeats the request for the current pn.
        view.findViewById(R.id.load).setOnClickListener(v -> initNetValueData());
        listView = (ListView)this.findViewById(R.id.net_value_list_view);
        Toolbar toolbar = (Toolbar)this.findViewById(R.id.net_value_toolbar);
        toolbar.setNavigationIcon(this.getResources().getDrawable(R.drawable.invest_arrow_back_black));
        toolbar.setNavigationOnClickListener(v -> finish());
        netValues = new ArrayList<>();
        // Rows show date, unit value, accumulated value and daily increase, with the increase text
        // colored from the item's color string.
        netValueAdapter = new MyAdapter<HistroyNetValue.ItemsBean>(this, R.layout.invest_net_value_item) {
            @Override
            protected void convert(ViewHolder viewHolder, int possition, HistroyNetValue.ItemsBean itemsBean) {
                // Color.parseColor accepts forms such as "#RRGGBB" and throws
                // IllegalArgumentException on other strings, so the color string must carry its
                // leading '#'.
                viewHolder.setText(R.id.date, String.valueOf(itemsBean.getDate()))
                        .setText(R.id.net_asset_value, String.valueOf(itemsBean.getUnit()))
                        .setText(R.id.accumulated_net, String.valueOf(itemsBean.getTotal()))
                        .setText(R.id.daily_increase, String.valueOf(itemsBean.getIncrease()))
                        //解析数据时的rate_color带#
                        .setTextColor(R.id.daily_increase, Color.parseColor(String.valueOf(itemsBean.getIncrease_color())));
                // Even positions get invest_white and odd ones invest_f8f8f8, giving striped rows:
                // positions 0, 1 and 2 come out white, grey, white.
                if (possition % 2 == 0) {
                    viewHolder.setLinearLayoutBackGround(R.id.background,PerformancesAndNetValueActivity.this.getResources().getColor(R.color.invest_white));
                } else {
                    viewHolder.setLinearLayoutBackGround(R.id.background,PerformancesAndNetValueActivity.this.getResources().getColor(R.color.invest_f8f8f8));
                }
            }
        };
       listView.setAdapter(netValueAdapter);
}
    /**
     * 下拉刷新净值数据
     */
    private void onRefreshNetValueData() {
        // Marking the data as loaded keeps the header from being added again when page 0 arrives
        // anew.
        isLoadedNetValue = true;
        pn = 0;
        isHasMore = 1;
        // Removing the footer pairs with isHasMore = 1, so the end marker can be added once more
        // if the refreshed data runs out again.
        listView.removeFooterView(noMoreData);
        initNetValueData();
    }
    /**
     * 进入view的获取数据
     */
    private void initNetValueData() {
        // The spinner shows for every request, including next-page loads started by scrolling.
        refresh.setRefreshing(true);
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(fund_id));
        params.put("pn",String.valueOf(pn));
        isLoadingNetValue = true;
        // The page number is captured so each callback can compare it with the current pn. If pn
        // has changed, for example a refresh reset it to 0 while page 2 was in flight, the page-2
        // answer is ignored instead of being merged into the fresh list.
        final int page = pn;
        NetworkHelper.post(FundUrlFactory.getInstance().getUrl(FundUrlFactory.NET_VALUE_LIST), params,
                data -> { if (page == pn) netvalueSuccess(data); },
                error -> { if (page == pn) netvalueFailure(error); });
    }
    /**
     * 净值请求失败
     */
    private void netvalueFailure(Error error) {
        // A failure hides the whole list behind the error view, even when earlier pages were
        // already shown.
        isLoadingNetValue = false;
        refresh.setRefreshing(false);
        ToastUtils.showToast(error.getMessage());
        refresh.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    private void netvalueSuccess(ResponseData data) {
        Log.e("netvalueSuccess: ", data.getResponse().toString());
        isLoadingNetValue = false;
        refresh.setRefreshing(false);
        // A null parse result or any status other than 0 is handled like a failure and shows the
        // error view; only status 0 displays data.
        HistroyNetValue netValue = JsonUtil.fromJson(data.getResponse(), HistroyNetValue.class);
        if (netValue != null&&netValue.getStatus()==0) {
           showNetValueView(netValue);
            refresh.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
        } else {
            refresh.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 数据在这里显示
     */
    private void showNetValueView(HistroyNetValue netValue) {
        if (netValue == null) {
            return;
        }
        // The header is added only on the first display. Refresh and next-page loads set
        // isLoadedNetValue, so later responses skip this step.
        if (!isLoadedNetValue) {
            View header = View.inflate(this, R.layout.invest_net_value_title, null);
            listView.addHeaderView(header);
        }
        /**
         * 滑动条的滚动监听
         */
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
               // Acts only when the scroll state changes while the last row is visible; getCount
               // includes the header and footer rows the ListView wraps around the adapter.
               if(view.getLastVisiblePosition() == (view.getCount() - 1)){
                    if (netValue.isHas_next()) {
                        if (isLoadingNetValue) {
                            return;
                        }
                        // pn is raised before the request, so initNetValueData asks for the next
                        // page and its guard accepts only that page's answer.
                        pn++;
                        initNetValueData();
                        isLoadedNetValue = true;
                        isHasMore = 1;
                    } else {
                        //没有更多数据的判断,给出一个没有更多数据的视图
                        if (isHasMore ==1){
                            noMoreData = View.inflate(PerformancesAndNetValueActivity.this,R.layout.invest_no_more_data,null);
                            listView.addFooterView(noMoreData);
                            isHasMore =0;
                        }
                    }
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        // An empty page leaves the current rows untouched, so an empty answer to a refresh still
        // shows the old rows.
        if (netValue.getItems() == null || netValue.getItems().isEmpty()) {
            return;
        }
        // Page 0 replaces the list and later pages append, and the adapter always gets the whole
        // accumulated list: two pages of 20 items give 40 rows.
        if (pn == 0) {
            netValues.clear();
            netValues.addAll(netValue.getItems());
            netValueAdapter.replaceAll(netValues);
        }else {
            netValues.addAll(netValue.getItems());
            netValueAdapter.replaceAll(netValues);
        }
        netValueAdapter.notifyDataSetChanged();
    }

    /***
     * 旗下基金历史业绩的视图
     */
    private void initPerformanceView() {
        refresh = (SwipeRefreshLayout) this.findViewById(R.id.refresh);
        refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.invest_cb925f));
        // Refresh repeats the single performance request; there is no paging in this mode.
        refresh.setOnRefreshListener(() -> onRefreshPerformanceData());
        view = findViewById(R.id.network_error);
        view.findViewById(R.id.load).setOnClickListener(v -> initPerformanceData());
        listView = (ListView) this.findViewById(R.id.performance_list_view);
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.performance_toolbar);
        toolbar.setNavigationIcon(this.getResources().getDrawable(R.drawable.invest_arrow_back_black));
        toolbar.setNavigationOnClickListener((v) -> {
            finish();
        });
        performanceAdapter = new MyAdapter<HistroyPerformance.ItemsBean>(this, R.layout.invest_performances_item) {
            @Override
            protected void convert(ViewHolder viewHolder, int possition, HistroyPerformance.ItemsBean itemsBean) {
                // The rank is shown with a trailing "/" and the total sits in a separate view, so
                // the pair reads as rank/total, for example "3/" next to "120".
                viewHolder.setText(R.id.time_section, String.valueOf(itemsBean.getRange()))
                        .setText(R.id.raise_and_fall, String.valueOf(itemsBean.getRate()))
                        //解析数据时的rate_color带#
                        .setTextColor(R.id.raise_and_fall,  Color.parseColor(itemsBean.getRate_color()))
                        .setText(R.id.similar_ranking, String.valueOf(itemsBean.getRank()+"/"))
                        .setText(R.id.total, String.valueOf(itemsBean.getTotal()));
                // Same striping as the net-value rows: even positions white, odd positions
                // invest_f8f8f8.
                if (possition % 2 == 0) {
                    viewHolder.setRelativeLayoutBackGround(R.id.relative_layout,PerformancesAndNetValueActivity.this.getResources().getColor(R.color.invest_white));
                }else {
                    viewHolder.setRelativeLayoutBackGround(R.id.relative_layout,PerformancesAndNetValueActivity.this.getResources().getColor(R.color.invest_f8f8f8));
                }
            }
        };
        listView.setAdapter(performanceAdapter);
    }
    /**
     * 进入view的获取数据
     */
    private void initPerformanceData() {
        refresh.setRefreshing(true);
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(fund_id));
        // Only "id" is sent, because the performance data arrives in one response.
        NetworkHelper.post(FundUrlFactory.getInstance().getUrl(FundUrlFactory.PERFORMANCE), params,
                data -> performanceSuccess(data),
                error -> performanceFailure(error));
    }
    /**
     * 旗下基金历史业绩请求失败
     */
    private void performanceFailure(Error error) {
        refresh.setRefreshing(false);
        refresh.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
        ToastUtils.showToast(error.getMessage());
    }

    /**
     * Status 0 shows the list; a null parse result or any other status shows the error view.
     */
    private void performanceSuccess(ResponseData data) {
        Log.e("performanceSuccess: ", data.getResponse().toString());
        refresh.setRefreshing(false);
        HistroyPerformance performance= JsonUtil.fromJson(data.getResponse(), HistroyPerformance.class);
        if (performance != null&& performance.getStatus()==0) {
            showPerformanceView(performance);
            refresh.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
        } else {
            refresh.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 获取网络数据进入view的方法
     */
    private void onRefreshPerformanceData() {
        // Setting the flag keeps the header from being added again when the refreshed data is
        // shown.
        initPerformanceData();
        isLoadedPerformance = true;
    }
    /**
     * 数据加载后的显示
     */
    private void showPerformanceView(HistroyPerformance performance) {
        if (performance == null) {
            return;
        }
        // The header is added only while isLoadedPerformance is false, that is, until a refresh
        // sets it.
        if (!isLoadedPerformance) {
            View header = View.inflate(this, R.layout.invest_performance_title, null);
            listView.addHeaderView(header);
        }
        if (performance.getItems() == null || performance.getItems().isEmpty()) {
            return;
        }
        // Each response replaces all rows; nothing accumulates across loads.
        performanceAdapter.replaceAll(performance.getItems());
    }
}
