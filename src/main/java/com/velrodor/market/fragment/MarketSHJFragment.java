/*
 * Shows three quote sections: a fixed grid of varieties, an expandable list of common indices, and
 * an expandable top-10 list for one market type. One UPMarketMonitorAgent, created in initView,
 * serves all three sections, each subscribed under its own tag so it can start and stop on its
 * own. startRefreshData always starts the varieties and starts the other two only while their
 * titles are expanded; onExpand starts or stops a section as it opens or closes, and
 * stopRefreshData stops all three. onCreate must run before initView, because the view setup reads
 * the lists and arrays it loads. A click in any section opens the stock screen with that section's
 * list and position.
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
import com.velrodor.market.adapter.MarketGlobalListAdapter;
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

/**
 * 品种、常用指数和国际黄金的行情界面
 */
public class MarketSHJFragment extends MarketBaseFragment implements MarketExpandableTitleView.Listener, MarketBaseRecyclerAdapter.OnItemClickListener {

    /**
     * Each tag is used both as the monitor subscription id and as the tag that an expandable title
     * hands back in onExpand.
     */
    private static final int TAG_VARIETY = 0;
    private static final int TAG_COMMON_INDEX = 1;
    private static final int TAG_WORLD_GOLD = 2;

    /**
     * Holds one child per variety, with four text slots: name, price, change value and change
     * ratio.
     */
    private MarketHThreeChildView mVarietyContent;
    // 常用指数
    private MarketVFullyListView mCommonIndexListView;
    private MarketExpandableTitleView mCommonIndexTitle;
    // 国际黄金
    private MarketVFullyListView mWorldGoldListView;
    private MarketExpandableTitleView mWorldGoldTitle;

    private UPMarketMonitorAgent mMonitor;

    // 品种
    private ArrayList<UPMarketData> mVarietyDataList;

    // 常用指数
    private int[] mCommonIndexIcons;
    /**
     * Read in parallel with mCommonIndexSetCodes and mCommonIndexCodes by the same index.
     */
    private String[] mCommonIndexNames;
    private int[] mCommonIndexSetCodes;
    /**
     * startRefreshCommonIndexData walks this array's length, while getOrderedCommonIndexData walks
     * the icon array's length.
     */
    private String[] mCommonIndexCodes;
    /**
     * Starts with ordered placeholder rows and is replaced by live data on a successful response.
     */
    private MarketGlobalListAdapter mCommonIndexAdapter;

