/*
 * Lists tick data for the current code, fed by a monitor agent that pushes each response to a
 * callback. startRefreshData registers under id 0 and stopRefreshData cancels that same id. Each
 * response hides the loading view and then either fills the adapter or may show the error view.
 * The list, empty, loading and error views take turns, and the error view appears only before a
 * list or empty state has been shown. Tapping the error view restarts monitoring.
 */
package com.velrodor.market.stock.fragment;

import android.view.View;
import android.widget.ListView;

import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.adapter.MarketTickListAdapter;
import com.velrodor.market.stock.MarketStockBaseFragment;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.UPMarketMonitorAgent;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;
import com.velrodor.sdk.market.data.UPMarketTickData;

import java.util.List;

/**
 * 个股详情- 分笔Fragment
 *
 */
public class MarketStockTickFragment extends MarketBaseFragment implements View.OnClickListener {

    private ListView mListView;
    private View mEmptyView;
    private View mLoadingView;
    private View mErrorView;
    private MarketTickListAdapter mAdapter;
    private UPMarketMonitorAgent mMonitor;

    @Override
    public void setData(UPMarketData data) {
        super.setData(data);
        // Passes the quote to the adapter only while the adapter reports its data as not valid.
        // Otherwise the quote reaches it alongside each tick list in updateView.
        if (mAdapter != null && !mAdapter.isDataValid()) {
            mAdapter.setData(data);
        }
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_stock_tick_fragment;
    }

    @Override
    public void initView(View rootView) {
        // Created here, so both refresh methods rely on initView having run first.
        mMonitor = new UPMarketMonitorAgent(getContext());
        mListView = (ListView) rootView.findViewById(R.id.up_market_tick_list);
        mEmptyView = rootView.findViewById(R.id.up_market_empty_view);
        mErrorView = rootView.findViewById(R.id.up_market_error_view);
        mLoadingView = rootView.findViewById(R.id.up_market_loading_view);

        mErrorView.setOnClickListener(this);

        mAdapter = new MarketTickListAdapter(getContext());
        mListView.setAdapter(mAdapter);
        MarketStockBaseFragment.disallowPullToRefreshView(this, mListView);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.up_market_error_view) {
            mErrorView.setVisibility(View.GONE);
            mLoadingView.setVisibility(View.VISIBLE);
            // Registers again under id 0, the id that stopRefreshData cancels.
            startRefreshData(0);
        }
    }

    @Override
    public void startRefreshData(int firstRun) {
        if (mMonitor != null && mData != null) {
            mMonitor.startMonitorTickData(0, new UPMarketParam(mData.setCode, mData.code), new UPMarketCallback() {
                @Override
                public void onResponse(UPMarketResponse response) {
                    // Loading is hidden on every response, whether it succeeded or failed.
                    mLoadingView.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        mErrorView.setVisibility(View.GONE);
                        updateView(response.getTickDataList());
                    } else {
                        showErrorView();
                    }
                }
            });
        }
    }

    @Override
    public void stopRefreshData() {
        mMonitor.stopMonitor(0);
    }

    private void showErrorView() {
        // Once the list or the empty view is showing, a failed response leaves it in place rather
        // than covering it with the error view.
        if (mListView.getVisibility() == View.VISIBLE || mEmptyView.getVisibility() == View.VISIBLE) {
            return;
        }
        mErrorView.setVisibility(View.VISIBLE);
    }

    private void updateView(List<UPMarketTickData> tickList) {
        if (tickList == null || tickList.isEmpty()) {
            mListView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mListView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
            // Read before setData so the jump to the last row happens only on the first non-empty
            // fill; later updates do not move the selection.
            boolean initData = mAdapter.isEmpty();
            mAdapter.setData(mData, tickList);
            if (initData) {
                mListView.setSelection(mAdapter.getCount() - 1);
            }
        }
    }
}
