/*
 * Shows a stock's K-line chart with a main-graph index, a configurable number of vice-graph
 * indices, optional DDE data and an optional overlaid "mask" stock, all fed from a
 * UPMarketMonitorAgent. Each data stream runs under its own monitor tag. Callbacks cache their
 * results in fields and push them into MarketStockTrendView, and initRender rebuilds the renders
 * and re-feeds every cached list when index settings change. K-line and mask K-line requests are
 * incremental: getWantNum asks for 500 bars on an empty cache and afterwards only for the bars the
 * elapsed time could have added. initView must run before the refresh and render methods, and
 * index-setting changes that arrive while inactive wait for onActive.
 */
package com.velrodor.market.stock.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrodor.common.UPRouter;
import com.velrodor.common.statistics.UPStatistics;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.activity.MarketSearchActivity;
import com.velrodor.market.db.MarketDBCache;
import com.velrodor.market.dialog.MarketMaskChooseDialog;
import com.velrodor.market.utils.MarketDataUtil;
import com.velrodor.market.utils.MarketIndexUtil;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.market.view.MarketKLineExpandView;
import com.velrodor.market.view.MarketStockTrendView;
import com.velrodor.market.view.render.MarketBaseRender;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.UPMarketManager;
import com.velrodor.sdk.market.UPMarketMonitorAgent;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;
import com.velrodor.sdk.market.data.UPMarketDDEData;
import com.velrodor.sdk.market.data.UPMarketIndexData;
import com.velrodor.sdk.market.data.UPMarketKLineData;

import java.util.List;

public class MarketStockKLineFragment extends MarketBaseFragment implements View.OnClickListener, MarketKLineExpandView.OnItemClickListener, MarketStockTrendView.SizeCallback, MarketMaskChooseDialog.OnItemSelectedListener {
    /**
     * Monitor tags: each subscription on mMonitor is started, resized and stopped by its tag, so
     * these values must stay distinct across all seven streams.
     */
    private static final int TAG_KLINE = 0;
    private static final int TAG_DDE = 1;
    private static final int TAG_MAIN_INDEX = 2;
    /**
     * One tag per vice window, indexed in step with mViceIndexIds; both have four entries, and
     * setViceIndex's length check keeps winIndex within both.
     */
    private static final int[] TAG_VICE_INDEX = new int[] {3, 4, 5, 6};

    private static final int TAG_MASK_KLINE = 7;

    /**
     * The type and callback go straight into fields; mKLineType feeds every request parameter and
     * picks the period used in getWantNum.
     */
    public static MarketStockKLineFragment newInstance(int type, MarketStockTrendView.Callback callback) {
        MarketStockKLineFragment fragment = new MarketStockKLineFragment();
        fragment.mKLineType = type;
        fragment.mCallback = callback;
        return fragment;
    }

    private MarketStockTrendView.Callback mCallback;
    private UPMarketMonitorAgent mMonitor;
    private MarketStockTrendView mTrendView;
    private View mWxgpcGuideView;
    private MarketKLineExpandView mOperateExpandView;

    /**
     * Default ids, replaced through setMainIndex and setViceIndex; initRender and startRefreshData
     * read only the first mViceNum vice ids.
     */
    private int mMainIndexId = 3;
    private final int[] mViceIndexIds = new int[]{101, 102, 103, 104};
    //副图数
    private int mViceNum = 2;

    /**
     * XRXD setting read from MarketDBCache; K-line requests apply it only to HSAB categories,
     * while index requests pass it unchanged.
     */
    private boolean mIsXRXD = false;

    /**
     * Holds arguments given before initView created the trend view; initView applies them
     * afterwards.
     */
    private Bundle mDisplayArguments;
    /**
     * Set when index settings change while the page is inactive, so onActive applies the change
     * once.
     */
    private boolean mIndexSettingChanged;

    private List<UPMarketKLineData> mKLineDataList;
    /**
     * Index results keyed by index id, not by monitor tag, so initRender can re-feed them after
     * rebuilding the renders.
     */
    private SparseArray<List<UPMarketIndexData>> mIndexDataMap = new SparseArray<>();
    private List<UPMarketDDEData> mDDEDataList;

