/*
 * Shows a list of up to 200 stocks ranked by change ratio or current price, fetched through
 * UPMarketManager into a pull-to-refresh list. onCreate reads the rise/fall flag, business type
 * and title from the intent, then initView wires the views and fires the first requestData.
 * Tapping a column header updates mSortColumnView and mSortType, swaps the arrow icons and
 * requests again; pull-down refresh and the error view's retry also go through requestData. Each
 * response hides the loading view and either fills the adapter or, if no list has been shown yet,
 * reveals the error view.
 */
package com.velrodor.market.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshBase;
import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshRecyclerView;
import com.velrodor.base.ui.recyclerview.UPDividerItemDecoration;
import com.velrodor.base.utils.UPNetworkUtil;
import com.velrodor.common.UPBaseActivity;
import com.velrodor.common.widget.UPEmptyView;
import com.velrodor.market.adapter.MarketBaseRecyclerAdapter;
import com.velrodor.market.adapter.MarketRiseFallListAdapter;
import com.velrodor.market.utils.MarketRouteUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.UPMarketManager;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;

import java.util.ArrayList;

/**
 * 行情模块, 涨幅/跌幅榜界面
 *
 */
public class MarketRiseFallActivity extends UPBaseActivity implements View.OnClickListener, MarketBaseRecyclerAdapter.OnItemClickListener, UPPullToRefreshBase.OnRefreshListener {
    /**
     * True for the rise list; picks the default sort order (descending for rise, ascending for
     * fall) and the default title.
     */
    private boolean mIsRiseType = false;
    /**
     * Sent as the request type; stays 0 when the activity is opened through a URI.
     */
    private int mBusiness = 0;

    private UPEmptyView mErrorView;
    private View mLoadingView;
    private UPPullToRefreshRecyclerView mListView;
    private TextView mNowPriceView;
    private TextView mChangeRatioView;
    private TextView mSortColumnView;
    private String mActivityTitle = null;
    // 2: 降序, 1: 升序
    private int mSortType;

