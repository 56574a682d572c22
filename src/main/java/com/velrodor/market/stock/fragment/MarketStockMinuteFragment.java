/*
 * Shows the intraday trend chart for one security in a MarketStockTrendView, with a main indicator
 * pane, a number of vice indicator panes, an optional trade side panel and an optional overlaid
 * second security chosen through a dialog or the search screen. initRender builds the renders from
 * the current indicator ids and pushes every cached data list into the view, so it can be rerun
 * whenever ids, category or settings change. startRefreshData opens tagged subscriptions on two
 * monitor agents. Each response is merged into a cached list, drawn, and fed back as the next
 * start position, so later polls fetch only new points. stopRefreshData cancels the subscriptions
 * by the same tags.
 */
package com.velrodor.market.stock.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrodor.common.statistics.UPStatistics;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.MarketConstant;
import com.velrodor.market.activity.MarketSearchActivity;
import com.velrodor.market.db.MarketDBCache;
import com.velrodor.market.dialog.MarketMaskChooseDialog;
import com.velrodor.market.stock.host.MarketStockTradeHost;
import com.velrodor.market.utils.MarketDataUtil;
import com.velrodor.market.utils.MarketIndexUtil;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.market.view.MarketStockTrendView;
import com.velrodor.market.view.render.MarketBaseRender;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketConstant;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.UPMarketManager;
import com.velrodor.sdk.market.UPMarketMonitorAgent;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;
import com.velrodor.sdk.market.data.UPMarketDDEData;
import com.velrodor.sdk.market.data.UPMarketIndexData;
import com.velrodor.sdk.market.data.UPMarketMinuteData;

import java.util.List;

/**
 * 个股分时页
 */