    private int mKLineType = 1;
    /**
     * elapsedRealtime of the last successful K-line response; getWantNum measures the gap from it.
     */
    private long mLastKLineDataTime;
    /**
     * True when DDE data arrived before any K-line data; the next successful K-line response then
     * pushes the cached DDE list, because getDDESize depends on the K-line count.
     */
    private boolean mIsInitDDEFailed;

    private MarketMaskChooseDialog mChooseDialog;
    private View mMaskAddView;
    private TextView mMaskStockView;

    /**
     * Currently overlaid stock; isSame compares it with a new choice to decide whether its cached
     * bars can be reused.
     */
    private UPMarketData mMaskData;
    private List<UPMarketKLineData> mMaskKLineDataList;
    private long mLastMaskKLineDataTime;

    @Override
    public void setData(UPMarketData data) {
        super.setData(data);
        // Before initView the trend view is null, so the data reaches it later through initRender,
        // which passes mData.
        if (data != null && mTrendView != null) {
            mTrendView.setData(data);
        }
    }

    @Override
    public Bundle getDisplayArguments() {
        Bundle args = new Bundle();
        // Without a trend view the bundle comes back empty, with no expand flag either.
        if (mTrendView != null) {
            args.putAll(mTrendView.getDisplayArguments());
            args.putBoolean("display_operate_expand", mOperateExpandView.isIsExpand());
        }
        return args;
    }

    @Override
    public void setDisplayArguments(Bundle args) {
        // Before initView the bundle is parked in mDisplayArguments; initView hands it to the
        // trend view and to setOperateViewExpand.
        if (mTrendView != null) {
            mTrendView.setDisplayArguments(args);
        } else {
            mDisplayArguments = args;
        }
        // Does nothing while the expand view is null; initView repeats the call with the parked
        // bundle.
        setOperateViewExpand(args);
    }

    public void setType(int type) {
        boolean typeChanged = mKLineType != type;
        mKLineType = type;
        // Clearing both caches makes getWantNum return 500, so the restart reloads full histories
        // for the new type instead of merging bars of different types.
        if (typeChanged) {
            mKLineDataList = null;
            mMaskKLineDataList = null;
            startRefreshData(0);
        }
    }

    /**
     * 设置主图的指标Id
     */
    public void setMainIndex(int mainIndex) {
        boolean changed = mMainIndexId != mainIndex;
        mMainIndexId = mainIndex;
        if (changed) {
            // initRender runs first, so the new main render exists when the index data callback
            // reaches the trend view.
            initRender();
            startRefreshIndexData(TAG_MAIN_INDEX, mainIndex);
        }
    }

    /**
     * 设置副图指标
     */
    public void setViceIndex(int winIndex, int viceIndex) {
        // Rejects windows past the four stored ids.
        if (winIndex >= mViceIndexIds.length) {
            return;
        }
        boolean changed = mViceIndexIds[winIndex] != viceIndex;
        mViceIndexIds[winIndex] = viceIndex;
        if (changed) {
            initRender();
            // Whether DDE is used depends on the vice ids, so the DDE subscription is re-evaluated
            // and started or stopped alongside the new window's index request.
            startRefreshDDEData();
            startRefreshIndexData(TAG_VICE_INDEX[winIndex], viceIndex);
        }
    }


    public void onIndexSettingChanged() {
        // While inactive the change is only flagged and is applied later by onActive.
        if (mIsActiveState) {
            doIndexSettingChange();
        } else {
            mIndexSettingChanged = true;
        }
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_stock_kline_fragment;
    }

