/*
 * Shows a paged list of subjects with pull-down refresh and pull-up loading. Each page of 20 comes
 * from UPSubjectDataManager, then a second request to UPMarketManager fetches quotes that
 * overwrite each subject's change ratio and value. Only after that is the page handed to
 * MarketSubjectListAdapter. Four state views (loading, error, empty, list) are switched by the
 * show* helpers, and every response path ends the refresh gesture with onRefreshComplete.
 */
package com.velrodor.market.subject;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshBase;
import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshRecyclerView;
import com.velrodor.base.ui.recyclerview.UPDividerItemDecoration;
import com.velrodor.common.UPBaseActivity;
import com.velrodor.common.subject.UPSubjectDataManager;
import com.velrodor.common.subject.UPSubjectDataResponse;
import com.velrodor.common.subject.entity.UPSubjectInfo;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.common.widget.UPEmptyView;
import com.velrodor.market.subject.adapter.MarketSubjectListAdapter;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.UPMarketManager;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 机会挖掘列表
 *
 */
public class MarketSubjectOpportunityActivity extends UPBaseActivity implements View.OnClickListener, UPPullToRefreshBase.OnRefreshListener<RecyclerView> {
    /**
     * Error, empty, loading and list views are switched only through the show* helpers at the end
     * of the class.
     */
    private UPEmptyView mEmptyView;
    private UPEmptyView mErrorView;
    private View mLoadingView;
    private UPPullToRefreshRecyclerView mRefreshView;
    private MarketSubjectListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.up_market_subject_opportunity_activity);

        findViewById(R.id.up_news_subject_title_back).setOnClickListener(this);
        findViewById(R.id.up_news_subject_title_search).setOnClickListener(this);

        // The error view's button is routed to onClick, which shows the spinner and reloads the
        // first page.
        mErrorView = (UPEmptyView) findViewById(R.id.up_news_error_view);
        mErrorView.setButtonClickListener(this);
        mEmptyView = (UPEmptyView) findViewById(R.id.up_news_empty_view);
        mLoadingView = findViewById(R.id.up_news_progress_bar);
        mRefreshView = (UPPullToRefreshRecyclerView) findViewById(R.id.up_news_subject_opportunity_recycler_view);
        mRefreshView.setOnRefreshListener(this);
        // BOTH enables pull-down, which reloads from offset 0, and pull-up, which loads from the
        // current item count.
        mRefreshView.setMode(UPPullToRefreshBase.Mode.BOTH);
        mRefreshView.setEmptyView(mEmptyView);
        RecyclerView recyclerView = mRefreshView.getRefreshableView();
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MarketSubjectListAdapter(this);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new UPDividerItemDecoration(this, getResources().getDimensionPixelSize(R.dimen.up_base_ui_item_padding_left)));
        // Starts the first load without a user gesture; the adapter is empty until a response
        // arrives.
        mRefreshView.autoRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinding every row on resume refreshes per-row state such as the add-to-optional
        // marker, which the adapter reads from UPOptionalManager while binding.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 下拉或者上拉刷新数据
     *
     * @param offset 偏移量
     */
    private void startRefreshData(final int offset) {
        // Pages hold 20 items and offset is the number already loaded, so with 40 rows shown a
        // pull-up asks for items 40 to 59.
        UPSubjectDataManager.requestSubjectList(this, offset, 20, new UPSubjectDataManager.Callback() {
            @Override
            public void onResponse(UPSubjectDataResponse response) {
                if (response.isSuccess()) {
                    final List<UPSubjectInfo> dataList = response.getSubjectInfoList();
                    if (dataList != null && !dataList.isEmpty()) {
                        // One simple quote is requested per subject, keyed by its setCode and
                        // code, so the page shows current change figures.
                        UPMarketParam param = new UPMarketParam();
                        param.setSimpleData(true);
                        for (UPSubjectInfo subjectInfo : dataList) {
                            param.add(subjectInfo.setCode, subjectInfo.code);
                        }
                        UPMarketManager.requestStockHq(MarketSubjectOpportunityActivity.this, param, new UPMarketCallback() {
                            @Override
                            public void onResponse(UPMarketResponse response) {
                                // The page is added whether or not the quote request returns a
                                // list; without one its subjects keep the values they came with.
                                if (response.getDataList() != null) {
                                    // Quotes are indexed by code so each subject finds its own
                                    // quote directly.
                                    Map<String, UPMarketData> marketDataMap = new HashMap<>(dataList.size());
                                    for (UPMarketData marketData : response.getDataList()) {
                                        marketDataMap.put(marketData.code, marketData);
                                    }
                                    for (UPSubjectInfo subjectInfo : dataList) {
                                        UPMarketData marketData = marketDataMap.get(subjectInfo.code);
                                        if (marketData != null) {
                                            subjectInfo.changeRatio = marketData.changeRatio;
                                            subjectInfo.changeValue = marketData.changeValue;
                                        }
                                    }
                                }
                                // An offset above 0 means pull-up, so the adapter appends; offset
                                // 0 replaces the whole list.
                                mAdapter.addDataList(dataList, offset > 0);
                                showRecyclerView();
                                mRefreshView.onRefreshComplete();
                            }
                        });
                    } else {
                        // An empty page with nothing loaded shows the empty view; on a pull-up
                        // past the end a toast says there is no more; an empty pull-down over
                        // existing rows keeps them.
                        if (mAdapter.getItemCount() == 0) {
                            showEmptyView();
                        } else {
                            if (offset > 0) {
                                Toast.makeText(MarketSubjectOpportunityActivity.this, R.string.up_market_news_none_data_tip, Toast.LENGTH_SHORT).show();
                            }
                        }
                        // onRefreshComplete is reached on every branch so the refresh indicator
                        // always stops.
                        mRefreshView.onRefreshComplete();
                    }
                } else {
                    // showErrorView has no effect while the list or empty view is visible, so a
                    // failed refresh over loaded data keeps the data and only shows the toast.
                    showErrorView();
                    Toast.makeText(MarketSubjectOpportunityActivity.this, R.string.up_common_network_error_toast, Toast.LENGTH_SHORT).show();
                    mRefreshView.onRefreshComplete();
                }
            }
        });
    }

    /**
     * 下拉刷新数据回调
     *
     * @param refreshView 刷新的View
     */
    @Override
    public void onPullDownToRefresh(UPPullToRefreshBase<RecyclerView> refreshView) {
        startRefreshData(0);
    }

    /**
     * 上拉加载数据回调
     *
     * @param refreshView 刷新的View
     */
    @Override
    public void onPullUpToRefresh(UPPullToRefreshBase<RecyclerView> refreshView) {
        // The next page starts right after the last loaded row; with 20 rows the offset is 20.
        startRefreshData(mAdapter.getItemCount());
    }

    /**
     * 点击事件回调
     *
     * @param v View
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_news_subject_title_back) {
            finish();
        } else if (v.getId() == R.id.up_news_subject_title_search) {
            UPRouterUtil.gotoMarketSearch(this);
        } else if (v.getId() == R.id.up_news_error_view) {
            // Retry hides everything but the spinner, then reloads from the first page.
            showLoadingView();
            startRefreshData(0);
        }
    }

    private void showErrorView() {
        // The error view only replaces the loading state; once any list or empty content is on
        // screen it stays.
        if (mEmptyView.getVisibility() == View.VISIBLE || mRefreshView.getVisibility() == View.VISIBLE) {
            return;
        }
        mLoadingView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * The refresh view stays visible alongside the empty view because the empty view was attached
     * to it with setEmptyView.
     */
    private void showEmptyView() {
        mErrorView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        mRefreshView.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);
    }

    private void showLoadingView() {
        mErrorView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        mRefreshView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
    }

    private void showRecyclerView() {
        mErrorView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        mRefreshView.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);
    }
}
