/*
 * Lists the stocks in the block given by the inherited mData, under a tab title taken from
 * resources. startRefreshData requests the block's members, sorted by column 1 in order 2. For
 * concept blocks it also requests theme stock data, which the adapter receives separately. Tapping
 * a row opens the stock page with the whole list and the tapped index.
 */
package com.velrodor.market.stock.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velrodor.common.subject.UPSubjectDataManager;
import com.velrodor.common.subject.UPSubjectDataResponse;
import com.velrodor.common.widget.UPEmptyView;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.adapter.MarketBaseRecyclerAdapter;
import com.velrodor.market.adapter.MarketConstituentAdapter;
import com.velrodor.market.utils.MarketRouteUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketConstant;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.UPMarketManager;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情股票页，相关股票tab页面
 */

public class MarketStockConstituentFragment extends MarketBaseFragment implements MarketBaseRecyclerAdapter.OnItemClickListener {
    private RecyclerView mListView;
    private UPEmptyView mEmptyView;
    private View mLoadingView;
    private MarketConstituentAdapter mAdapter;

    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.up_market_stock_factor_tab_cfg);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_stock_constituent_fragment;
    }

    @Override
    public void initView(View rootView) {
        mListView = rootView.findViewById(R.id.up_market_stock_list);
        mEmptyView = rootView.findViewById(R.id.up_market_empty_view);
        mLoadingView = rootView.findViewById(R.id.up_market_loading_view);
        mAdapter = new MarketConstituentAdapter(getContext());
        mAdapter.setOnItemClickListener(this);
        mListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void startRefreshData(int tabIndex) {
        // Returns without touching the views when no block has been set.
        if (mData == null) {
            return;
        }

        UPMarketParam param = new UPMarketParam(mData.setCode, mData.code);
        param.setSortColumn(1);
        param.setSortOrder(2);
        UPMarketManager.requestStockByBlock(getContext(), param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                // The response can arrive after the fragment is detached. The isAdded check keeps
                // getString and the views from being used in that state, because getString needs
                // an attached fragment.
                if (!isAdded()) {
                    return;
                }
                mLoadingView.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    updateView(response.getDataList());
                } else {
                    // The network-error view appears only while the adapter holds no rows;
                    // otherwise the previous list stays visible. The retry click hides the empty
                    // view, shows loading and repeats both requests.
                    if (mAdapter.getDataCount() == 0) {
                        mEmptyView.show(UPEmptyView.UPEmptyType.UPEmptyTypeNetwork, null, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mLoadingView.setVisibility(View.VISIBLE);
                                view.setVisibility(View.GONE);
                                startRefreshData(0);
                            }
                        });
                    }
                }
            }
        });

        // The theme request is independent of the member request: its result goes to setThemeData
        // whether or not the list has arrived yet, and a failed response is dropped.
        if (mData.category == UPMarketConstant.CATEGORY_BLOCK_CONCEPT) {
            UPSubjectDataManager.requestThemeStockList(getContext(), mData.code, new UPSubjectDataManager.Callback() {
                @Override
                public void onResponse(UPSubjectDataResponse response) {
                    if (isAdded() && response.isSuccess()) {
                        mAdapter.setThemeData(response.getThemeStockList());
                    }
                }
            });
        }
    }

    @Override
    public void stopRefreshData() {

    }

    @Override
    public void onItemClick(ArrayList<UPMarketData> dataList, int index) {
        // The full list and the index are passed on so the opened page knows which stock was
        // chosen among its neighbours.
        MarketRouteUtil.startStockActivity(getContext(), dataList, index);
    }

    private void updateView(List<UPMarketData> dataList) {
        // A null list and an empty list are treated alike: the list is hidden and the data-empty
        // message is shown.
        if (dataList == null || dataList.isEmpty()) {
            mListView.setVisibility(View.GONE);
            mEmptyView.show(UPEmptyView.UPEmptyType.UPEmptyTypeData, getString(R.string.up_market_constituent_empty));
        } else {
            mListView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
            mAdapter.setData(dataList);
        }
    }
}