    @Override
    public void initView(View fragmentView) {
        // The monitor, views and dialog created here are used without checks by the refresh,
        // render and click methods, so this must run before any of them.
        mMonitor = new UPMarketMonitorAgent(getContext());
        mTrendView = fragmentView.findViewById(R.id.up_market_stock_kline_view);
        mTrendView.setCallback(mCallback);
        mTrendView.setSizeCallback(this);
        mTrendView.supportDragAndScaleScale(true);
        mTrendView.setDisplayArguments(mDisplayArguments);
        mOperateExpandView = fragmentView.findViewById(R.id.up_market_kline_operate_view);
        mOperateExpandView.setOnItemClickListener(this);
        setOperateViewExpand(mDisplayArguments);

        // Read once here; doIndexSettingChange re-reads it and drops the cached bars when it
        // flips.
        mIsXRXD = MarketDBCache.isXRXD(getContext());
        mMaskAddView = fragmentView.findViewById(R.id.up_market_stock_kline_mask_add_btn);
        mMaskAddView.setOnClickListener(this);
        mMaskStockView = fragmentView.findViewById(R.id.up_market_stock_kline_mask_stock);
        mMaskStockView.setOnClickListener(this);

        mChooseDialog = new MarketMaskChooseDialog(getContext(), this);
        mChooseDialog.setSelectedData(mMaskData);
    }

    @Override
    public void initWithData(View fragmentView, @NonNull UPMarketData data) {
        // Read before initRender, which sizes its vice render array from it.
        mViceNum = MarketDBCache.getViceIndexNum(getContext(), true);
        initRender();
        // initRender runs before initBlockData sets the mask button's visibility, so its title
        // check sees the visibility the button had before that call.
        initBlockData(data);
    }

    private void setOperateViewExpand(Bundle args) {
        if (mOperateExpandView != null) {
            // A missing bundle or key collapses the expand view.
            mOperateExpandView.setIsExpand(args != null && args.getBoolean("display_operate_expand", false));
        }
    }

    private void setWxgpcGuideVisible(View fragmentView) {
        // The guide appears only when mKLineType is 1, the stock is HSAB and the stored flag is
        // unset; the flag is saved as soon as the guide is shown, so later calls skip it.
        if (mKLineType == 1 && mData != null && MarketStockUtil.isHSAB(mData.category)) {
            if (!MarketDBCache.isWxgpcGuided(getContext())) {
                mWxgpcGuideView = fragmentView.findViewById(R.id.up_market_stock_wxgpc_guide);
                mWxgpcGuideView.setVisibility(View.VISIBLE);
                fragmentView.findViewById(R.id.up_market_stock_view_wxgpc).setOnClickListener(this);
                fragmentView.findViewById(R.id.up_market_stock_close_guide).setOnClickListener(this);
                MarketDBCache.setWxgpcGuided(getContext(), true);
            }
        }
    }


    private void initRender() {
        // Needs both a trend view and a context; otherwise nothing is rebuilt and the cached data
        // waits for the next call.
        if (mTrendView != null && getContext() != null) {
            MarketBaseRender dataRender = MarketIndexUtil.createRender(getContext(), mTrendView, 0, mMainIndexId, true);
            // One vice render per configured window, each created for window i with that window's
            // id; locked indices get the lock-view flag.
            MarketBaseRender[] indexRenders = new MarketBaseRender[mViceNum];
            for (int i = 0; i < mViceNum; i++) {
                indexRenders[i] = MarketIndexUtil.createRender(getContext(), mTrendView, i, mViceIndexIds[i], true);
                if (MarketIndexUtil.isIndexLocked(mViceIndexIds[i])) {
                    indexRenders[i].addFlags(MarketBaseRender.FLAG_DRAW_LOCK_VIEW);
                }
            }
            // New renders start empty, so every cached list (K-line, mask, DDE, main and vice
            // index data) is pushed again right after setRender.
            mTrendView.setRender(dataRender, indexRenders);
            mTrendView.setData(mData);
            mTrendView.setKLineData(mData, mKLineType, mKLineDataList);
            mTrendView.setMaskKLineData(mMaskKLineDataList);

            // DDE is fed only when an active vice window uses it, and it is sized by the K-line
            // count.
            if (MarketIndexUtil.isUsedDDEData(mViceIndexIds, mViceNum)) {
                mTrendView.setDDEData(mDDEDataList, getDDESize());
            }

            if (MarketIndexUtil.isUsedIndexData(mMainIndexId)) {
                mTrendView.setIndexData(mData, mMainIndexId, mIndexDataMap.get(mMainIndexId));
            }

            for (int i = 0; i < mViceNum; i++) {
                if (MarketIndexUtil.isUsedIndexData(mViceIndexIds[i])) {
                    mTrendView.setIndexData(mData, mViceIndexIds[i], mIndexDataMap.get(mViceIndexIds[i]));
                }
            }

            // Applies the title disable length only while the mask add button is shown.
            if (mMaskAddView.getVisibility() == View.VISIBLE) {
                dataRender.setTitleDisableLength(getResources().getDimensionPixelSize(R.dimen.up_market_stock_minute_title_disable_length));
            }

        }
    }

