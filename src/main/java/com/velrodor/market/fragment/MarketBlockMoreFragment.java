/*
 * Shows one full, sortable list for a single block type, fetched with one-off requests rather than
 * a subscription. The type comes from the "type" argument. A loading view covers the first
 * request. Success reveals the list, and failure shows an error view only if the list was never
 * shown. Tapping the error title retries. Tapping the change-ratio header flips the sort order and
 * fetches again.
 */
package com.velrodor.market.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshRecyclerView;
import com.velrodor.base.ui.recyclerview.UPDividerItemDecoration;
import com.velrodor.common.widget.UPEmptyView;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.adapter.MarketBaseRecyclerAdapter;
import com.velrodor.market.adapter.MarketBlockListAdapter;
import com.velrodor.market.utils.MarketRouteUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.UPMarketManager;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;

import java.util.ArrayList;

/**
 * 更多板块列表
 *
 */
public class MarketBlockMoreFragment extends MarketBaseFragment implements View.OnClickListener, MarketBaseRecyclerAdapter.OnItemClickListener {
    /**
     * 2 means descending and 1 ascending; sent as the request's sort order and used to pick the
     * arrow icon.
     */
    private int mSortType = 2;
    private View mLoadingView;
    private UPEmptyView mErrorView;
    private UPPullToRefreshRecyclerView mListView;
    private MarketBlockListAdapter mAdapter;
    private TextView mChangeRatioView;
    /**
     * Kept at 4 only when there are no arguments; if arguments exist without "type", Bundle.getInt
     * yields 0.
     */
    private int mBlockType = 4;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_block_more_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mBlockType = getArguments().getInt("type");
        }
    }

    @Override
    public void initView(View rootView) {
        mChangeRatioView = (TextView) rootView.findViewById(R.id.up_market_title_change_ratio);
        mChangeRatioView.setOnClickListener(this);

        mErrorView = (UPEmptyView) rootView.findViewById(R.id.up_market_error_view);
        mLoadingView = rootView.findViewById(R.id.up_market_loading_view);
        mListView = (UPPullToRefreshRecyclerView) rootView.findViewById(R.id.up_market_block_list);
        // Stays hidden until the first successful response makes it visible.
        mListView.setVisibility(View.GONE);

        mAdapter = new MarketBlockListAdapter(getContext());
        mAdapter.setOnItemClickListener(this);
        mListView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getContext()));
        mListView.getRefreshableView().addItemDecoration(new UPDividerItemDecoration(getContext()));
        mListView.getRefreshableView().setAdapter(mAdapter);

        // Retry path: swaps the error view for the loading view, then requests again with cmd 0.
        mErrorView.setTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mErrorView.setVisibility(View.GONE);
                mLoadingView.setVisibility(View.VISIBLE);
                startRefreshData(0);
            }
        });

        setPullToRefreshListener(mListView);
    }

    @Override
    public void startRefreshData(int cmd) {
        // Requests up to 200 rows sorted on column 1 in the current mSortType order; the cmd value
        // is not read.
        UPMarketParam param = new UPMarketParam(0, null);
        param.setType(mBlockType);
        param.setSortColumn(1);
        param.setSortOrder(mSortType);
        param.setWantNum(200);
        param.setSimpleData(true);
        UPMarketManager.requestStockByType(getContext(), param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                // Each response hides the loading view; success replaces the adapter rows, and
                // failure goes through showErrorView.
                mLoadingView.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    mErrorView.setVisibility(View.GONE);
                    mListView.setVisibility(View.VISIBLE);
                    mAdapter.setData(response.getDataList());
                } else {
                    showErrorView();
                }
                hidePullToRefreshView();
            }
        });
    }

    /**
     * Left empty because no monitor subscription is held here.
     */
    @Override
    public void stopRefreshData() {

    }

    private void showErrorView() {
        // Once the list has shown data, a failed refresh leaves the old rows visible instead of
        // covering them with the error view.
        if (mListView.getVisibility() == View.VISIBLE) {
            return;
        }
        mErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * 2 maps to the descending arrow and any other value to the ascending one.
     */
    private Drawable getSortDrawable(int sort) {
        if (sort == 2) {
            return getResources().getDrawable(R.drawable.up_market_icon_sort_descend);
        }
        return getResources().getDrawable(R.drawable.up_market_icon_sort_ascend);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.up_market_title_change_ratio) {
            // toggle between descending (2) and ascending (1)
            mSortType = mSortType == 2 ? 1 : 2;
            // Puts the arrow in the right-hand compound drawable slot of the header text.
            mChangeRatioView.setCompoundDrawablesWithIntrinsicBounds(null, null, getSortDrawable(mSortType), null);
            // Example: from the default 2, the first tap sets 1, shows the ascending arrow and
            // requests ascending order.
            startRefreshData(0);
        }

    }

    @Override
    public void onItemClick(ArrayList<UPMarketData> list, int position) {
        MarketRouteUtil.startStockActivity(getContext(), list, position);
    }
}