    // 国际黄金
    private MarketRiseFallListAdapter mWorldGoldAdapter;

    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.up_market_shj_fragment_title);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_shj_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each variety is built with set code 8, the same value startRefreshVarietyData sends for
        // every code.
        mVarietyDataList = MarketDataUtil.makeDataList(8, getResources().getStringArray(R.array.up_market_shj_variety_codes),
                getResources().getStringArray(R.array.up_market_shj_variety_names));
        // Two icons, so getOrderedCommonIndexData builds exactly two placeholder entries.
        mCommonIndexIcons = new int[]{R.drawable.up_market_global_au, R.drawable.up_market_global_oil};
        mCommonIndexNames = getResources().getStringArray(R.array.up_market_shj_common_index_names);
        mCommonIndexSetCodes = getResources().getIntArray(R.array.up_market_shj_common_index_setCodes);
        mCommonIndexCodes = getResources().getStringArray(R.array.up_market_shj_common_index_codes);
    }

    @Override
    public void initView(View view) {
        // Created before any section starts; every start and stop method below uses it.
        mMonitor = new UPMarketMonitorAgent(getContext());
        initVarietyView(view);
        initCommonIndexView(view);
        initWorldGoldView(view);
        UPPullToRefreshBase pullToRefreshBase = (UPPullToRefreshBase) view.findViewById(R.id.up_market_pull_refresh_view);
        // Pull-to-refresh is wired here; the variety callback hides the pull view after each
        // response.
        setPullToRefreshListener(pullToRefreshBase);
    }

    /**
     * The view tag is the row index set through setChildClickListener(i, i, ...). The whole
     * variety list is passed along with that position.
     */
    private View.OnClickListener mVarietyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int position = (Integer) view.getTag();
            MarketRouteUtil.startStockActivity(getContext(), mVarietyDataList, position);
        }
    };

    private void initVarietyView(View view) {
        mVarietyContent = (MarketHThreeChildView) view.findViewById(R.id.up_market_variety_content);
        // Names appear at once from resource data; prices fill in when quotes arrive.
        mVarietyContent.initViews(mVarietyDataList.size(), true);
        for (int i = 0; i < mVarietyDataList.size(); i++) {
            mVarietyContent.setText(i, 0, mVarietyDataList.get(i).name);
            mVarietyContent.setChildClickListener(i, i, mVarietyClickListener);
        }
    }

    private void initCommonIndexView(View view) {
        mCommonIndexTitle = (MarketExpandableTitleView) view.findViewById(R.id.up_market_common_index_title);
        mCommonIndexListView = (MarketVFullyListView) view.findViewById(R.id.up_market_common_index_list);
        mCommonIndexTitle.setTitle(getResources().getString(R.string.up_market_common_index));
        mCommonIndexTitle.setMoreIconVisibility(View.GONE);
        // The tag passed here comes back in onExpand to choose which section to start or stop.
        mCommonIndexTitle.setExpandContentView(mCommonIndexListView, TAG_COMMON_INDEX, this);
        // Seeded with name, set code and code rows from resources, paired with the icons by
        // position.
        mCommonIndexAdapter = new MarketGlobalListAdapter(getContext(), mCommonIndexIcons, getOrderedCommonIndexData());
        mCommonIndexAdapter.setOnItemClickListener(this);
        mCommonIndexListView.setAdapter(mCommonIndexAdapter);
    }

    private void initWorldGoldView(View view) {
        mWorldGoldTitle = (MarketExpandableTitleView) view.findViewById(R.id.up_market_world_gold_title);
        mWorldGoldListView = (MarketVFullyListView) view.findViewById(R.id.up_market_world_gold_list);
        mWorldGoldTitle.setTitle(getResources().getString(R.string.up_market_world_gold));
        mWorldGoldTitle.setMoreIconVisibility(View.GONE);
        mWorldGoldTitle.setExpandContentView(mWorldGoldListView, TAG_WORLD_GOLD, this);
        // Starts empty and is filled only by the world-gold subscription.
        mWorldGoldAdapter = new MarketRiseFallListAdapter(getContext());
        mWorldGoldAdapter.setOnItemClickListener(this);
        mWorldGoldListView.setAdapter(mWorldGoldAdapter);
    }

    @Override
    public void startRefreshData(int direction) {
        startRefreshVarietyData();
        if (mCommonIndexTitle.isExpanded()) {
            startRefreshCommonIndexData();
        }
        if (mWorldGoldTitle.isExpanded()) {
            startRefreshWorldGoldData();
        }
    }

    @Override
    public void stopRefreshData() {
        // Stops all three tags whether or not their sections are expanded.
        stopRefreshVarietyData();
        stopRefreshCommonIndexData();
        stopRefreshWorldGoldData();
    }

    @Override
    public void onItemClick(ArrayList<UPMarketData> dataList, int pos) {
        MarketRouteUtil.startStockActivity(getContext(), dataList, pos);
    }

    @Override
    public void onClick(Object tag, int groupPosition) {

    }

    @Override
    public void onExpand(Object tag, boolean expand) {
        // A null tag is ignored, and TAG_VARIETY matches neither branch, so it does nothing.
        if (tag == null) return;
        int tagValue = (Integer) tag;
        if (expand) {
            if (tagValue == TAG_COMMON_INDEX) {
                startRefreshCommonIndexData();
            } else if (tagValue == TAG_WORLD_GOLD) {
                startRefreshWorldGoldData();
            }
        } else {
            if (tagValue == TAG_COMMON_INDEX) {
                stopRefreshCommonIndexData();
            } else if (tagValue == TAG_WORLD_GOLD) {
                stopRefreshWorldGoldData();
            }
        }
    }

    /**
     * Produces one quote-less entry per icon, taking name, set code and code from the parallel
     * arrays at the same index.
     */
    private List<UPMarketData> getOrderedCommonIndexData() {
        List<UPMarketData> dataList = new ArrayList<>(mCommonIndexIcons.length);
        for (int i = 0; i < mCommonIndexIcons.length; i++) {
            UPMarketData data = new UPMarketData();
            data.name = mCommonIndexNames[i];
            data.setCode = mCommonIndexSetCodes[i];
            data.code = mCommonIndexCodes[i];
            dataList.add(data);
        }
        return dataList;
    }

    /**
     * 开始刷新品种的行情数据
     */
    private void startRefreshVarietyData() {
        UPMarketParam param = new UPMarketParam();
        for (int i = 0; i < mVarietyDataList.size(); i++) {
            param.add(8, mVarietyDataList.get(i).code);
        }
        mMonitor.startMonitorStockHq(TAG_VARIETY, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                if (response.isSuccessful()) {
                    setVarietyData(response.getDataList());
                }
                // Called whether or not the response succeeded.
                hidePullToRefreshView();
            }
        });
    }

    /**
     * 停止刷新品种的行情数据
     */
    private void stopRefreshVarietyData() {
        mMonitor.stopMonitor(TAG_VARIETY);
    }

    /**
     * 设置品种的数据，并更新内容
     */
    private void setVarietyData(List<UPMarketData> dataList) {
        // A null list leaves the previous grid values in place.
        if (dataList == null) return;
        for (int i = 0; i < mVarietyDataList.size(); i++) {
            // Matches by code only; a variety missing from the response keeps its old entry and
            // text. A matched entry replaces the list item, so later clicks pass the latest data.
            UPMarketData data = MarketDataUtil.getDataByCode(dataList, mVarietyDataList.get(i).code);
            if (data == null) continue;
            mVarietyDataList.set(i, data);
            mVarietyContent.setText(i, 0, data.name);
            // Price and change use the precision carried by each quote. Only the price slot is
            // recoloured.
            mVarietyContent.setText(i, 1, UPFormatterUtil.toString(data.nowPrice, data.precise));
            mVarietyContent.setText(i, 2, UPFormatterUtil.toString(data.changeValue, data.precise, true));
            mVarietyContent.setText(i, 3, MarketStockUtil.getValidChangeRatio(data.changeRatio, data.changeValue));
            mVarietyContent.setTextColor(i, 1, UPStockUtil.getTextColor(getContext(), data.changeValue));
        }
    }

    /**
     * 开始刷新常用指数数据
     */
    private void startRefreshCommonIndexData() {
        UPMarketParam param = new UPMarketParam();
        int length = mCommonIndexCodes.length;
        for (int i = 0; i < length; i++) {
            param.add(mCommonIndexSetCodes[i], mCommonIndexCodes[i]);
        }
        mMonitor.startMonitorStockHq(TAG_COMMON_INDEX, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                if (response.isSuccessful()) {
                    mCommonIndexAdapter.setData(response.getDataList());
                }
                // If the adapter is still empty, for example after a failed first response, it
                // falls back to the ordered placeholder rows.
                if (mCommonIndexAdapter.getItemCount() == 0) {
                    mCommonIndexAdapter.showOrderedData();
                }
            }
        });
    }

    /**
     * 停止刷新常用指数数据
     */
    private void stopRefreshCommonIndexData() {
        mMonitor.stopMonitor(TAG_COMMON_INDEX);
    }

    /**
     * 开始刷新国际黄金数据
     */
    private void startRefreshWorldGoldData() {
        // Requests by market type 9 with no explicit codes: sort column 1, sort order 2, 10 rows,
        // simple data.
        UPMarketParam param = new UPMarketParam(9, null);
        param.setSortColumn(1);
        param.setSortOrder(2);
        param.setWantNum(10);
        param.setSimpleData(true);
        mMonitor.startMonitorStockByType(TAG_WORLD_GOLD, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                if (response.isSuccessful()) {
                    // A failed response leaves the previous rows shown.
                    mWorldGoldAdapter.setData(response.getDataList());
                }
            }
        });
    }

    /**
     * 停止刷新国际黄金数据
     */
    private void stopRefreshWorldGoldData() {
        mMonitor.stopMonitor(TAG_WORLD_GOLD);
    }

}