    @Override
    public void onMainGraphChanged(final Rect rect) {
        // Puts the expand view's bottom a margin above the main graph's bottom: e.g. rect.bottom
        // 600, margin 10 and height 40 give a topMargin of 550.
        if (mOperateExpandView != null) {
            ((ViewGroup.MarginLayoutParams) mOperateExpandView.getLayoutParams()).topMargin = rect.bottom
                    - getResources().getDimensionPixelSize(R.dimen.up_market_kline_expand_view_margin_bottom)
                    - getResources().getDimensionPixelSize(R.dimen.up_market_kline_expand_view_height);
            mOperateExpandView.requestLayout();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears any cross state left over from before the fragment stopped.
        mTrendView.setCrossState(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the trend view's cached bitmap while the fragment is not visible.
        mTrendView.recycleCachedBitmap();
    }

    @Override
    public void startRefreshData(int tag) {
        // tag is ignored and every stream restarts; K-line starts first, but DDE can still answer
        // before it, which mIsInitDDEFailed handles.
        startRefreshKLineData();
        startRefreshMaskKLineData();
        startRefreshDDEData();
        startRefreshIndexData(TAG_MAIN_INDEX, mMainIndexId);
        for (int i = 0; i < mViceNum; i++) {
            startRefreshIndexData(TAG_VICE_INDEX[i], mViceIndexIds[i]);
        }
    }

    @Override
    public void stopRefreshData() {
        stopRefreshKLineData();
        // false keeps the chosen mask stock and its bars, so a later startRefreshData resumes the
        // overlay.
        stopRefreshMaskKLineData(false);
        stopRefreshDDEData();
        stopRefreshIndexData(TAG_MAIN_INDEX);
        // Stops all four vice tags, not just mViceNum of them, so windows dropped by a smaller
        // vice count stop receiving updates.
        for (int i = 0; i < TAG_VICE_INDEX.length; i++) {
            stopRefreshIndexData(TAG_VICE_INDEX[i]);
        }
    }

    /**
     * 开启K线实时行情刷新
     */
    private void startRefreshKLineData() {
        if (mMonitor == null || mData == null) {
            return;
        }

        // XRXD is requested only for HSAB stocks and only when the stored setting is on.
        boolean isXRXD = MarketStockUtil.isHSAB(mData.category);
        UPMarketParam param = new UPMarketParam(mData.setCode, mData.code);
        param.setType(mKLineType);
        // The first request asks for 500 bars; later ones ask only for the count getWantNum
        // expects to be missing.
        param.setWantNum(getWantNum(mKLineDataList, mLastKLineDataTime));
        param.setXRXD(isXRXD && mIsXRXD);
        mMonitor.startMonitorKLineData(TAG_KLINE, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                if (response.isSuccessful()) {
                    // Only a success moves the timestamp, so after failures getWantNum sees a
                    // longer gap and asks for more bars.
                    mLastKLineDataTime = SystemClock.elapsedRealtime();
                    // New bars are merged into the cache, with 500 passed as the merge limit,
                    // instead of replacing it.
                    mKLineDataList = MarketDataUtil.mergeKLineData(mKLineDataList, response.getKLineDataList(), 500);//合并K线数据
                    mTrendView.setKLineData(mData, mKLineType, mKLineDataList);

                    if (mIsInitDDEFailed) {
                        mTrendView.setDDEData(mDDEDataList, getDDESize());
                        mIsInitDDEFailed = false;
                    }
                }

                // Runs on failure too, resizing the subscription's next request to what the cache
                // now needs.
                mMonitor.setWantNum(TAG_KLINE, getWantNum(mKLineDataList, mLastKLineDataTime));
            }
        });
    }

