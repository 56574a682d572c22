/*
 * Hong Kong market page with a row of index quotes, a text ad strip and four expandable rise and
 * fall ranking lists. The index row is monitored under TAG_INDEX on every refresh, while each
 * ranking list is monitored under its own index 0 to 3 only while it is expanded, and
 * stopRefreshData stops all of them. Index replies overwrite entries of mIndexDataList so a click
 * opens the stock page with the latest quote; ranking replies go straight to the list's adapter.
 * An explanation dialog is shown once, guarded by a flag kept in MarketDBCache.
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
 * 市场-港股
 *
 */
public class MarketHKFragment extends MarketBaseFragment implements MarketExpandableTitleView.Listener, MarketBaseRecyclerAdapter.OnItemClickListener {

    /**
     * Kept outside the list tags 0 to 3 so the index subscription and the list subscriptions on
     * the same agent never replace each other.
     */
    private static final int TAG_INDEX = 100;

    private MarketTextADView mTextADView;
    private MarketHThreeChildView mIndexContent;
    /**
     * Built in onCreate from resource arrays and later updated entry by entry in setIndexData; it
     * is also the list passed when an index is clicked.
     */
    private ArrayList<UPMarketData> mIndexDataList;

    private String[] mTitles;
    /**
     * Request type per list, by list index: the two lists at 0 and 1 use type 5 and those at 2 and
     * 3 use type 6.
     */
    private int[] mReqType;
    /**
     * True for rising lists; chooses the sort order in startRefreshWithTag and is passed on when
     * the full ranking is opened.
     */
    private boolean[] mRiseType;

    private UPMarketMonitorAgent mMonitor;
    private MarketExpandableTitleView[] mTitleView;
    private MarketVFullyListView[] mListView;
    private MarketRiseFallListAdapter[] mAdapter;

