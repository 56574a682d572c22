/*
 * Shows money flow for the security held in the inherited mData: a pie of super-large inflow
 * against outflow, and a bar chart across order-size classes. startRefreshData starts a monitor
 * under id 0 that pushes money-flow snapshots, and stopRefreshData stops it. Each response hides
 * the loading view, then either renders through updateView or, on failure, shows the error view
 * only if nothing has been displayed yet. Tapping the error view shows loading again and restarts
 * the monitor.
 */
package com.velrodor.market.stock.fragment;

import android.view.View;
import android.widget.TextView;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.util.UPCommonUtil;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.stock.MarketStockBaseFragment;
import com.velrodor.market.view.MarketStockBulkPieView;
import com.velrodor.market.view.MarketStockMoneyBarView;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketMonitorAgent;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;
import com.velrodor.sdk.market.data.UPMarketMoneyFlowData;

/**
 * 主力资金页面
 */

public class MarketStockBulkFragment extends MarketBaseFragment implements View.OnClickListener {
    /**
     * Created in initView. startRefreshData returns early while it is null, but stopRefreshData
     * calls it directly, so stopRefreshData must not run before initView.
     */
    private UPMarketMonitorAgent mMonitor;

    /**
     * The four whole-page states (content, empty, error and loading) are toggled by visibility
     * only.
     */
    private View mContentView;
    private View mEmptyView;
    private View mErrorView;
    private View mLoadingView;

    /**
     * Each of the two sections has its own content and empty view, so one section can show an
     * empty message while the other draws.
     */
    private View mSuperContentView;
    private View mSuperEmptyView;
    private View mFlowContentView;
    private View mFlowEmptyView;
    private MarketStockBulkPieView mPieView;
    private MarketStockMoneyBarView mBarView;
    private TextView mBuyValueView;
    private TextView mSellValueView;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_stock_bulk_fragment;
    }

    @Override
    public void initView(View rootView) {
        mMonitor = new UPMarketMonitorAgent(getContext());

        mContentView = rootView.findViewById(R.id.up_market_content_view);
        mEmptyView = rootView.findViewById(R.id.up_market_empty_view);
        mErrorView = rootView.findViewById(R.id.up_market_error_view);
        mLoadingView = rootView.findViewById(R.id.up_market_loading_view);

        mSuperContentView = rootView.findViewById(R.id.up_market_super_content);
        mSuperEmptyView = rootView.findViewById(R.id.up_market_super_empty_view);
        mFlowContentView = rootView.findViewById(R.id.up_market_flow_content);
        mFlowEmptyView = rootView.findViewById(R.id.up_market_flow_empty_view);

        mPieView = rootView.findViewById(R.id.up_market_pie_view);
        mBarView = rootView.findViewById(R.id.up_market_bar_view);
        mBuyValueView = rootView.findViewById(R.id.up_market_buy_value);
        mSellValueView = rootView.findViewById(R.id.up_market_sell_value);

        mErrorView.setOnClickListener(this);
        mBarView.initResource(true);
        MarketStockBaseFragment.disallowPullToRefreshView(this, rootView);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.up_market_error_view) {
            // The error view is hidden and loading is shown before the retry; the next response
            // hides loading again whatever its result.
            mErrorView.setVisibility(View.GONE);
            mLoadingView.setVisibility(View.VISIBLE);
            startRefreshData(0);
        }
    }

    @Override
    public void startRefreshData(final int winNo) {
        if (mMonitor == null || mData == null) {
            return;
        }

        // The id 0 must match stopMonitor(0) in stopRefreshData. A new request for the same id
        // follows each retry.
        mMonitor.startMonitorMoneyFlowData(0, new UPMarketParam(mData.setCode, mData.code), new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                mLoadingView.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    mErrorView.setVisibility(View.GONE);
                    updateView(response.getMoneyFlowData());
                } else {
                    showErrorView();
                }
            }
        });
    }

    @Override
    public void stopRefreshData() {
        mMonitor.stopMonitor(0);
    }

    private void showErrorView() {
        // Once content or the empty view is visible, a failed push keeps that last state instead
        // of replacing it with the error view.
        if (mContentView.getVisibility() != View.VISIBLE && mEmptyView.getVisibility() != View.VISIBLE) {
            mErrorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The parameter shadows the mData field: inside this method it is the money-flow snapshot, not
     * the security.
     */
    private void updateView(UPMarketMoneyFlowData mData) {
        if (mData == null) {
            mContentView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            // The pie is drawn when super-large inflow or outflow is nonzero. The bars are drawn
            // when any of the four size classes has unequal inflow and outflow by
            // UPCommonUtil.equals. Example: superIn 0, superOut 0, bigIn 5, bigOut 3 shows the
            // pie's empty view and the bars. With superIn and superOut both 10 and every other
            // class balanced, the pie shows and the bars section is empty. Only when both tests
            // fail does the whole-page empty view appear.
            boolean update = mData.superIn != 0 || mData.superOut != 0;
            boolean updateFlow = !UPCommonUtil.equals(mData.superIn, mData.superOut) || !UPCommonUtil.equals(mData.bigIn, mData.bigOut)
                    || !UPCommonUtil.equals(mData.midIn, mData.midOut) || !UPCommonUtil.equals(mData.smallIn, mData.smallOut);
            if (!update && !updateFlow) {
                mContentView.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
            } else {
                mContentView.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
                if (update) {
                    mSuperContentView.setVisibility(View.VISIBLE);
                    mSuperEmptyView.setVisibility(View.GONE);
                    mPieView.setData((float) mData.superIn, (float) mData.superOut);
                    mBuyValueView.setText(UPFormatterUtil.toStringWithUnit(mData.superIn));
                    mSellValueView.setText(UPFormatterUtil.toStringWithUnit(mData.superOut));
                } else {
                    mSuperContentView.setVisibility(View.GONE);
                    mSuperEmptyView.setVisibility(View.VISIBLE);
                }

                if (updateFlow) {
                    mFlowContentView.setVisibility(View.VISIBLE);
                    mFlowEmptyView.setVisibility(View.GONE);
                    mBarView.setData(mData);
                } else {
                    mFlowContentView.setVisibility(View.GONE);
                    mFlowEmptyView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