    private void stopRefreshKLineData() {
        mMonitor.stopMonitor(TAG_KLINE);
    }

    /**
     * 开启主力DDE实时推送
     */
    private void startRefreshDDEData() {
        if (mMonitor == null || mData == null) {
            return;
        }
        // When no active vice window uses DDE, any running DDE subscription is stopped instead.
        if (!MarketIndexUtil.isUsedDDEData(mViceIndexIds, mViceNum)) {
            stopRefreshDDEData();
            return;
        }
        UPMarketParam param = new UPMarketParam(mData.setCode, mData.code);
        param.setType(mKLineType);
        // DDE always asks for 500 entries, unlike the incremental K-line request.
        param.setWantNum(500);
        mMonitor.startMonitorDDEData(TAG_DDE, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                if (response.isSuccessful()) {
                    mDDEDataList = response.getDDEDataList();
                    // DDE drawing is sized by the K-line count, so it waits for the K-line
                    // callback through mIsInitDDEFailed.
                    if (mKLineDataList == null) {//如果K线数据还没回来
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

    /**
     * 请求指标数据
     */
    private void startRefreshIndexData(final int tag, final int indexId) {
        if (mMonitor == null || mData == null) {
            return;
        }
        final int type = MarketIndexUtil.getIndexReqType(indexId);
        // Index ids whose request type is 0 get no request, and any subscription still under this
        // tag is stopped.
        if (type == 0) {
            stopRefreshIndexData(tag);
            return;
        }

        UPMarketParam param = new UPMarketParam(mData.setCode, mData.code);
        param.setType(type);
        // The index's request type goes in setType, while the K-line type goes in setPeriodType.
        param.setPeriodType(mKLineType);
        param.setWantNum(500);
        // Unlike K-line requests, the XRXD setting is passed here without the HSAB check.
        param.setXRXD(mIsXRXD);
        mMonitor.startMonitorIndexData(tag, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                if (response.isSuccessful()) {
                    // Cached by index id for initRender; after a failure the subscription stays
                    // open and can answer again.
                    mIndexDataMap.put(indexId, response.getIndexDataList());
                    mTrendView.setIndexData(mData, indexId, response.getIndexDataList());
                    stopRefreshIndexData(tag);//只需要推送前请求一次
                }
            }
        });
    }

    private void stopRefreshIndexData(int tag) {
        mMonitor.stopMonitor(tag);
    }

    /**
     * 计算请求的K线数量
     */
    private int getWantNum(List dataList, long lastUpdateTimeInMillis) {
        // An empty or missing cache gets a full load of 500 bars.
        if (dataList == null || dataList.isEmpty()) {
            return 500;
        }
        long elapsed = SystemClock.elapsedRealtime() - lastUpdateTimeInMillis;
        // A successful response within the last minute means at most one new bar.
        if (elapsed < 60000) {
            return 1;
        }

        // duration is the period in ms used to count missing bars: type 1 uses a day; types 5, 6,
        // 7 and 8 use 5, 15, 30 and 60 minutes; type 4 keeps one minute; any other type asks for a
        // single bar.
        long duration = 60000;
        if (mKLineType == 1) {
            duration = 24 * 60 * 60000;
        } else if (mKLineType == 5) {
            duration = 5 * 60000;
        } else if (mKLineType == 6) {
            duration = 15 * 60000;
        } else if (mKLineType == 7) {
            duration = 30 * 60000;
        } else if (mKLineType == 8) {
            duration = 60 * 60000;
        } else if (mKLineType != 4) {
            return 1;
        }
        // Ceiling division of elapsed by duration, capped at 500: e.g. type 4 with 90,000 ms
        // elapsed gives (90,000 + 59,999) / 60,000 = 2, and type 5 with 150,000 ms gives 1.
        return Math.min((int) ((elapsed + duration - 1) / duration), 500);

    }

    private int getDDESize() {
        // DDE data is drawn against the K-line count, which is 0 until K-lines arrive.
        return mKLineDataList != null ? mKLineDataList.size() : 0;
    }

    /**
     * 激活当前页面
     */
    @Override
    public void onActive() {
        // Applies a change that onIndexSettingChanged deferred while the page was inactive.
        if (mIndexSettingChanged) {
            doIndexSettingChange();
            mIndexSettingChanged = false;
        }
    }

    private void doIndexSettingChange() {
        // Re-reads the window count and rebuilds the renders before restarting, so the requests
        // match the new windows.
        mViceNum = MarketDBCache.getViceIndexNum(getContext(), true);
        initRender();
        boolean isXRXD = MarketDBCache.isXRXD(getContext());
        // A flipped XRXD setting invalidates the cached bars of both stocks; clearing them makes
        // getWantNum request a full 500.
        if (mIsXRXD != isXRXD) {
            mIsXRXD = isXRXD;
            mKLineDataList = null;//K线数据需要全部刷新
            mMaskKLineDataList = null;
        }
        startRefreshData(0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_market_stock_view_wxgpc) {
            UPRouter.navigate(getContext(), "https://mobilepickstock.example/fivestarpool");
            UPStatistics.uiClick("1016048");
            // Both guide buttons hide the guide view, which setWxgpcGuideVisible fills in only
            // when it shows the guide.
            mWxgpcGuideView.setVisibility(View.GONE);
        } else if (v.getId() == R.id.up_market_stock_close_guide) {
            mWxgpcGuideView.setVisibility(View.GONE);
        } else if (v.getId() == R.id.up_market_stock_kline_mask_add_btn) {
            mChooseDialog.show();
            UPStatistics.uiClick("1016085");
        } else if (v.getId() == R.id.up_market_stock_kline_mask_stock) {
            // Tapping the overlay's name removes the overlay through the same path as choosing
            // nothing in the dialog.
            onItemSelected(null);
        }
    }

    @Override
    public void onItemClick(long id) {
        if (id == R.id.up_market_kline_scale_large) {
            mTrendView.zoomIn();
        } else if (id == R.id.up_market_kline_scale_small) {
            mTrendView.zoomOut();
        } else if (id == R.id.up_market_kline_move_left) {
            // Scrolls the chart by one index per tap.
            mTrendView.scrollOffsetIndex(-1);
        } else if (id == R.id.up_market_kline_move_right) {
            mTrendView.scrollOffsetIndex(1);
        } else if (id == R.id.up_market_kline_orientation) {
            if (mCallback != null) {
                mCallback.onSwitchLandPort();
            }
        }
    }

    /**
     * 开启叠加K线实时刷新
     */
    private void startRefreshMaskKLineData() {
        // Mask streaming runs only while the base class reports the fragment both started and
        // active.
        if (!mIsStarted || !mIsActiveState) {
            return;
        }
        // The choice is read from the callback, which onItemSelected updates first; a null choice
        // removes the overlay entirely.
        UPMarketData maskData = mCallback.getMaskData();
        if (maskData == null) {
            stopRefreshMaskKLineData(true);
            return;
        }
        // A different stock discards the cached bars; the same stock keeps them and continues
        // incrementally.
        if (!isSame(maskData, mMaskData)) {
            mMaskData = maskData;
            mMaskKLineDataList = null;

            mChooseDialog.setSelectedData(maskData);
        }
        mMaskStockView.setVisibility(View.VISIBLE);
        mMaskStockView.setText(mMaskData.name);

        // Same XRXD rule as the main K-line, checked against the mask stock's category.
        boolean isXRXD = MarketStockUtil.isHSAB(mMaskData.category);
        UPMarketParam param = new UPMarketParam(mMaskData.setCode, mMaskData.code);
        param.setType(mKLineType);
        param.setWantNum(getWantNum(mMaskKLineDataList, mLastMaskKLineDataTime));
        param.setXRXD(isXRXD && mIsXRXD);
        mMonitor.startMonitorKLineData(TAG_MASK_KLINE, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                if (response.isSuccessful()) {
                    mLastMaskKLineDataTime = SystemClock.elapsedRealtime();
                    mMaskKLineDataList = MarketDataUtil.mergeKLineData(mMaskKLineDataList, response.getKLineDataList(), 500);//合并K线数据
                    mTrendView.setMaskKLineData(mMaskKLineDataList);
                }

                // As with the main K-line, the next request size is recomputed even after a failed
                // response.
                mMonitor.setWantNum(TAG_MASK_KLINE, getWantNum(mMaskKLineDataList, mLastMaskKLineDataTime));
            }
        });
    }