    /**
     * Each index child's tag is its position, set in initIndexView, so the click opens the stock
     * page at that entry of mIndexDataList.
     */
    private View.OnClickListener mIndexClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int pos = (int) view.getTag();
            MarketRouteUtil.startStockActivity(getContext(), mIndexDataList, pos);
        }
    };

    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.up_market_hk_fragment_title);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_hk_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIndexDataList = MarketDataUtil.makeDataList(getResources().getIntArray(R.array.up_market_hk_index_setCodes),
                getResources().getStringArray(R.array.up_market_hk_index_codes), getResources().getStringArray(R.array.up_market_hk_index_names), 5);
        mTitles = getResources().getStringArray(R.array.up_market_hk_titles);
    }

    @Override
    public void initView(View root) {
        mMonitor = new UPMarketMonitorAgent(getContext());

        initIndexView(root);
        initTextAD(root);
        initListView(root);

        UPPullToRefreshBase pullToRefreshView = root.findViewById(R.id.up_market_pull_refresh_view);
        setPullToRefreshListener(pullToRefreshView);
        // Called here and again in onActive; the stored flag keeps the dialog from showing more
        // than once.
        showDialogIfNecessary();
    }

    private void initIndexView(View root) {
        mIndexContent = root.findViewById(R.id.up_market_index_content);
        // One child per index; only column 0 (the name) is filled now, and columns 1 to 3 are
        // filled by setIndexData.
        mIndexContent.initViews(mIndexDataList.size(), true);
        for (int i = 0; i < mIndexDataList.size(); i++) {
            mIndexContent.setText(i, 0, mIndexDataList.get(i).name);
            // The second i is the view tag read back by mIndexClickListener.
            mIndexContent.setChildClickListener(i, i, mIndexClickListener);
        }
    }

    private void initTextAD(View view) {
        mTextADView = view.findViewById(R.id.up_market_ad_layout);
        mTextADView.setADClickListener(new MarketTextADView.ADClickListener() {
            @Override
            public void onClick(String gotoUrl) {
                // An ad click only records a statistics event.
                UPStatistics.uiClick("1020001");
            }
        });
    }

    private void initListView(View root) {
        mTitleView = new MarketExpandableTitleView[]{
                root.findViewById(R.id.up_market_zb_rise_title),
                root.findViewById(R.id.up_market_zb_fall_title),
                root.findViewById(R.id.up_market_cyb_rise_title),
                root.findViewById(R.id.up_market_cyb_fall_title),
        };
        mListView = new MarketVFullyListView[]{
                root.findViewById(R.id.up_market_zb_rise_list),
                root.findViewById(R.id.up_market_zb_fall_list),
                root.findViewById(R.id.up_market_cyb_rise_list),
                root.findViewById(R.id.up_market_cyb_fall_list),
        };
        mReqType = new int[]{5, 5, 6, 6};
        mRiseType = new boolean[]{true, false, true, false};
        mAdapter = new MarketRiseFallListAdapter[mListView.length];

        for (int i = 0; i < mTitles.length; i++) {
            mTitleView[i].setTitle(mTitles[i]);
            // Unlike the global page the extra icon stays visible, and a click on it reaches
            // onClick with this index as tag.
            mTitleView[i].setExpandContentView(mListView[i], i, this);

            mAdapter[i] = new MarketRiseFallListAdapter(getContext());
            mAdapter[i].setOnItemClickListener(this);
            mListView[i].setAdapter(mAdapter[i]);
        }
    }

    @Override
    public void onActive() {
        super.onActive();
        showDialogIfNecessary();
    }

    private void showDialogIfNecessary() {
        // Needs an active page and an attached context; if either is missing here, the call from
        // onActive shows it later.
        if (mIsActiveState && getContext() != null) {
            if (!MarketDBCache.isHkHqExplained(getContext())) {
                UPAlertDialog dialog = new UPAlertDialog(getContext());
                dialog.setMessage(getString(R.string.up_market_hq_explain_message));
                dialog.setConfirmButton(getString(R.string.up_market_i_got_it), null);
                dialog.show();
                // The flag is saved as soon as the dialog is shown, not on confirm, so it appears
                // only once however it is dismissed.
                MarketDBCache.setHkHqExplained(getContext(), true);
            }
        }
    }

    @Override
    public void startRefreshData(int tag) {
        // The index row is refreshed on every refresh, while lists refresh only when expanded.
        startRefreshIndexData();
        for (int i = 0; i < mTitleView.length; i++) {
            if (mTitleView[i].isExpanded()) {
                startRefreshWithTag(i);
            }
        }
    }

    @Override
    public void stopRefreshData() {
        // Stops the index subscription and all four list tags regardless of their state.
        stopRefreshIndexData();
        for (int i = 0; i < mTitleView.length; i++) {
            stopRefreshWithTag(i);
        }
    }

    @Override
    public void onItemClick(ArrayList<UPMarketData> datas, int position) {
        MarketRouteUtil.startStockActivity(getContext(), datas, position);
    }

    @Override
    public void onExpand(Object tag, boolean expand) {
        if (tag != null) {
            int index = (int) tag;
            if (expand) {
                startRefreshWithTag(index);
            } else {
                stopRefreshWithTag(index);
            }
        }
    }

    @Override
    public void onClick(Object tag, int id) {
        // The tag is the list index from initListView. For index 1 this opens the full ranking
        // with rise flag false, type 5 and the title mTitles[1].
        if (tag != null) {
            int index = (int) tag;
            MarketRouteUtil.startRiseFallActivity(getContext(), mRiseType[index], mReqType[index], mTitles[index]);
        }
    }

    private void startRefreshIndexData() {
        UPMarketParam param = new UPMarketParam();
        param.setSimpleData(true);
        for (int i = 0; i < mIndexDataList.size(); i++) {
            param.add(mIndexDataList.get(i).setCode, mIndexDataList.get(i).code);
        }
        // Only index replies hide the refresh indicator; since the index is refreshed every time,
        // one always arrives to do so.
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

    /**
     * A null list is ignored. Each stored index is looked up by code in the reply, and one not
     * found keeps its earlier data and text, so a partial reply updates only the matching slots.
     */
    private void setIndexData(List<UPMarketData> dataList) {
        if (dataList == null) {
            return;
        }
        for (int i = 0; i < mIndexDataList.size(); i++) {
            UPMarketData marketData = MarketDataUtil.getDataByCode(dataList, mIndexDataList.get(i).code);
            if (marketData != null) {
                mIndexDataList.set(i, marketData);
                mIndexContent.setText(i, 0, marketData.name);
                // Price and change use the quote's precise value for decimals; column 3 comes from
                // getValidChangeRatio, and only the price column is coloured by the change value.
                mIndexContent.setText(i, 1, UPFormatterUtil.toString(marketData.nowPrice, marketData.precise));
                mIndexContent.setText(i, 2, UPFormatterUtil.toString(marketData.changeValue, marketData.precise, true));
                mIndexContent.setText(i, 3, MarketStockUtil.getValidChangeRatio(marketData.changeRatio, marketData.changeValue));
                mIndexContent.setTextColor(i, 1, UPStockUtil.getTextColor(getContext(), marketData.changeValue));
            }
        }
    }

    private void startRefreshWithTag(final int tag) {
        UPMarketParam param = new UPMarketParam(2, null);
        param.setType(mReqType[tag]);
        param.setSortColumn(1);
        // Sorted on column 1, with order 2 for rising lists and 1 for falling ones; five rows are
        // requested.
        param.setSortOrder(mRiseType[tag] ? 2 : 1);
        param.setWantNum(5);
        param.setSimpleData(true);
        mMonitor.startMonitorStockByType(tag, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                // A failed reply leaves the list's previous rows in place.
                if (response.isSuccessful()) {
                    setData(tag, response.getDataList());
                }
            }
        });
    }

    private void stopRefreshWithTag(int tag) {
        mMonitor.stopMonitor(tag);
    }

    /**
     * A null list is ignored; otherwise the adapter's data is replaced with the reply.
     */
    private void setData(int tag, List<UPMarketData> dataList) {
        if (dataList == null) {
            return;
        }
        mAdapter[tag].setData(dataList);
    }
}
