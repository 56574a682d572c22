/*
 * Shows a resource-defined grid of instruments and four collapsible ranking lists, all filled with
 * live quotes from one UPMarketMonitorAgent. initView builds the views, then startRefreshData
 * subscribes the grid under TAG_VARIETY and each currently expanded list under its index 0 to 3.
 * Expanding or collapsing a title starts or stops only that list's subscription. Responses
 * overwrite grid cells by matching codes or replace a list adapter's rows, and every callback
 * hides the pull-to-refresh indicator. stopRefreshData cancels all five subscriptions.
 */
package com.velrodor.market.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshBase;
import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.adapter.MarketBaseRecyclerAdapter;
import com.velrodor.market.adapter.MarketRiseFallListAdapter;
import com.velrodor.market.utils.MarketDataUtil;
import com.velrodor.market.utils.MarketRouteUtil;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.market.view.MarketExpandableTitleView;
import com.velrodor.market.view.MarketHThreeChildView;
import com.velrodor.market.view.MarketVFullyListView;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.UPMarketMonitorAgent;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;

import java.util.ArrayList;
import java.util.List;

public class MarketSZBFragment extends MarketBaseFragment implements MarketExpandableTitleView.Listener, MarketBaseRecyclerAdapter.OnItemClickListener {
    /**
     * Monitor tag for the grid subscription, kept outside 0 to 3 so it cannot collide with the
     * list tags, which reuse array indexes.
     */
    private static final int TAG_VARIETY = 100;

    private MarketHThreeChildView mVarietyContent;
    /**
     * Starts with placeholder entries built from resources, which received quotes replace; grid
     * clicks open the stock page over this list.
     */
    private ArrayList<UPMarketData> mVarietyDataList;

    private UPMarketMonitorAgent mMonitor;