    private void stopRefreshMaskKLineData(boolean clearData) {
        mMonitor.stopMonitor(TAG_MASK_KLINE);
        // With true, the overlay is removed from the view, the data and the dialog;
        // stopRefreshData passes false only to pause it.
        if (clearData) {
            mMaskData = null;
            mMaskStockView.setVisibility(View.GONE);
            mMaskKLineDataList = null;
            mTrendView.setMaskKLineData(null);
            mChooseDialog.setSelectedData(null);
        }
    }

    private boolean isSame(UPMarketData data1, UPMarketData data2) {
        // Both must be non-null, so null never matches, not even another null: e.g.
        // onItemSelected(null) with no mask still runs the clearing path.
        return data1 != null && data2 != null && data1.setCode == data2.setCode && data1.code.equals(data2.code);
    }

    @Override
    public void onItemSelected(UPMarketData data) {
        // Choosing the current stock again does nothing.
        if (isSame(mMaskData, data)) {
            return;
        }
        mMaskData = data;
        mMaskKLineDataList = null;
        // Stores the choice in the callback before startRefreshMaskKLineData, which reads it from
        // there.
        mCallback.setMaskData(data);

        if (data != null) {
            // Clears the old overlay at once instead of showing the previous stock's bars until
            // new ones arrive.
            mTrendView.setMaskKLineData(null);
            startRefreshMaskKLineData();
        } else {
            stopRefreshMaskKLineData(true);
        }
    }

