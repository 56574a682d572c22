/*
 * Shows four collapsible futures sections, each with the top five rows of one futures request
 * type, kept current by a live monitor subscription. initView builds parallel arrays of title
 * views, lists, rise-fall adapters and request types indexed together. That index is the expand
 * tag and the monitor tag. Expanding or collapsing a section starts or stops its subscription, and
 * a title button opens the full rise-fall screen for that type.
 */
package com.velrodor.market.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshBase;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.adapter.MarketBaseRecyclerAdapter;
import com.velrodor.market.adapter.MarketRiseFallListAdapter;
import com.velrodor.market.utils.MarketRouteUtil;
import com.velrodor.market.view.MarketExpandableTitleView;
import com.velrodor.market.view.MarketVFullyListView;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.UPMarketMonitorAgent;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情中心期货
 *
 */
public class MarketFutureFragment extends MarketBaseFragment implements MarketExpandableTitleView.Listener, MarketBaseRecyclerAdapter.OnItemClickListener {
    /**
     * Shared by all four sections, each subscribed under its own index as tag.
     */
    private UPMarketMonitorAgent mMonitor;
    /**
     * Loaded in onCreate; also supplies the screen title in onClick.
     */
    private String[] mTitles;
    private MarketExpandableTitleView[] mTitleView;
    private MarketVFullyListView[] mListView;
    private MarketRiseFallListAdapter[] mAdapter;
    /**
     * Parallel to the views: indexes 0 to 3 map to types 10 to 13.
     */
    private int[] mReqType;

    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.up_market_future_fragment_title);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_future_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitles = getResources().getStringArray(R.array.up_market_future_titles);
    }

    @Override
    public void initView(View rootView) {
        mMonitor = new UPMarketMonitorAgent(getContext());

        mTitleView = new MarketExpandableTitleView[] {
                (MarketExpandableTitleView) rootView.findViewById(R.id.up_market_zjs_rise_title),
                (MarketExpandableTitleView) rootView.findViewById(R.id.up_market_sqs_rise_title),
                (MarketExpandableTitleView) rootView.findViewById(R.id.up_market_dss_rise_title),
                (MarketExpandableTitleView) rootView.findViewById(R.id.up_market_zss_rise_title)};
        mListView = new MarketVFullyListView[] {
                (MarketVFullyListView) rootView.findViewById(R.id.up_market_zjs_rise_list),
                (MarketVFullyListView) rootView.findViewById(R.id.up_market_sqs_rise_list),
                (MarketVFullyListView) rootView.findViewById(R.id.up_market_dss_rise_list),
                (MarketVFullyListView) rootView.findViewById(R.id.up_market_zss_rise_list)};

        // future request types, one per list above
        mReqType = new int[] {10, 11, 12, 13};

        // Sized from the lists; the loop below runs over the title count, which must not exceed
        // four.
        mAdapter = new MarketRiseFallListAdapter[mListView.length];
        for (int i = 0; i < mTitles.length; i++) {
            mTitleView[i].setTitle(mTitles[i]);
            // Index i becomes the tag that onExpand and onClick read back as an Integer.
            mTitleView[i].setExpandContentView(mListView[i], i, this);

            mAdapter[i] = new MarketRiseFallListAdapter(getContext());
            mAdapter[i].setOnItemClickListener(this);
            mListView[i].setAdapter(mAdapter[i]);
        }

        setPullToRefreshListener((UPPullToRefreshBase) rootView.findViewById(R.id.up_market_pull_refresh_view));
    }

    @Override
    public void startRefreshData(int cmd) {
        // Tracks whether any request went out; if none did, no callback would hide the refresh
        // indicator, so it is hidden here.
        boolean has = false;
        for (int i = 0; i < mTitleView.length; i++) {
            if (mTitleView[i].isExpanded()) {
                has = true;
                startRefreshWithTag(i);
            }
        }

        if (!has) {
            hidePullToRefreshView();
        }
    }

    @Override
    public void stopRefreshData() {
        // Unsubscribes every index, expanded or not.
        for (int i = 0; i < mTitleView.length; i++) {
            stopRefreshWithTag(i);
        }
    }

    @Override
    public void onItemClick(ArrayList<UPMarketData> list, int position) {
        MarketRouteUtil.startStockActivity(getContext(), list, position);
    }

    @Override
    public void onExpand(Object tag, boolean show) {
        // Null tags are ignored; others must be the Integer index from initView.
        if (tag != null) {
            int index = (Integer) tag;
            if (show) {
                startRefreshWithTag(index);
            } else {
                stopRefreshWithTag(index);
            }
        }
    }

    @Override
    public void onClick(Object tag, int whichButton) {
        if (tag != null) {
            int index = (Integer) tag;
            // Example: index 2 opens the rise-fall screen with type 12 and the third title.
            MarketRouteUtil.startRiseFallActivity(getContext(), true, mReqType[index], mTitles[index]);
        }
    }

    /**
     * Requests five rows of the section's type, sorted on column 1 with order 2.
     */
    private void startRefreshWithTag(final int tag) {
        UPMarketParam param = new UPMarketParam(0, null);
        param.setType(mReqType[tag]);
        param.setSortColumn(1);
        param.setSortOrder(2);
        param.setWantNum(5);
        param.setSimpleData(true);
        // Can fire once per pushed update; failures keep the current rows, and each response hides
        // the indicator.
        mMonitor.startMonitorStockByType(tag, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                if (response.isSuccessful()) {
                    setData(tag, response.getDataList());
                }
                hidePullToRefreshView();
            }
        });
    }

    private void stopRefreshWithTag(final int tag) {
        mMonitor.stopMonitor(tag);
    }

    /**
     * Null data leaves the adapter unchanged.
     */
    private void setData(final int tag, final List<UPMarketData> data) {
        if (data == null) {
            return;
        }
        mAdapter[tag].setData(data);
    }
}
