/*
 * Shows a resource-defined index grid, a text banner and four collapsible ranking lists, all
 * updated with live quotes from one UPMarketMonitorAgent. The lists form two rise/fall pairs that
 * share a request type, and mRiseType picks each list's sort order and the flag passed when a
 * title opens the full rise/fall page. startRefreshData subscribes the grid under TAG_INDEX and
 * each expanded list under its index. Expanding or collapsing a title toggles that list alone, and
 * stopRefreshData cancels all of them. A one-time explanation dialog appears while the fragment is
 * active and a stored flag is unset.
 */
package com.velrodor.market.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshBase;
import com.velrodor.base.ui.widget.UPAlertDialog;
import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.statistics.UPStatistics;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.adapter.MarketBaseRecyclerAdapter;
import com.velrodor.market.adapter.MarketRiseFallListAdapter;
import com.velrodor.market.db.MarketDBCache;
import com.velrodor.market.utils.MarketDataUtil;
import com.velrodor.market.utils.MarketRouteUtil;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.market.view.MarketExpandableTitleView;
import com.velrodor.market.view.MarketHThreeChildView;
import com.velrodor.market.view.MarketTextADView;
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
 * 美股Fragment
 */
public class MarketUSFragment extends MarketBaseFragment implements MarketExpandableTitleView.Listener, MarketBaseRecyclerAdapter.OnItemClickListener {
    /**
     * Grid monitor tag, outside the list tags 0 to 3 so the two kinds never collide.
     */
    private static final int TAG_INDEX = 100;

    private MarketHThreeChildView mIndexContent;
    private ArrayList<UPMarketData> mIndexDataList;

    private MarketTextADView mTextADView;

    private UPMarketMonitorAgent mMonitor;