    @Override
    public void onSearchClicked() {
        Context context = getContext();
        if (context != null) {
            Intent intent = new Intent(context, MarketSearchActivity.class);
            intent.putExtra("is_landscape", mTrendView.isLandscape());
            intent.putExtra("custom_where", "setcode=0 or setcode=1");//股票市场
            // Request code 100 routes the chosen stock back through onActivityResult.
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // The dialog is dismissed even when no stock came back.
            if (resultCode == Activity.RESULT_OK) {
                UPMarketData resultData = data.getParcelableExtra("data");
                // A returned stock is marked in the dialog and then selected as the overlay.
                if (resultData != null) {
                    mChooseDialog.setSelectedData(resultData);
                    onItemSelected(resultData);
                }
                mChooseDialog.dismiss();
            }
        }
    }

    private void initBlockData(final UPMarketData data) {
        // Visibility is set first because the block request below depends on it.
        setMaskViewVisible(data);

        // Block data is requested only when the mask button is shown and the dialog reports that
        // it still needs the data.
        if (mMaskAddView.getVisibility() == View.VISIBLE && mChooseDialog.shouldLoadBlockData()) {
            UPMarketParam param = new UPMarketParam();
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

    private void setMaskViewVisible(UPMarketData data) {
        // The mask button is shown only for stocks whose setCode passes isHSMarket.
        mMaskAddView.setVisibility(MarketStockUtil.isHSMarket(data.setCode) ? View.VISIBLE : View.GONE);
    }
}