    private MarketExpandableTitleView[] mTitleView;
    private MarketVFullyListView[] mListView;
    private MarketRiseFallListAdapter[] mAdapter;
    /**
     * Request type passed to setType for each list, indexed in parallel with mTitleView, mListView
     * and mAdapter.
     */
    private int[] mReqType;
    private String[] mTitles;

    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.up_market_szb_fragment_title);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_szb_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the grid entries from three parallel resource arrays of set codes, codes and
        // names, which must line up by index.
        mVarietyDataList = MarketDataUtil.makeDataList(getResources().getIntArray(R.array.up_market_szb_variety_setCodes),
                getResources().getStringArray(R.array.up_market_szb_variety_codes),
                getResources().getStringArray(R.array.up_market_szb_variety_names),
                18);

        mTitles = getResources().getStringArray(R.array.up_market_szb_titles);
    }

    @Override
    public void initView(View view) {
        // The agent must exist before startRefreshData runs, because every subscription goes
        // through it.
        mMonitor = new UPMarketMonitorAgent(getContext());
        initVarietyView(view);
        initListView(view);

        UPPullToRefreshBase refreshView = view.findViewById(R.id.up_market_pull_refresh_view);
        setPullToRefreshListener(refreshView);
    }

    // 初始化品种界面
    private void initVarietyView(View view) {
        mVarietyContent = view.findViewById(R.id.up_market_variety_content);
        // One cell per entry; names are set at once so the grid is readable before any quote
        // arrives.
        mVarietyContent.initViews(mVarietyDataList.size(), true);
        for (int i = 0; i < mVarietyDataList.size(); i++) {
            mVarietyContent.setText(i, 0, mVarietyDataList.get(i).name);
            mVarietyContent.setChildClickListener(i, i, mVarietyClickListener);
        }
    }

    private void initListView(View view) {
        mTitleView = new MarketExpandableTitleView[]{view.findViewById(R.id.up_market_btb_rise_title),
                view.findViewById(R.id.up_market_ytf_rise_title),
                view.findViewById(R.id.up_market_rbb_rise_title),
                view.findViewById(R.id.up_market_ltb_rise_title)};
        mListView = new MarketVFullyListView[]{view.findViewById(R.id.up_market_btb_rise_list),
                view.findViewById(R.id.up_market_ytf_rise_list),
                view.findViewById(R.id.up_market_rbb_rise_list),
                view.findViewById(R.id.up_market_ltb_rise_list)};
        mReqType = new int[]{22, 23, 24, 25};
        mAdapter = new MarketRiseFallListAdapter[mListView.length];
        
        // The loop runs over the title count while indexing the four-element view arrays, so the
        // titles resource must have at most four entries; an index without a title keeps a null
        // adapter.
        for (int i = 0; i < mTitles.length; i++) {
            mTitleView[i].setTitle(mTitles[i]);
            mTitleView[i].setMoreIconVisibility(View.GONE);
            // The index i becomes the tag handed back to onExpand, which then uses it as both the
            // monitor tag and the array index.
            mTitleView[i].setExpandContentView(mListView[i], i, this);

            mAdapter[i] = new MarketRiseFallListAdapter(getContext());
            mAdapter[i].setOnItemClickListener(this);
            mListView[i].setAdapter(mAdapter[i]);
        }
    }

    @Override
    public void startRefreshData(int tag) {
        // The grid is always refreshed, but lists are subscribed only while expanded, so collapsed
        // sections request nothing.
        startRefreshVarietyData();
        for (int i = 0; i < mTitleView.length; i++) {
            if (mTitleView[i].isExpanded()) {
                startRefreshWithTag(i);
            }
        }
    }

    @Override
    public void stopRefreshData() {
        stopRefreshVarietyData();
        // Stops every list tag whether expanded or not, including tags never started.
        for (int i = 0; i < mTitleView.length; i++) {
            stopRefreshWithTag(i);
        }
    }

    @Override
    public void onItemClick(ArrayList<UPMarketData> dataList, int position) {
        MarketRouteUtil.startStockActivity(getContext(), dataList, position);
    }

    @Override
    public void onExpand(Object tag, boolean expand) {
        if (tag != null) {
            // Unboxes the Integer tag set in initListView; any other tag type would throw
            // ClassCastException.
            int pos = (int) tag;
            if (expand) {
                startRefreshWithTag(pos);
            } else {
                stopRefreshWithTag(pos);
            }
        }
    }

    @Override
    public void onClick(Object tag, int position) {

    }

    /**
     * Opens the stock page at the clicked cell; the view's tag must be an Integer index into
     * mVarietyDataList.
     */
    private View.OnClickListener mVarietyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int pos = (int) v.getTag();
            MarketRouteUtil.startStockActivity(getContext(), mVarietyDataList, pos);
        }
    };

    // 开始刷新品种数据
    private void startRefreshVarietyData() {
        UPMarketParam param = new UPMarketParam();
        param.setSimpleData(true);
        for (int i = 0; i < mVarietyDataList.size(); i++) {
            param.add(mVarietyDataList.get(i).setCode, mVarietyDataList.get(i).code);
        }
        // The callback runs for each pushed update; hiding the refresh view on failure as well
        // ends the pull gesture either way.
        mMonitor.startMonitorStockHq(TAG_VARIETY, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                if (response.isSuccessful()) {
                    setVarietyData(response.getDataList());
                }
                hidePullToRefreshView();
            }
        });
    }

    // 停止刷新品种数据
    private void stopRefreshVarietyData() {
        mMonitor.stopMonitor(TAG_VARIETY);
    }

    // 刷新品种数据
    private void setVarietyData(List<UPMarketData> dataList) {
        if (dataList == null) {
            return;
        }
        for (int i = 0; i < mVarietyDataList.size(); i++) {
            // Matching by code rather than position lets the response arrive in any order or omit
            // entries; unmatched cells keep their previous text.
            UPMarketData data = MarketDataUtil.getDataByCode(dataList, mVarietyDataList.get(i).code);
            if (data != null) {
                // Replacing the entry makes later clicks open the latest quote rather than the
                // placeholder.
                mVarietyDataList.set(i, data);
                mVarietyContent.setText(i, 0, data.name);
                mVarietyContent.setText(i, 1, UPFormatterUtil.toString(data.nowPrice, data.precise));
                mVarietyContent.setText(i, 2, UPFormatterUtil.toString(data.changeValue, data.precise, true));
                mVarietyContent.setText(i, 3, MarketStockUtil.getValidChangeRatio(data.changeRatio, data.changeValue));
                // Only the price column is colored, chosen by the sign of changeValue.
                mVarietyContent.setTextColor(i, 1, UPStockUtil.getTextColor(getContext(), data.changeValue));
            }
        }
    }

    private void startRefreshWithTag(int tag) {
        // Every list asks for five rows of its own type, sorted on column 1 in order 2.
        UPMarketParam param = new UPMarketParam(0, null);
        param.setType(mReqType[tag]);
        param.setSortColumn(1);
        param.setSortOrder(2);
        param.setWantNum(5);
        param.setSimpleData(true);
        mMonitor.startMonitorStockByType(tag, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                if (response.isSuccessful()) {
                    // The captured tag routes each response to the adapter of the list that
                    // requested it.
                    setData(tag, response.getDataList());
                }
                hidePullToRefreshView();
            }
        });
    }

    private void stopRefreshWithTag(int tag) {
        mMonitor.stopMonitor(tag);
    }

    private void setData(int tag, List<UPMarketData> dataList) {
        // A null list leaves the previous rows on screen.
        if (dataList == null) {
            return;
        }
        mAdapter[tag].setData(dataList);
    }
}
