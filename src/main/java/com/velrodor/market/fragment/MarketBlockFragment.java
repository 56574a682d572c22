/*
 * Shows four collapsible market-block sections, each a short list kept current by a live monitor
 * subscription. initView builds parallel arrays of title views, column headers, lists, adapters
 * and block types that all share one index. That index is also the expand tag and the monitor tag.
 * Expanding a section subscribes its index and reveals its header, and collapsing does the
 * reverse. startRefreshData re-subscribes every expanded section, while stopRefreshData
 * unsubscribes all four.
 */
package com.velrodor.market.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshBase;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.adapter.MarketBaseRecyclerAdapter;
import com.velrodor.market.adapter.MarketBlockListAdapter;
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
 * 行情中心板块
 *
 */
public class MarketBlockFragment extends MarketBaseFragment implements MarketExpandableTitleView.Listener, MarketBaseRecyclerAdapter.OnItemClickListener {
    /**
     * Shared by every section; each subscribes under its own index as tag, so stopMonitor(index)
     * ends only that section's updates.
     */
    private UPMarketMonitorAgent mMonitor;
    /**
     * Loaded in onCreate, before initView reads it; its length bounds the setup loop, so the
     * string array must hold no more than four titles or the view arrays would be indexed past
     * their end.
     */
    private String[] mTitles;
    private MarketExpandableTitleView[] mTitleView;
    /**
     * Column header rows, visible only while the matching section is expanded.
     */
    private View[] mListTitleView;
    private MarketVFullyListView[] mListView;
    private MarketBlockListAdapter[] mAdapter;
    private int[] mBlockType;

    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.up_market_block_fragment_title);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_block_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitles = getResources().getStringArray(R.array.up_market_block_titles);
    }

    @Override
    public void initView(View rootView) {
        mMonitor = new UPMarketMonitorAgent(getContext());

        mTitleView = new MarketExpandableTitleView[] {
                (MarketExpandableTitleView) rootView.findViewById(R.id.up_market_all_rise_title),
                (MarketExpandableTitleView) rootView.findViewById(R.id.up_market_concept_rise_title),
                (MarketExpandableTitleView) rootView.findViewById(R.id.up_market_industry_rise_title),
                (MarketExpandableTitleView) rootView.findViewById(R.id.up_market_region_rise_title)};
        mListTitleView = new View[] {
                rootView.findViewById(R.id.up_market_all_rise_list_title),
                rootView.findViewById(R.id.up_market_concept_rise_list_title),
                rootView.findViewById(R.id.up_market_industry_rise_list_title),
                rootView.findViewById(R.id.up_market_region_rise_list_title)};
        mListView = new MarketVFullyListView[] {
                (MarketVFullyListView) rootView.findViewById(R.id.up_market_all_rise_list),
                (MarketVFullyListView) rootView.findViewById(R.id.up_market_concept_rise_list),
                (MarketVFullyListView) rootView.findViewById(R.id.up_market_industry_rise_list),
                (MarketVFullyListView) rootView.findViewById(R.id.up_market_region_rise_list)};
        // block request types, one per list above
        mBlockType = new int[] {4, 2, 1, 3};

        // Sized from the lists, but filled by the loop below, which runs over the title count.
        mAdapter = new MarketBlockListAdapter[mListView.length];
        for (int i = 0; i < mTitles.length; i++) {
            mTitleView[i].setTitle(mTitles[i]);
            // Passes index i as the tag that onExpand and onClick later unbox back into an array
            // index.
            mTitleView[i].setExpandContentView(mListView[i], i, this);

            mAdapter[i] = new MarketBlockListAdapter(getContext());
            mAdapter[i].setOnItemClickListener(this);
            mListView[i].setAdapter(mAdapter[i]);
        }
        
        // The shared pull view is hidden through hidePullToRefreshView, either by a response
        // callback or straight away when nothing is expanded.
        setPullToRefreshListener((UPPullToRefreshBase) rootView.findViewById(R.id.up_market_pull_refresh_view));
    }

    @Override
    public void startRefreshData(int cmd) {
        // Records whether any request was started; with every section collapsed no callback would
        // arrive to hide the refresh indicator, so it is hidden here instead.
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
        // Unsubscribes all four indexes, whether or not each section is expanded.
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
        // A null tag is ignored; any other tag must be the Integer index set in initView.
        if (tag != null) {
            int index = (Integer) tag;
            if (show) {
                startRefreshWithTag(index);
                mListTitleView[index].setVisibility(View.VISIBLE);
            } else {
                stopRefreshWithTag(index);
                mListTitleView[index].setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(Object tag, int whichButton) {
        if (tag != null) {
            int index = (Integer) tag;
            // Example: tapping the first section's button (index 0) opens the block list with type
            // 4.
            MarketRouteUtil.startBlockActivity(getContext(), mBlockType[index]);
        }
    }
    
    /**
     * Asks for the top 6 rows of the section's block type, sorted on column 1 with order 2, the
     * descending code per MarketBlockMoreFragment's toggle.
     */
    private void startRefreshWithTag(final int tag) {
        UPMarketParam param = new UPMarketParam(0, null);
        param.setType(mBlockType[tag]);
        param.setSortColumn(1);
        param.setSortOrder(2);
        param.setWantNum(6);
        param.setSimpleData(true);
        // The callback can fire once per pushed update; a failed response keeps the rows already
        // shown, and every response hides the refresh indicator.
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
     * A null list leaves the adapter's current rows untouched.
     */
    private void setData(final int tag, final List<UPMarketData> data) {
        if (data == null) {
            return;
        }
        mAdapter[tag].setData(data);
    }
}