public class MarketStockMinuteFragment extends MarketBaseFragment implements View.OnClickListener, MarketMaskChooseDialog.OnItemSelectedListener,
        MarketStockTrendView.SizeCallback {
    /**
     * Subscription tags. Minute, DDE and overlay minute data run on mMonitor; main and vice
     * indicator data run on mSlowMonitor, so each stream can be stopped on its own.
     */
    private static final int TAG_MINUTE = 0;
    private static final int TAG_DDE = 1;
    private static final int TAG_MAIN_INDEX = 2;
    /**
     * One tag per slot of mViceIndexIds. Starting loops only over mViceNum slots, but stopping
     * loops over all four, so slots beyond the current pane count are stopped too.
     */
    private static final int[] TAG_VICE_INDEX = {3, 4, 5, 6};

    private static final int TAG_MASK_MINUTE = 7;

    /**
     * Static, so the trade panel's shown or hidden choice is shared by every instance and survives
     * page changes. initTradeHost and onActive apply it.
     */
    private static boolean sGlobalTradeShow = true;

    private int mMainIndexId = 1;
    /**
     * Indicator id for each vice slot. Only the first mViceNum are drawn and requested.
     */
    private final int[] mViceIndexIds = {101, 115, 101, 101};
    /**
     * Recomputed in initRender from MarketDBCache and forced to 1 for multi-day coin charts.
     */
    private int mViceNum = 2;
    /**
     * Keyed by indicator id, not by tag, so initRender can redraw any pane from cache without
     * waiting for a new response.
     */
    private SparseArray<List<UPMarketIndexData>> mIndexDataMap = new SparseArray<>();

    private MarketStockTrendView mTrendView;
    private MarketStockTrendView.Callback mCallback;
    private MarketStockTradeHost mTradeHost;

    /**
     * Days shown. Above 1 there is no trade host and no indicator data request, and it is the
     * wantNum of the first minute request.
     */
    private int mDayNum = 1;

    private View mExpandContentView;
    private ImageView mExpandView;
    private View mOperateView;

    private UPMarketMonitorAgent mMonitor;
    private UPMarketMonitorAgent mSlowMonitor;

    /**
     * Merged minute data, null until the first successful response.
     */
    private List<UPMarketMinuteData> mMinuteDataList;
    private List<UPMarketDDEData> mDDEDataList;
    /**
     * Set when DDE data arrives before any minute data; the minute callback then draws the DDE
     * data, sized from the minute data, and clears it.
     */
    private boolean mIsInitDDEFailed;

    /**
     * Remembers a setting change made while inactive, so onActive can apply it.
     */
    private boolean mIndexSettingChanged;

    private View mMaskAddView;
    private MarketMaskChooseDialog mChooseDialog;
    private UPMarketData mMaskData;
    private TextView mMaskStockView;
    private List<UPMarketMinuteData> mMaskMinuteDataList;

    /**
     * 获取{@link MarketStockMinuteFragment}实例
     *
     * @param dayNum   天数
     * @param callback 回调
     * @return MarketStockMinuteFragment
     */
    public static MarketStockMinuteFragment newInstance(int dayNum, MarketStockTrendView.Callback callback) {
        // dayNum and callback are set straight on the fields; initView hands the callback to the
        // trend view.
        MarketStockMinuteFragment f = new MarketStockMinuteFragment();
        f.mDayNum = dayNum;
        f.mCallback = callback;
        return f;
    }

    @Override
    public void setData(UPMarketData data) {
        // Read the old category before the base class replaces mData. With no previous data it is
        // 0, so any first data with a nonzero category counts as a change.
        int oldCategory = mData != null ? mData.category : 0;
        super.setData(data);
        // While not started, only the base class records the data.
        if (data != null && mIsStarted) {
            // A new category can change the render flags and whether a trade panel applies.
            // Renders are rebuilt, and an existing panel is hidden first so its padding and expand
            // handle are reset.
            if (data.category != oldCategory) {
                initRender(data);
                if (mTradeHost != null) {
                    setTradeVisible(false);
                    mExpandContentView.setVisibility(View.GONE);
                }
                // initTradeHost only builds a host when this is null.
                mTradeHost = null;
                initTradeHost(mRootView, data);
            }
            mTrendView.setData(data);
            if (mTradeHost != null) {
                mTradeHost.setData(data);
            }
        }
    }

    /**
     * 设置主指标的id
     *
     * @param id 主指标id
     */
    public void setMainIndex(final int id) {
        // Compared before assigning; the same id triggers no rebuild and no request.
        final boolean needReset = mMainIndexId != id;
        mMainIndexId = id;
        // Without data only the id is stored; the next initRender uses it.
        if (needReset && mData != null) {
            initRender(mData);
            startRefreshIndexData(TAG_MAIN_INDEX, id);
        }
    }

    /**
     * 设置副指标的id
     *
     * @param index 副指标序号
     * @param id    副指标id
     */
    public void setViceIndex(final int index, final int id) {
        // Indexes from 4 up are ignored.
        if (index >= mViceIndexIds.length) {
            return;
        }
        final boolean needReset = mViceIndexIds[index] != id;
        mViceIndexIds[index] = id;
        if (needReset && mData != null) {
            initRender(mData);
            // DDE is restarted because the new vice id may start or stop needing DDE data.
            // startRefreshDDEData stops its subscription when no drawn pane uses it.
            startRefreshDDEData();
            startRefreshIndexData(TAG_VICE_INDEX[index], id);
        }
    }

    /**
     * 指标项目设置改变
     */
    public void onIndexSettingChanged() {
        // When active the change is applied now; otherwise it waits for onActive.
        if (mIsActiveState) {
            doIndexSettingChange();
        } else {
            mIndexSettingChanged = true;
        }
    }

    @Override
    public Bundle getDisplayArguments() {
        // Only the overlay security is kept. The bundle is empty when there is none.
        final Bundle result = new Bundle();
        if (mMaskData != null) {
            result.putParcelable("mask_data", mMaskData);
        }
        return result;
    }

    @Override
    public void setDisplayArguments(final Bundle args) {
        if (args != null) {
            final UPMarketData data = args.getParcelable("mask_data");
            // After initView the dialog exists, so the selection goes through onItemSelected to
            // start refreshing. Before that the data is only stored, and initView and
            // startRefreshData pick it up.
            if (mChooseDialog != null) {
                mChooseDialog.setSelectedData(data);
                onItemSelected(data);
            } else {
                mMaskData = data;
            }
        }
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_stock_minute_fragment;
    }

    @Override
    public void initView(View rootView) {
        // mMonitor carries the minute, overlay minute and DDE streams. mSlowMonitor, built with a
        // 30 * 1000 argument, carries the indicator streams.
        mMonitor = new UPMarketMonitorAgent(getContext());
        mSlowMonitor = new UPMarketMonitorAgent(getContext(), 30 * 1000);
        mTrendView = (MarketStockTrendView) rootView.findViewById(R.id.up_market_stock_minute_view);
        mTrendView.setCallback(mCallback);
        mTrendView.setSizeCallback(this);

        mExpandContentView = rootView.findViewById(R.id.up_market_stock_trade_expand_content);
        mExpandContentView.setOnClickListener(this);
        mExpandView = (ImageView) rootView.findViewById(R.id.up_market_stock_trade_expand_view);

        mOperateView = rootView.findViewById(R.id.up_market_minute_operate_view);
        // Landscape shows the portrait drawable and the other way round, since the button calls
        // onSwitchLandPort.
        mOperateView.setBackgroundResource(mTrendView.isLandscape() ? R.drawable.up_market_kline_portrait : R.drawable.up_market_kline_landscape);
        mOperateView.setOnClickListener(this);

        mMaskAddView = rootView.findViewById(R.id.up_market_stock_minute_mask_add_btn);
        mMaskAddView.setOnClickListener(this);
        mMaskStockView = (TextView) rootView.findViewById(R.id.up_market_stock_minute_superposition_stock);
        mMaskStockView.setOnClickListener(this);

        // The dialog reports back through onItemSelected and onSearchClicked.
        mChooseDialog = new MarketMaskChooseDialog(getContext(), this);
        mChooseDialog.setSelectedData(mMaskData);
    }

    @Override
    public void initWithData(View rootView, @NonNull UPMarketData data) {
        // Renders are built first, then the trade host, then the block list request, which also
        // sets the add button's visibility.
        initRender(data);
        initTradeHost(rootView, data);
        initBlockData(data);
    }

    private void initRender(@NonNull UPMarketData data) {
        // Returns early when the view is not yet created or the fragment has no context.
        if (mTrendView == null || getContext() == null) {
            return;
        }

        final Context context = getContext();
        // Example: a five-day coin chart draws one vice pane whatever the cache says.
        mViceNum = MarketDBCache.getViceIndexNum(context, false);
        if (mDayNum > 1 && data.category == UPMarketConstant.CATEGORY_COIN) {
            mViceNum = 1;
        }
        // Position argument is 0 for the main pane and i for each vice pane.
        MarketBaseRender mainRender = MarketIndexUtil.createRender(getContext(), mTrendView, 0, mMainIndexId, false);
        // Only one branch applies. QK mode and XSFSTP add their own flags; otherwise block and
        // coin charts drop the average price line.
        if (mMainIndexId == MarketConstant.MAIN_INDEX_QK_MODE) {
            mainRender.addFlags(MarketBaseRender.FLAG_DRAW_QKJCY);
        } else if (mMainIndexId == MarketConstant.MAIN_INDEX_XSFSTP) {
            mainRender.addFlags(MarketBaseRender.FLAG_DRAW_XSFSTP);
        } else if (MarketStockUtil.isBlock(data.category) || data.category == UPMarketConstant.CATEGORY_COIN) {
            mainRender.removeFlags(MarketBaseRender.FLAG_DRAW_AVG_PRICE_LINE);
        }
        MarketBaseRender[] viceRenders = new MarketBaseRender[mViceNum];
        for (int i = 0; i < mViceNum; i++) {
            viceRenders[i] = MarketIndexUtil.createRender(getContext(), mTrendView, i, mViceIndexIds[i], false);
            // Locked indicators still get a render, flagged to draw a lock view.
            if (MarketIndexUtil.isIndexLocked(mViceIndexIds[i])) {
                viceRenders[i].addFlags(MarketBaseRender.FLAG_DRAW_LOCK_VIEW);
            }
        }
        mTrendView.setRender(mainRender, viceRenders);
        // Cached lists are pushed at once, so rebuilt renders show existing data without waiting
        // for a new response.
        mTrendView.setData(data);
        mTrendView.setMinuteData(mDayNum, mMinuteDataList);
        mTrendView.setMaskMinuteData(mMaskMinuteDataList);
        // DDE data is handed over only when a drawn vice pane uses it.
        if (MarketIndexUtil.isUsedDDEData(mViceIndexIds, mViceNum)) {
            mTrendView.setDDEData(mDDEDataList, getDDESize());
        }

        if (MarketIndexUtil.isUsedIndexData(mMainIndexId)) {
            // Gets null from the map if this id has not loaded yet.
            mTrendView.setIndexData(mData, mMainIndexId, mIndexDataMap.get(mMainIndexId));
        }
        for (int i = 0; i < mViceNum; i++) {
            if (MarketIndexUtil.isUsedIndexData(mViceIndexIds[i])) {
                mTrendView.setIndexData(mData, mViceIndexIds[i], mIndexDataMap.get(mViceIndexIds[i]));
            }
        }
        // When the add button is shown, the main title keeps room for it.
        if (mMaskAddView.getVisibility() == View.VISIBLE) {
            mainRender.setTitleDisableLength(getResources().getDimensionPixelSize(R.dimen.up_market_stock_minute_title_disable_length));
        }
    }

    private void initTradeHost(final View rootView, @NonNull final UPMarketData data) {
        // Creates at most one host, only for single-day charts and the listed categories.
        if (mTradeHost == null && mDayNum <= 1) {
            if (MarketStockUtil.isHSAB(data.category) || data.category == UPMarketConstant.CATEGORY_BOND
                    || data.category == UPMarketConstant.CATEGORY_FUND || data.category == UPMarketConstant.CATEGORY_FUTURE
                    || data.category == UPMarketConstant.CATEGORY_METAL || data.category == UPMarketConstant.CATEGORY_XSB) {
                mTradeHost = new MarketStockTradeHost(this);
                mTradeHost.initView(rootView, data.setCode);
                mTradeHost.setActiveState(mIsActiveState);
                mTradeHost.setData(data);
                mExpandContentView.setVisibility(View.VISIBLE);

                // Applies the shared shown or hidden choice.
                setTradeVisible(sGlobalTradeShow);
            }
        }
    }

    private void initBlockData(final UPMarketData data) {
        setMaskViewVisible(data);
        // Requests the block list only when the add button is visible and the dialog asks for it.
        // A failed response leaves the dialog's list unchanged.
        if (mMaskAddView.getVisibility() == View.VISIBLE && mChooseDialog.shouldLoadBlockData()) {
            final UPMarketParam param = new UPMarketParam();
            param.setSimpleData(true);
            param.add(data.setCode, data.code);
            UPMarketManager.requestBlockByStock(getContext(), param, new UPMarketCallback() {
                @Override
                public void onResponse(UPMarketResponse response) {
                    if (response.isSuccessful()) {
                        mChooseDialog.setBlockData(response.getDataList());
                    }
                }
            });
        }
    }

    @Override
    public void onMainGraphChanged(Rect mainRect) {
        if (mExpandContentView != null) {
            ((ViewGroup.MarginLayoutParams) mExpandContentView.getLayoutParams()).topMargin = mainRect.bottom
                    - mainRect.height() / 2 - getResources().getDimensionPixelSize(R.dimen.up_market_stock_trade_expand_view_height) / 2;
            mExpandContentView.requestLayout();
        }

        // Places the operate button so its bottom sits the margin above the main graph's bottom.
        // Example: bottom 500, margin 10, height 40 gives a top of 450.
        if (mOperateView != null) {
            ((ViewGroup.MarginLayoutParams) mOperateView.getLayoutParams()).topMargin = mainRect.bottom
                    - getResources().getDimensionPixelSize(R.dimen.up_market_kline_expand_view_margin_bottom)
                    - getResources().getDimensionPixelSize(R.dimen.up_market_kline_expand_view_height);
            mOperateView.requestLayout();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts each visit without a cross cursor.
        mTrendView.setCrossState(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Frees the view's cached bitmap while stopped.
        mTrendView.recycleCachedBitmap();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_market_stock_trade_expand_content) {
            // The handle is shown only after a host is created, so mTradeHost is set here. The new
            // state is saved to the shared flag.
            sGlobalTradeShow = !mTradeHost.isVisible();
            setTradeVisible(sGlobalTradeShow);
            mTrendView.setCrossState(false);
        } else if (v.getId() == R.id.up_market_stock_minute_mask_add_btn) {
            mChooseDialog.show();
            UPStatistics.uiClick("1016055");
        } else if (v.getId() == R.id.up_market_stock_minute_superposition_stock) {
            // Tapping the overlay label removes the overlay and clears the dialog's selection.
            stopRefreshMaskMinuteData(true);
        } else if (v.getId() == R.id.up_market_minute_operate_view) {
            if (mCallback != null) {
                mCallback.onSwitchLandPort();
            }
        }
    }

    @Override
    public void startRefreshData(int refreshType) {
        // refreshType is not used. Each stream starts independently and returns early on its own
        // missing inputs.
        startRefreshMinuteData();
        startRefreshMaskMinuteData();
        startRefreshDDEData();
        startRefreshIndexData(TAG_MAIN_INDEX, mMainIndexId);
        for (int i = 0; i < mViceNum; i++) {
            startRefreshIndexData(TAG_VICE_INDEX[i], mViceIndexIds[i]);
        }
    }

    @Override
    public void stopRefreshData() {
        stopRefreshMinuteData();
        stopRefreshMaskMinuteData(false);
        stopRefreshDDEData();
        stopRefreshIndexData(TAG_MAIN_INDEX);
        // All four vice tags are stopped, even those beyond mViceNum.
        for (int i = 0; i < TAG_VICE_INDEX.length; i++) {
            stopRefreshIndexData(TAG_VICE_INDEX[i]);
        }
    }

    /**
     * Resumes from the last point of the newest day, and requests that point again. Example: 120
     * points give start 119; no data or an empty day gives 0.
     */
    private int getStartNo(List<UPMarketMinuteData> minuteDataList) {
        if (minuteDataList == null || minuteDataList.isEmpty()) {
            return 0;
        }
        UPMarketMinuteData minuteData = minuteDataList.get(minuteDataList.size() - 1);
        return minuteData.minuteList == null || minuteData.minuteList.length == 0 ? 0 : minuteData.minuteList.length - 1;
    }

    /**
     * The first request fetches mDayNum days; once data exists, only one day is asked for.
     * Example: a 5-day chart asks 5, then 1.
     */
    private int getWantNum(List<UPMarketMinuteData> minuteDataList) {
        return minuteDataList == null || minuteDataList.isEmpty() ? mDayNum : 1;
    }

    private void startRefreshMaskMinuteData() {
        if (mMonitor == null || mMaskData == null) {
            return;
        }

        // The label shows the overlay security's name while it refreshes.
        mMaskStockView.setVisibility(View.VISIBLE);
        mMaskStockView.setText(mMaskData.name);

        final UPMarketParam param = new UPMarketParam(mMaskData.setCode, mMaskData.code);
        param.setStartNo(getStartNo(mMaskMinuteDataList));
        param.setWantNum(getWantNum(mMaskMinuteDataList));
        mMonitor.startMonitorMinuteData(TAG_MASK_MINUTE, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                if (response.isSuccessful()) {
                    // Merged with mDayNum, then the monitor's start and count are updated so the
                    // next poll is incremental.
                    mMaskMinuteDataList = MarketDataUtil.mergeMinuteData(mMaskMinuteDataList, response.getMinuteDataList(), mDayNum);
                    mTrendView.setMaskMinuteData(mMaskMinuteDataList);
                    mMonitor.setStartNo(TAG_MASK_MINUTE, getStartNo(mMaskMinuteDataList));
                    mMonitor.setWantNum(TAG_MASK_MINUTE, getWantNum(mMaskMinuteDataList));
                }
            }
        });
    }

    /**
     * With false the selection is kept, so the next startRefreshData resumes it. With true the
     * overlay is removed from the chart, the label and the dialog.
     */
    private void stopRefreshMaskMinuteData(boolean clearData) {
        mMonitor.stopMonitor(TAG_MASK_MINUTE);
        if (clearData) {
            mMaskData = null;
            mMaskStockView.setVisibility(View.GONE);
            mMaskMinuteDataList = null;
            mTrendView.setMaskMinuteData(null);
            mChooseDialog.setSelectedData(null);
        }
    }

    private void startRefreshMinuteData() {
        if (mMonitor == null || mData == null) {
            return;
        }
        final UPMarketParam param = new UPMarketParam(mData.setCode, mData.code);
        param.setStartNo(getStartNo(mMinuteDataList));
        param.setWantNum(getWantNum(mMinuteDataList));
        mMonitor.startMonitorMinuteData(TAG_MINUTE, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                if (response.isSuccessful()) {
                    mMinuteDataList = MarketDataUtil.mergeMinuteData(mMinuteDataList, response.getMinuteDataList(), mDayNum);
                    mTrendView.setMinuteData(mDayNum, mMinuteDataList);
                    // DDE data that arrived before minute data is drawn now, with its size taken
                    // from the minute data.
                    if (mIsInitDDEFailed) {
                        mTrendView.setDDEData(mDDEDataList, getDDESize());
                        mIsInitDDEFailed = false;
                    }
                    mMonitor.setStartNo(TAG_MINUTE, getStartNo(mMinuteDataList));
                    mMonitor.setWantNum(TAG_MINUTE, getWantNum(mMinuteDataList));
                }
            }
        });
    }

    private void stopRefreshMinuteData() {
        mMonitor.stopMonitor(TAG_MINUTE);
    }

    private void startRefreshDDEData() {
        if (mMonitor == null || mData == null) {
            return;
        }
        // When no drawn vice pane uses DDE data, any running DDE stream is stopped instead.
        if (!MarketIndexUtil.isUsedDDEData(mViceIndexIds, mViceNum)) {
            stopRefreshDDEData();
            return;
        }
        UPMarketParam param = new UPMarketParam(mData.setCode, mData.code);
        param.setType(100);
        mMonitor.startMonitorDDEData(TAG_DDE, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                if (response.isSuccessful()) {
                    mDDEDataList = response.getDDEDataList();
                    if (mMinuteDataList == null) {
                        mIsInitDDEFailed = true;
                    } else {
                        mTrendView.setDDEData(mDDEDataList, getDDESize());
                    }
                }
            }
        });
    }

    private void stopRefreshDDEData() {
        mMonitor.stopMonitor(TAG_DDE);
    }

    private void startRefreshIndexData(int tag, final int indexId) {
        // Indicator data is skipped for multi-day charts and before data is set.
        if (mSlowMonitor == null || mData == null || mDayNum > 1) {
            return;
        }
        final int type = MarketIndexUtil.getIndexReqType(indexId);
        // Type 0 means the id needs no request, and the old stream on this tag is stopped.
        if (type == 0) {
            stopRefreshIndexData(tag);
            return;
        }
        final UPMarketParam param = new UPMarketParam(mData.setCode, mData.code);
        param.setType(type);
        param.setPeriodType(100);
        mSlowMonitor.startMonitorIndexData(tag, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                if (response.isSuccessful()) {
                    // Cached by id so initRender can redraw it later.
                    mIndexDataMap.put(indexId, response.getIndexDataList());
                    mTrendView.setIndexData(mData, indexId, response.getIndexDataList());
                }
            }
        });
    }

    private void stopRefreshIndexData(int tag) {
        mSlowMonitor.stopMonitor(tag);
    }

    /**
     * Point count of the newest day, or 0 without minute data; the trend view takes it together
     * with the DDE list.
     */
    private int getDDESize() {
        if (mMinuteDataList == null || mMinuteDataList.isEmpty()) {
            return 0;
        }

        final UPMarketMinuteData data = mMinuteDataList.get(mMinuteDataList.size() - 1);
        return data.minuteList != null ? data.minuteList.length : 0;
    }

    @Override
    public void setActiveState(boolean isActive) {
        super.setActiveState(isActive);
        // The host follows the fragment's active state.
        if (mTradeHost != null) {
            mTradeHost.setActiveState(isActive);
        }
    }

    @Override
    public void onActive() {
        if (mTradeHost != null) {
            mTradeHost.onActive();
            // Another instance may have changed the shared flag while this one was inactive.
            if (sGlobalTradeShow != mTradeHost.isVisible()) {
                setTradeVisible(sGlobalTradeShow);
            }
        }
        if (mIndexSettingChanged) {
            doIndexSettingChange();
            // Cleared only after the change is applied.
            mIndexSettingChanged = false;
        }
    }

    /**
     * Needs a non-null mTradeHost. The host is active only while shown, and the chart's right
     * padding reserves the tab width.
     */
    private void setTradeVisible(boolean show) {
        mTradeHost.setVisible(show);
        mTradeHost.setActiveState(show);
        mExpandView.setImageResource(show ?
                R.drawable.up_market_stock_trade_expand_icon : R.drawable.up_market_stock_trade_collapse_icon);
        mTrendView.setPaddingRight(show ? getResources().getDimensionPixelSize(R.dimen.up_market_stock_trade_tab_width) : 0);
    }

    private void setMaskViewVisible(final UPMarketData data) {
        // the mask entry is always hidden
        mMaskAddView.setVisibility(View.GONE);
    }

    /**
     * Rebuilding rereads the vice pane count, so DDE is restarted to match.
     */
    private void doIndexSettingChange() {
        if (mData != null) {
            initRender(mData);
            startRefreshDDEData();
        }
    }

    @Override
    public void onItemSelected(UPMarketData data) {
        // Reselecting the same setCode and code does nothing. A null on either side counts as a
        // change.
        if (mMaskData == null || data == null || mMaskData.setCode != data.setCode || !mMaskData.code.equals(data.code)) {
            mMaskData = data;
            // Clearing the list makes the next request start at 0 and ask for mDayNum days.
            mMaskMinuteDataList = null;
            if (data != null) {
                // The old overlay is cleared from the chart before new data arrives.
                mTrendView.setMaskMinuteData(null);
                startRefreshMaskMinuteData();
            } else {
                stopRefreshMaskMinuteData(true);
            }
        }
    }

    @Override
    public void onSearchClicked() {
        final Context context = getContext();
        if (context != null) {
            final Intent intent = new Intent(context, MarketSearchActivity.class);
            intent.putExtra("is_landscape", mTrendView.isLandscape());
            // Search is limited by setcode; request code 100 is matched in onActivityResult.
            intent.putExtra("custom_where", "setcode=0 or setcode=1");
            startActivityForResult(intent, 100);
        }
        UPStatistics.uiClick("1016056");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The dialog is closed after any OK result, even one without a "data" extra.
            final UPMarketData result = data.getParcelableExtra("data");
            if (result != null) {
                mChooseDialog.setSelectedData(result);
                onItemSelected(result);
            }
            mChooseDialog.dismiss();
        }
    }
}