    private MarketRiseFallListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            // A URI launch only carries type, where "1" means rise; business and title keep their
            // defaults in that case.
            if (getIntent().getData() != null) {
                mIsRiseType = "1".equals(getIntent().getData().getQueryParameter("type"));
            } else {
                // An extras-based launch carries type as a boolean, unlike the string query
                // parameter above.
                mIsRiseType = getIntent().getBooleanExtra("type", false);
                mBusiness = getIntent().getIntExtra("business", 0);
                mActivityTitle = getIntent().getStringExtra("title");
            }
        }

        setContentView(R.layout.up_market_rise_fall_activity);
        // initView needs the layout inflated, since it looks up every view by id and fires the
        // first request.
        initView();
    }

    private void initView() {
        mErrorView = (UPEmptyView) findViewById(R.id.up_market_error_view);
        mLoadingView = findViewById(R.id.up_market_loading_view);
        mListView = (UPPullToRefreshRecyclerView) findViewById(R.id.up_market_stock_list);
        mListView.setOnRefreshListener(this);
        // Hidden until a response succeeds; showErrorView uses this visibility to decide whether a
        // failure may cover the list.
        mListView.setVisibility(View.GONE);

        mAdapter = new MarketRiseFallListAdapter(this);
        mAdapter.setOnItemClickListener(this);

        mListView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        mListView.getRefreshableView().addItemDecoration(new UPDividerItemDecoration(this));
        mListView.getRefreshableView().setAdapter(mAdapter);

        mErrorView.setTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry swaps the error view for the loading view, and the response callback
                // hides the loading view again.
                mErrorView.setVisibility(View.GONE);
                mLoadingView.setVisibility(View.VISIBLE);
                requestData();
            }
        });
        findViewById(R.id.up_market_back_btn).setOnClickListener(this);
        findViewById(R.id.up_market_search_btn).setOnClickListener(this);

        initActivityTitle();
        initListTitleView();
        requestData();
    }

    private void initActivityTitle() {
        TextView textView = (TextView) findViewById(R.id.up_market_activity_title);

        // An explicit title from the intent wins; otherwise the rise/fall flag picks the string.
        if (TextUtils.isEmpty(mActivityTitle)) {
            textView.setText(mIsRiseType ? R.string.up_market_top_rise : R.string.up_market_top_fall);
        } else {
            textView.setText(mActivityTitle);
        }
    }

    private void initListTitleView() {
        mNowPriceView = (TextView) findViewById(R.id.up_market_title_now_price);
        mNowPriceView.setTag(1);
        mNowPriceView.setOnClickListener(mListTitleClickListener);

        mChangeRatioView = (TextView) findViewById(R.id.up_market_title_change_ratio);
        mChangeRatioView.setTag(2);
        mChangeRatioView.setOnClickListener(mListTitleClickListener);

        // Change ratio is the default sort column, so a rise list starts descending (2) and a fall
        // list ascending (1).
        mSortColumnView = mChangeRatioView;
        mSortType = mIsRiseType ? 2 : 1;
        //设置默认初始排序方式
        mSortColumnView.setCompoundDrawablesWithIntrinsicBounds(null, null, getSortDrawable(mSortType), null);
    }

    private View.OnClickListener mListTitleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView clickView = (TextView) v;

            // Tapping the active column flips the order between 2 and 1. Tapping the other column
            // resets the old column's icon to neutral (sort type 0) and starts the new column
            // descending. Example: change ratio is active and ascending (1), the user taps price,
            // so the ratio icon turns neutral and price becomes descending (2).
            if (mSortColumnView == clickView) {
                if (mSortType == 2) {
                    mSortType = 1;
                } else {
                    mSortType = 2;
                }
            } else {
                mSortColumnView.setCompoundDrawablesWithIntrinsicBounds(null, null, getSortDrawable(0), null);
                mSortType = 2;
            }
            clickView.setCompoundDrawablesWithIntrinsicBounds(null, null, getSortDrawable(mSortType), null);
            // Must be set before requestData, which picks the server sort column from
            // mSortColumnView.
            mSortColumnView = clickView;

            requestData();
        }
    };

    private void requestData() {
        // Builds the request from the current column and order. The first load, a header tap, a
        // retry and a pull-down all call this method.
        UPMarketParam param = new UPMarketParam();
        param.setType(mBusiness);
        // 6: 按现价排序, 1: 按涨跌幅排序
        if (mSortColumnView == mNowPriceView) {
            param.setSortColumn(6);
        } else {
            param.setSortColumn(1);
        }
        param.setSortOrder(mSortType);
        // Asks for at most 200 entries.
        param.setWantNum(200);
        param.setSimpleData(true);
        UPMarketManager.requestStockByType(this, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse resp) {
                // Runs on success and on failure, so the loading view is hidden and the refresh
                // header is closed after any response.
                mLoadingView.setVisibility(View.GONE);
                if (resp.isSuccessful()) {
                    mErrorView.setVisibility(View.GONE);
                    mListView.setVisibility(View.VISIBLE);
                    mAdapter.setData(resp.getDataList());
                } else {
                    // On failure a list that is already shown stays in place; see showErrorView.
                    showErrorView();
                }
                mListView.onRefreshComplete();
            }
        });
    }

    private void showErrorView() {
        // Once a list has been shown, a failed refresh leaves it visible instead of covering it
        // with the error view.
        if (mListView.getVisibility() == View.VISIBLE) {
            return;
        }
        mErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPullDownToRefresh(UPPullToRefreshBase refreshView) {
        // With no network no request is made, so the refresh header is closed here because no
        // response callback will close it.
        if (!UPNetworkUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.up_common_network_error_toast, Toast.LENGTH_SHORT).show();
            refreshView.onRefreshComplete();
            return;
        }
        requestData();
    }

    @Override
    public void onPullUpToRefresh(UPPullToRefreshBase refreshView) {

    }

    @Override
    public void onItemClick(ArrayList<UPMarketData> list, int position) {
        // Passes the whole list and the tapped position to the stock detail route.
        MarketRouteUtil.startStockActivity(this, list, position);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_market_back_btn) {
            finish();
        } else if (v.getId() == R.id.up_market_search_btn) {
            MarketRouteUtil.startSearchActivity(this);
        }
    }

    /**
     * Maps a sort type to its icon: 2 gives descending, 1 ascending, and any other value, such as
     * the 0 used for the inactive column, gives the neutral icon.
     */
    private Drawable getSortDrawable(int sortType) {
        if (sortType == 2) {
            return getResources().getDrawable(R.drawable.up_market_icon_sort_descend);
        } else if (sortType == 1) {
            return getResources().getDrawable(R.drawable.up_market_icon_sort_ascend);
        } else {
            return getResources().getDrawable(R.drawable.up_market_icon_sort_none);
        }
    }
}
