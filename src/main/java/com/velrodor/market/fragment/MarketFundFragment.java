/*
 * Shows eight collapsible fund sections, each listing the top five rows of one fund request type
 * through a live monitor subscription. initView builds parallel arrays of title views, lists,
 * rise-fall adapters and request types that share one index. That index is also used as the expand
 * tag and the monitor tag. Expanding subscribes a section and collapsing unsubscribes it.
 * startRefreshData re-subscribes only the expanded sections, and stopRefreshData unsubscribes all
 * eight. A title button opens the full rise-fall screen for that section's request type and title.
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
 * 行情中心基金
 *
 */
public class MarketFundFragment extends MarketBaseFragment implements MarketExpandableTitleView.Listener, MarketBaseRecyclerAdapter.OnItemClickListener {
    /**
     * One agent for all sections; each subscription is keyed by the section index, so stopping one
     * leaves the others running.
     */
    private UPMarketMonitorAgent mMonitor;
    /**
     * Read in onCreate, before initView; besides labelling sections, each entry is passed as the
     * screen title when a section's button is tapped.
     */
    private String[] mTitles;
    private MarketExpandableTitleView[] mTitleView;
    private MarketVFullyListView[] mListView;
    private MarketRiseFallListAdapter[] mAdapter;
    /**
     * Parallel to the view arrays: index 0 maps to type 14 and index 7 to type 21.
     */
    private int[] mReqType;

    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.up_market_fund_fragment_title);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_fund_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitles = getResources().getStringArray(R.array.up_market_fund_titles);
    }

    @Override
    public void initView(View rootView) {
        mMonitor = new UPMarketMonitorAgent(getContext());

        mTitleView = new MarketExpandableTitleView[] {
                (MarketExpandableTitleView) rootView.findViewById(R.id.up_market_hsf_rise_title),
                (MarketExpandableTitleView) rootView.findViewById(R.id.up_market_shf_rise_title),
                (MarketExpandableTitleView) rootView.findViewById(R.id.up_market_szf_rise_title),
                (MarketExpandableTitleView) rootView.findViewById(R.id.up_market_etf_rise_title),
                (MarketExpandableTitleView) rootView.findViewById(R.id.up_market_lof_rise_title),
                (MarketExpandableTitleView) rootView.findViewById(R.id.up_market_fjf_rise_title),
                (MarketExpandableTitleView) rootView.findViewById(R.id.up_market_fbf_rise_title),
                (MarketExpandableTitleView) rootView.findViewById(R.id.up_market_hbf_rise_title)};
        mListView = new MarketVFullyListView[] {
                (MarketVFullyListView) rootView.findViewById(R.id.up_market_hsf_rise_list),
                (MarketVFullyListView) rootView.findViewById(R.id.up_market_shf_rise_list),
                (MarketVFullyListView) rootView.findViewById(R.id.up_market_szf_rise_list),
                (MarketVFullyListView) rootView.findViewById(R.id.up_market_etf_rise_list),
                (MarketVFullyListView) rootView.findViewById(R.id.up_market_lof_rise_list),
                (MarketVFullyListView) rootView.findViewById(R.id.up_market_fjf_rise_list),
                (MarketVFullyListView) rootView.findViewById(R.id.up_market_fbf_rise_list),
                (MarketVFullyListView) rootView.findViewById(R.id.up_market_hbf_rise_list)};
        // fund request types, one per list above
        mReqType = new int[] {14, 15, 16, 17, 18, 19, 20, 21};

        // Sized from the lists, while the loop below runs over the title count.
        mAdapter = new MarketRiseFallListAdapter[mListView.length];
        // The fund titles array must hold no more than eight entries, or the view arrays would be
        // indexed past their end.
        for (int i = 0; i < mTitles.length; i++) {
            mTitleView[i].setTitle(mTitles[i]);
            // Index i becomes the tag that onExpand and onClick unbox.
            mTitleView[i].setExpandContentView(mListView[i], i, this);

            mAdapter[i] = new MarketRiseFallListAdapter(getContext());
            mAdapter[i].setOnItemClickListener(this);
            mListView[i].setAdapter(mAdapter[i]);
        }
        
        // Responses and the empty case below hide this pull view through hidePullToRefreshView.
        setPullToRefreshListener((UPPullToRefreshBase) rootView.findViewById(R.id.up_market_pull_refresh_view));
    }

    @Override
    public void startRefreshData(int cmd) {
        // With no section expanded nothing is requested and no callback would follow, so the
        // indicator is hidden directly.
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
        // Unsubscribes all eight indexes regardless of expansion state.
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
            int index =  (Integer)tag;
            // Example: tapping the fourth section (index 3) opens the rise-fall screen with type
            // 17 and the fourth title.
            MarketRouteUtil.startRiseFallActivity(getContext(), true, mReqType[index], mTitles[index]);
        }
    }
    
    /**
     * Requests five rows of the section's type, sorted on column 1 with order 2, in simple-data
     * form.
     */
    private void startRefreshWithTag(final int tag) {
        UPMarketParam param = new UPMarketParam(0, null);
        param.setType(mReqType[tag]);
        param.setSortColumn(1);
        param.setSortOrder(2);
        param.setWantNum(5);
        param.setSimpleData(true);
        // Can fire once per pushed update; failures keep the current rows, and every response
        // hides the refresh indicator.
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
     * A null list keeps whatever rows the adapter already holds.
     */
    private void setData(final int tag, final List<UPMarketData> data) {
        if (data == null) {
            return;
        }
        mAdapter[tag].setData(data);
    }
}