    private MarketExpandableTitleView[] mTitleView;
    private MarketVFullyListView[] mListView;
    private MarketRiseFallListAdapter[] mAdapter;
    private int[] mReqType;
    /**
     * true for rise lists and false for fall lists, parallel to mReqType.
     */
    private boolean[] mRiseType;
    private String[] mTitles;

    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.up_market_us_fragment_title);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_us_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds grid entries from parallel resource arrays of set codes, codes and names.
        mIndexDataList = MarketDataUtil.makeDataList(getResources().getIntArray(R.array.up_market_us_index_setCodes), getResources().getStringArray(R.array.up_market_us_index_codes), getResources().getStringArray(R.array.up_market_us_index_names), 5);

        mTitles = getResources().getStringArray(R.array.up_market_us_titles);
    }

    @Override
    public void initView(View view) {
        mMonitor = new UPMarketMonitorAgent(getContext());
        initIndexView(view);
        initTextAD(view);
        initListView(view);

        UPPullToRefreshBase refreshView = view.findViewById(R.id.up_market_pull_refresh_view);
        setPullToRefreshListener(refreshView);
        // Also called from onActive; the stored flag keeps the dialog from showing twice.
        showDialogIfNecessary();
    }

    @Override
    public void onActive() {
        super.onActive();
        showDialogIfNecessary();
    }

    private void showDialogIfNecessary() {
        // Nothing is shown until the fragment is active and attached. The flag is written right
        // after show, so the dialog appears once however it is dismissed.
        if (mIsActiveState && getContext() != null) {
            boolean explained = MarketDBCache.isUsHqExplained(getContext());
            if (!explained) {
                UPAlertDialog dialog = new UPAlertDialog(getContext());
                dialog.setMessage(getString(R.string.up_market_hq_explain_message));
                dialog.setConfirmButton(getString(R.string.up_market_i_got_it), null);
                dialog.show();
                MarketDBCache.setUsHqExplained(getContext(), true);
            }
        }
    }

    private void initIndexView(View view) {
        mIndexContent = view.findViewById(R.id.up_market_index_content);
        mIndexContent.initViews(mIndexDataList.size(), true);
        for (int i = 0; i < mIndexDataList.size(); i++) {
            mIndexContent.setText(i, 0, mIndexDataList.get(i).name);
            mIndexContent.setChildClickListener(i, i, mIndexClickListener);
        }
    }

    private void initTextAD(View view) {
        mTextADView = view.findViewById(R.id.up_market_ad_layout);
        mTextADView.setADClickListener(new MarketTextADView.ADClickListener() {
            @Override
            public void onClick(String url) {
                // Records a click statistic with a fixed id; the url argument is not used here.
                UPStatistics.uiClick("1021001");
            }
        });
    }

    private void initListView(View view) {
        mTitleView = new MarketExpandableTitleView[]{view.findViewById(R.id.up_market_zgg_rise_title),
                view.findViewById(R.id.up_market_zgg_fall_title),
                view.findViewById(R.id.up_market_bp500_rise_title),
                view.findViewById(R.id.up_market_bp500_fall_title)};
        mListView = new MarketVFullyListView[]{view.findViewById(R.id.up_market_zgg_rise_list),
                view.findViewById(R.id.up_market_zgg_fall_list),
                view.findViewById(R.id.up_market_bp500_rise_list),
                view.findViewById(R.id.up_market_bp500_fall_list)};
        // Example: index 1 uses type 7 with mRiseType false, so startRefreshWithTag sorts it in
        // order 1, while index 0 uses order 2 on the same type.
        mReqType = new int[]{7, 7, 8, 8};
        mRiseType = new boolean[]{true, false, true, false};
        mAdapter = new MarketRiseFallListAdapter[mListView.length];

        // The titles resource must have at most four entries, because each index reads the
        // four-element view arrays.
        for (int i = 0; i < mTitles.length; i++) {
            mTitleView[i].setTitle(mTitles[i]);
            mTitleView[i].setExpandContentView(mListView[i], i, this);

            mAdapter[i] = new MarketRiseFallListAdapter(getContext());
            mAdapter[i].setOnItemClickListener(this);
            mListView[i].setAdapter(mAdapter[i]);
        }
    }

    @Override
    public void startRefreshData(int tag) {
        // The grid is always refreshed; lists only while expanded.
        startRefreshIndexData();
        for (int i = 0; i < mTitleView.length; i++) {
            if (mTitleView[i].isExpanded()) {
                startRefreshWithTag(i);
            }
        }
    }

    @Override
    public void stopRefreshData() {
        stopRefreshIndexData();
        // Stops all list tags, expanded or not.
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
            // Unboxes the Integer tag set in initListView, which doubles as monitor tag and array
            // index.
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
        if (tag != null) {
            int pos = (int) tag;
            // Opens the full list for the clicked title, passing the same rise flag, request type
            // and title that this section uses.
            MarketRouteUtil.startRiseFallActivity(getContext(), mRiseType[pos], mReqType[pos], mTitles[pos]);
        }
    }

    private View.OnClickListener mIndexClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The view's tag must be an Integer index into mIndexDataList.
            int pos = (int) v.getTag();
            MarketRouteUtil.startStockActivity(getContext(), mIndexDataList, pos);
        }
    };

    private void startRefreshIndexData() {
        UPMarketParam param = new UPMarketParam();
        param.setSimpleData(true);
        for (int i = 0; i < mIndexDataList.size(); i++) {
            param.add(mIndexDataList.get(i).setCode, mIndexDataList.get(i).code);
        }
        // Hides the pull indicator whether or not the request succeeded.
        mMonitor.startMonitorStockHq(TAG_INDEX, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                if (response.isSuccessful()) {
                    setIndexData(response.getDataList());
                }
                hidePullToRefreshView();
            }
        });
    }

    private void stopRefreshIndexData() {
        mMonitor.stopMonitor(TAG_INDEX);
    }

    private void setIndexData(List<UPMarketData> dataList) {
        if (dataList == null) {
            return;
        }
        for (int i = 0; i < mIndexDataList.size(); i++) {
            // Matching by code tolerates any response order or missing entries; unmatched cells
            // keep their old text.
            UPMarketData data = MarketDataUtil.getDataByCode(dataList, mIndexDataList.get(i).code);
            if (data != null) {
                // Replacing the entry makes later grid clicks open the updated quote.
                mIndexDataList.set(i, data);
                mIndexContent.setText(i, 0, data.name);
                mIndexContent.setText(i, 1, UPFormatterUtil.toString(data.nowPrice, data.precise));
                mIndexContent.setText(i, 2, UPFormatterUtil.toString(data.changeValue, data.precise, true));
                mIndexContent.setText(i, 3, MarketStockUtil.getValidChangeRatio(data.changeRatio, data.changeValue));
                // Only the price column is colored, by the sign of changeValue.
                mIndexContent.setTextColor(i, 1, UPStockUtil.getTextColor(getContext(), data.changeValue));
            }
        }
    }

    private void startRefreshWithTag(int tag) {
        // All four lists sort on column 1 and request five rows; only the type and sort order
        // differ per index.
        UPMarketParam param = new UPMarketParam(2, null);
        param.setType(mReqType[tag]);
        param.setSortColumn(1);
        param.setSortOrder(mRiseType[tag] ? 2 : 1);
        param.setWantNum(5);
        param.setSimpleData(true);
        // Only the grid callback hides the pull-to-refresh view; list responses update their
        // adapter alone.
        mMonitor.startMonitorStockByType(tag, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                if (response.isSuccessful()) {
                    setData(tag, response.getDataList());
                }
            }
        });
    }

    private void stopRefreshWithTag(int tag) {
        mMonitor.stopMonitor(tag);
    }

    private void setData(int tag, List<UPMarketData> dataList) {
        // A null list keeps the previous rows on screen.
        if (dataList == null) {
            return;
        }
        mAdapter[tag].setData(dataList);
    }
}
