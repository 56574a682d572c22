/*
 * Shows the user's watchlist as a sortable quote table that can be filtered by market type and
 * carries alarm markers on each row. The optional manager delivers the full list to
 * onOptionalDataChange, which carries over quote fields from the previous list and stores it in
 * mAllOptionalList. showStockByType then filters that list into the displayed rows, and
 * startRefreshOptionalHq subscribes the quote monitor to all rows or only the visible ones.
 * updateOptionalHq writes the responses into the same UPOptional objects and saves renamed rows to
 * the database. While the fragment is inactive, mDataChanged, mNeedLoadALL and mLoginChanged hold
 * back work until startRefreshData runs it. Alarm markers live in mAlarmNewDataMap, filled from
 * the database on a worker thread and from local broadcasts.
 */
package com.velrodor.market.optional.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshScrollView;
import com.velrodor.base.ui.widget.UPAlertDialog;
import com.velrodor.base.ui.widget.UPPopupWindow;
import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.base.utils.UPScreenUtil;
import com.velrodor.base.utils.UPThreadUtil;
import com.velrodor.common.AppConfig;
import com.velrodor.common.statistics.UPStatistics;
import com.velrodor.common.util.UPCommonUtil;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.alarm.activity.MarketAlarmStockHistoryActivity;
import com.velrodor.market.alarm.activity.MarketAlarmUserHistoryActivity;
import com.velrodor.market.alarm.entity.MarketAlarmData;
import com.velrodor.market.alarm.entity.MarketAlarmNewData;
import com.velrodor.market.db.MarketDBManager;
import com.velrodor.market.dialog.MarketNotificationCheckDialog;
import com.velrodor.market.dialog.MarketSyncOptionalLoginCheckDialog;
import com.velrodor.market.l2.fragment.MarketL2BaseFragment;
import com.velrodor.market.optional.view.MarketOptionalEmptyView;
import com.velrodor.market.utils.MarketOptionalUtil;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.UPMarketMonitorAgent;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;
import com.velrodor.sdk.market.internal.UPMarketCoreManager;
import com.velrodor.sdk.user.UPOptionalCallback;
import com.velrodor.sdk.user.UPOptionalManager;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.db.UPUserDBManager;
import com.velrodor.sdk.user.entity.UPOptional;
import com.velrodor.sdk.user.entity.UPUser;
import com.velrodor.sdk.user.internal.UPUniquePositionJNI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Table fragment whose row model is UPOptional. It listens for clicks on the title, the filter
 * popup and the sync button. As a UPOptionalObserver it receives replacement watchlists through
 * onOptionalDataChange.
 */
public class MarketOptionalFragment extends MarketL2BaseFragment<UPOptional> implements View.OnClickListener, UPOptionalCallback.UPOptionalObserver {

    /**
     * Local broadcast this fragment receives; it drops any column sort and goes back to the saved
     * position order.
     */
    public static final String ACTION_OPTION_CANCEL_SORTED = "ACTION_OPTION_CANCEL_SORTED";
    /**
     * Sent by broadcastStatus with one of the STATUS_* values under STATUS_KEY.
     */
    public static final String ACTION_OPTION_IS_SORTED = "ACTION_OPTION_IS_SORTED";

    /**
     * Status values come from the full watchlist, not the filtered rows: 0 when it is null or
     * empty, 1 when it has rows and no column sort is active, 2 when a column sort is active.
     */
    public static final int STATUS_NO_OPTIONAL = 0;
    public static final int STATUS_EDIT = 1;
    public static final int STATUS_RESTORE_ORDER = 2;
    public static final String STATUS_KEY = "status_key";

    /**
     * Current filter index, 0 to 7, in the same order as mTypeViews and the branches of
     * updateTypeTitle. Index 0 is the "all" filter and is the only one that shows the empty view.
     */
    private int mStockType = 0;

    /**
     * Full, unfiltered watchlist. Filtered display lists hold the same objects, so quote fields
     * written here also appear in whatever is on screen. Null until the first
     * onOptionalDataChange.
     */
    private List<UPOptional> mAllOptionalList;
    /**
     * Maps the makeKey form of a stock to whether its alarm marker should show. Broadcasts store
     * true on receive and false on click. A database load keeps any key already present, so
     * broadcast values win over database rows.
     */
    private Map<String, Boolean> mAlarmNewDataMap = new HashMap<>();
    /**
     * Raised on each alarm load, so only the latest load's results are applied.
     */
    private int mAlarmLoadSeq;

    /**
     * Filter buttons of the popup, ordered by filter index. Each button's tag is its index. Null
     * until the popup is built for the first time.
     */
    private TextView[] mTypeViews;
    private View mSyncOptionalBtn;
    /**
     * Pull-to-refresh wrapper around the empty view, inflated lazily from a ViewStub by
     * showEmptyView.
     */
    private UPPullToRefreshScrollView mPullToRefreshEmptyView;
    private UPPopupWindow mPopupWindow;
    /**
     * Merge prompt that is currently open, if any. It is cleared when dismissed or when either
     * button is pressed, so a new check does not stack a second dialog.
     */
    private UPAlertDialog mMergeDialog;

    /**
     * Set while inactive when a new watchlist arrived; startRefreshData then redoes the merge
     * check, sync button, filter and status broadcast.
     */
    private boolean mDataChanged;
    /**
     * Whether the next quote subscription must cover the full watchlist rather than just the
     * visible rows.
     */
    private boolean mNeedLoadALL;
    /**
     * Set when a login change arrives while inactive; startRefreshData then calls onLoginChanged.
     */
    private boolean mLoginChanged;

    /**
     * Quote monitor. Every start and stop in this class uses tag 0.
     */
    private UPMarketMonitorAgent mMonitor;

    /**
     * Column index of the title cell that holds the filter title and the alarm entry.
     */
    private static final int TAG_OPTIONAL = 0;

    /**
     * Creates the monitor before any refresh can use it and registers for the sort-cancel and
     * alarm actions. It then starts the first alarm marker load.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMonitor = new UPMarketMonitorAgent(getContext());
        registerLocalReceiver(getContext(), ACTION_OPTION_CANCEL_SORTED, "ACTION_ALARM_MSG_RECEIVED", "ACTION_ALARM_MSG_CLICKED");
        loadAlarmNewData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterLocalReceiver(getContext());
    }

    /**
     * Sends a statistics event only when the user leaves with an empty or not yet loaded
     * watchlist.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mAllOptionalList == null || mAllOptionalList.isEmpty()) {
            UPStatistics.uiEnter("1001005");
        }
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_optional_fixed_fragment;
    }

    /**
     * Starts in saved position order. The sync button stays hidden until updateSyncOptionalBtn
     * decides otherwise.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mSortType = 0;
        mSyncOptionalBtn = rootView.findViewById(R.id.up_market_optional_sync_btn);
        mSyncOptionalBtn.setVisibility(View.GONE);
        mSyncOptionalBtn.setOnClickListener(this);
        // Quote requests pause while the list scrolls. When scrolling stops, the monitor is
        // resubscribed to the rows now visible, so rows that only passed by are never requested.
        mListView.getRefreshView().getRefreshableView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    startRefreshOptionalHq(false);
                } else {
                    stopRefreshData();
                }
            }
        });
    }

    /**
     * pullState 2 only asks the manager to sync the watchlist and closes the indicator; no quote
     * refresh happens on that call. Any other state first applies deferred work and then refreshes
     * quotes.
     */
    @Override
    public void startRefreshData(int pullState) {
        if (pullState == 2) {
            UPOptionalManager.syncOptions(getContext(), false);
            hidePullToRefreshView();
            return;
        }
        // Replays what onOptionalDataChange skipped while inactive. The flag is cleared only after
        // the filter has been rebuilt.
        if (mDataChanged) {
            checkOptionalMerge();
            updateSyncOptionalBtn();
            showStockByType(mStockType);
            mDataChanged = false;
        }
        // mNeedLoadALL is true after a deferred list change, so the new list gets one full load
        // before the subscription narrows to visible rows.
        startRefreshOptionalHq(mNeedLoadALL);

        if (mLoginChanged) {
            onLoginChanged();
        }

        // The notification prompt is offered only when the login-sync prompt's checkAndShow
        // returns false, so at most one of the two appears.
        if (pullState == 1) {
            Context context = getContext();
            if (!MarketSyncOptionalLoginCheckDialog.checkAndShow(context)) {
                MarketNotificationCheckDialog.checkAndShow(context);
            }
        }
    }

    @Override
    public void stopRefreshData() {
        mMonitor.stopMonitor(0);
    }

    /**
     * A sort cancel sets column -1 and type 0, which makes sortData order by saved positions. It
     * then reloads quotes for the whole list.
     */
    @Override
    public void onLocalReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_OPTION_CANCEL_SORTED.equals(action)) {
            mSortColumnIndex = -1;
            mSortType = 0;
            refreshSort();
            startRefreshOptionalHq(true);
        } else if ("ACTION_ALARM_MSG_RECEIVED".equals(action) || "ACTION_ALARM_MSG_CLICKED".equals(action)) {
            // RECEIVED stores true and CLICKED stores false. For example, tapping a row's alarm
            // icon broadcasts CLICKED, so the next bind of that row hides the icon.
            int setCode = intent.getIntExtra("setCode", -1);
            String code = intent.getStringExtra("code");
            mAlarmNewDataMap.put(makeKey(setCode, code), "ACTION_ALARM_MSG_RECEIVED".equals(action));
            // Inactive fragments keep the new value and show it when rows are next bound.
            if (isActive()) {
                mListView.notifyDataSetChanged();
            }
        }
    }

    private void dismissMergeDialog() {
        if (mMergeDialog != null && mMergeDialog.isShowing()) {
            mMergeDialog.dismiss();
            mMergeDialog = null;
        }
    }

    /**
     * Any dialog still showing is closed first. The callback returns without a dialog if the
     * fragment is no longer added, because getString and the dialog need an attached context.
     */
    private void checkOptionalMerge() {
        dismissMergeDialog();
        UPOptionalManager.checkOptionalMarge(getContext(), new UPOptionalCallback.UPOptionalMergeCallback() {
            @Override
            public void onOptionalNeedMerge(final List<UPOptional> optionalList) {
                if (!isAdded()) {
                    return;
                }
                mMergeDialog = new UPAlertDialog(getContext());
                // Not cancelable, so the user must choose Save or Give up. Each choice makes a
                // margeOptional call.
                mMergeDialog.setCancelable(false);
                mMergeDialog.setMessage(getString(R.string.up_market_optional_merge_tips));
                mMergeDialog.setConfirmButton(getString(R.string.up_market_optional_save), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UPOptionalManager.margeOptional(getContext(), optionalList, new UPOptionalCallback.UPOptionalOperateCallback() {
                            @Override
                            public void onOptionalOperated(int result) {
                                // Cleared before the isAdded check so a detached fragment does not
                                // keep the finished dialog.
                                mMergeDialog = null;
                                if (!isAdded()) {
                                    return;
                                }

                                // Result -1 shows the failure toast, -2 shows the over-limit
                                // toast, and any other value shows success.
                                int messageId = R.string.up_market_optional_add_success;
                                if (result == -1) {
                                    messageId = R.string.up_market_optional_add_failed;
                                } else if (result == -2) {
                                    messageId = R.string.up_market_optional_add_more_than_limit;
                                }
                                Toast.makeText(getContext(), messageId, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
                mMergeDialog.setCancelButton(getString(R.string.up_market_optional_give_up), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Giving up still calls margeOptional, with a null list and no callback,
                        // so no toast follows.
                        UPOptionalManager.margeOptional(getContext(), null, null);
                        mMergeDialog = null;
                    }
                });
                mMergeDialog.show();
            }
        });
    }

    /**
     * needUpdate true subscribes every watchlist row. Otherwise only rows on screen are
     * subscribed. For example, with 30 displayed rows and visible positions 5 to 14, the
     * subscription covers 10 rows.
     */
    private void startRefreshOptionalHq(final boolean needUpdate) {
        List<UPOptional> list;
        if (needUpdate) {
            list = mAllOptionalList;
        } else {
            List<UPOptional> dataOptionalList = getDataList();
            if (dataOptionalList != null && !dataOptionalList.isEmpty()) {
                list = new ArrayList<>();
                int firstPos = mListView.getRefreshView().getFirstVisiblePosition();
                int lastPos = mListView.getRefreshView().getLastVisiblePosition();
                // Clamping keeps the loop inside the list. A first position below 0 starts at 0,
                // and a last position past the end stops at size-1.
                firstPos = Math.max(0, firstPos);
                lastPos = Math.min(lastPos, dataOptionalList.size() - 1);
                for (int i = firstPos; i <= lastPos; i++) {
                    list.add(dataOptionalList.get(i));
                }
            } else {
                list = null;
            }
        }
        if (list != null && !list.isEmpty()) {
            final UPMarketParam param = new UPMarketParam();
            for (int i = 0; i < list.size(); i++) {
                UPOptional optional = list.get(i);
                param.add(optional.setCode, optional.code);
            }
            // Subscribes only while active. Otherwise it records whether a full load was requested
            // so the next startRefreshData repeats it, and stops the monitor.
            if (isActive()) {
                mNeedLoadALL = false;
                mMonitor.startMonitorOptStockHq(0, param, new UPMarketCallback() {
                    @Override
                    public void onResponse(UPMarketResponse response) {
                        // Responses are keyed the same way as rows, so updateOptionalHq can match
                        // each row in one lookup regardless of response order.
                        Map<String, UPMarketData> dataMap = new HashMap<>();
                        List<UPMarketData> responseList = response.getDataList();
                        if (responseList != null) {
                            for (int i = 0; i < responseList.size(); i++) {
                                UPMarketData item = responseList.get(i);
                                dataMap.put(makeKey(item.setCode, item.code), item);
                            }
                        }
                        updateOptionalHq(dataMap, needUpdate);
                    }
                });
            } else {
                mNeedLoadALL = needUpdate;
                stopRefreshData();
            }
        } else {
            stopRefreshData();
        }
    }

    /**
     * Applies one quote response to the rows it was requested for. After a full update the filter
     * is rebuilt and the subscription switches to visible rows only. A visible-only update instead
     * replaces the displayed list with an updated copy.
     */
    private void updateOptionalHq(@NonNull Map<String, UPMarketData> dataMap, boolean needUpdate) {
        List<UPOptional> list;
        if (needUpdate) {
            list = mAllOptionalList;
        } else {
            list = new ArrayList<>(getDataList());
        }
        List<UPOptional> codeChangedOptionals = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                UPOptional item = list.get(i);
                UPMarketData marketData = dataMap.get(makeKey(item.setCode, item.code));
                if (marketData != null) {
                    // A name that differs from the stored one marks the row for saving to the user
                    // database at the end.
                    if (!TextUtils.equals(item.name, marketData.name)) {
                        codeChangedOptionals.add(item);
                    }
                    // Identity fields are overwritten too, so a row's makeKey can change if the
                    // response carries a different set code or code.
                    item.setCode = marketData.setCode;
                    item.code = marketData.code;
                    item.name = marketData.name;
                    item.category = marketData.category;
                    item.precise = marketData.precise;
                    item.nowPrice = marketData.nowPrice;
                    item.changeValue = marketData.changeValue;
                    item.changeRatio = marketData.changeRatio;
                    item.totalMarketValue = marketData.totalMarketValue;
                    item.hasMarginMark = marketData.hasMarginMark;
                    item.hasSecuritiesMark = marketData.hasSecuritiesMark;
                    item.tradeStatus = marketData.tradeStatus;

                    item.upSpeed = marketData.upSpeed;
                    item.turnoverRate = marketData.turnoverRate;
                    item.peRatio = marketData.peRatio;

                    item.dayMainNetIn = marketData.optExInfo.mainNetIn;
                    item.dayMainNetRatio = marketData.optExInfo.mainNetRatio;

                    item.day3MainNetIn = marketData.optExInfo.day3MainNetIn;
                    item.day3MainNetRatio = marketData.optExInfo.day3MainNetRatio;

                    item.day5MainNetIn = marketData.optExInfo.day5MainNetIn;
                    item.day5MainNetRatio = marketData.optExInfo.day5MainNetRatio;
                } else if (!item.hasLoadFromCodeDB) {
                    UPMarketData data = UPMarketCoreManager.queryStock(getContext(), item.setCode, item.code);
                    if (data != null) {
                        if (!TextUtils.equals(item.name, data.name)) {
                            codeChangedOptionals.add(item);
                        }
                        item.name = data.name;
                        item.category = data.category;
                        item.precise = data.precise;
                        item.tradeStatus = data.tradeStatus;
                        item.hasLoadFromCodeDB = true;
                    }
                }
            }
        }
        // The full path mutates mAllOptionalList in place and rebuilds the filtered view from it.
        // startRefreshOptionalHq(false) then starts a visible-rows subscription under the same
        // tag.
        if (needUpdate) {
            showStockByType(mStockType);
            startRefreshOptionalHq(false);
        } else {
            setDataList(list);
        }
        // Runs for both paths with only the renamed rows; the list may be empty.
        UPUserDBManager.getInstance(getContext()).updateOptionalsToDB(codeChangedOptionals);
    }

    @Override
    public void onClick(View v) {
        // Sync button: sends a user without a login to the login screen. The click statistic is
        // recorded either way.
        if (v.getId() == R.id.up_market_optional_sync_btn) {
            if (UPUserManager.getUser(getContext()) == null) {
                UPRouterUtil.gotoUserLoginActivity(getContext());
            }
            UPStatistics.uiClick("1001003");
        } else if (v.getId() == R.id.up_market_btn_all_stock || v.getId() == R.id.up_market_btn_hs_stock
                || v.getId() == R.id.up_market_btn_hk_stock || v.getId() == R.id.up_market_btn_us_stock || v.getId() == R.id.up_market_btn_metal_stock
                || v.getId() == R.id.up_market_btn_futures_stock || v.getId() == R.id.up_market_btn_spot_stock || v.getId() == R.id.up_market_btn_fund_stock) {
            // The tag is the filter index set in initPopupView. The popup is open when one of its
            // buttons is clicked, so the final call closes it.
            mStockType = (int) v.getTag();
            updateTypeTitle(mStockType);
            showStockByType(mStockType);
            startRefreshOptionalHq(true);
            setTypeViewsTextColor(mStockType);
            showStockTypePopupWindow(v);
        } else if (v.getId() == R.id.up_market_shade_view) {
            showStockTypePopupWindow(v);
        } else if (v.getId() == R.id.up_market_optional_sync_btn) {
            if (UPUserManager.getUser(getContext()) == null) {
                UPRouterUtil.gotoUserLoginActivity(getContext());
            }
            UPStatistics.uiClick("1001003");
        } else if (v.getId() == R.id.up_market_title_tv) {
            showStockTypePopupWindow(v);
        } else if (v.getId() == R.id.up_market_title_alarm) {
            UPStatistics.uiClick("1008007");
            if (UPUserManager.getUser(getContext()) == null) {
                UPRouterUtil.gotoUserLoginActivity(getContext());
                return;
            }
            startActivity(new Intent(getContext(), MarketAlarmUserHistoryActivity.class));
        }
    }

    /**
     * New list objects arrive without quote data. Fields are copied from the old objects with the
     * same key so rows keep their last prices until fresh quotes arrive. Nothing is copied when
     * the old list is null or empty.
     */
    @Override
    public void onOptionalDataChange(List<UPOptional> optionalList) {
        Map<String, UPOptional> cacheMap = new HashMap<>();
        if (mAllOptionalList != null) {
            for (UPOptional optional : mAllOptionalList) {
                cacheMap.put(makeKey(optional.setCode, optional.code), optional);
            }
        }
        if (optionalList != null && !cacheMap.isEmpty()) {
            for (UPOptional optional : optionalList) {
                UPOptional cacheOptional = cacheMap.get(makeKey(optional.setCode, optional.code));
                if (cacheOptional != null) {
                    optional.setCode = cacheOptional.setCode;
                    optional.code = cacheOptional.code;
                    optional.name = cacheOptional.name;
                    optional.category = cacheOptional.category;
                    optional.precise = cacheOptional.precise;
                    optional.nowPrice = cacheOptional.nowPrice;
                    optional.changeValue = cacheOptional.changeValue;
                    optional.changeRatio = cacheOptional.changeRatio;
                    optional.totalMarketValue = cacheOptional.totalMarketValue;
                    optional.hasMarginMark = cacheOptional.hasMarginMark;
                    optional.hasSecuritiesMark = cacheOptional.hasSecuritiesMark;
                    optional.tradeStatus = cacheOptional.tradeStatus;
                    optional.hasLoadFromCodeDB = cacheOptional.hasLoadFromCodeDB;

                    optional.upSpeed = cacheOptional.upSpeed;
                    optional.turnoverRate = cacheOptional.turnoverRate;
                    optional.peRatio = cacheOptional.peRatio;

                    optional.dayMainNetIn = cacheOptional.dayMainNetIn;
                    optional.dayMainNetRatio = cacheOptional.dayMainNetRatio;

                    optional.day3MainNetIn = cacheOptional.day3MainNetIn;
                    optional.day3MainNetRatio = cacheOptional.day3MainNetRatio;

                    optional.day5MainNetIn = cacheOptional.day5MainNetIn;
                    optional.day5MainNetRatio = cacheOptional.day5MainNetRatio;
                }
            }
        }
        // While inactive, both flags are set so startRefreshData later runs the same steps with a
        // full quote load.
        mAllOptionalList = optionalList;
        if (isActive()) {
            checkOptionalMerge();
            updateSyncOptionalBtn();
            showStockByType(mStockType);
            startRefreshOptionalHq(true);
        } else {
            mDataChanged = true;
            mNeedLoadALL = true;
        }

        // Called in both cases so a pull-triggered sync always ends its indicator, including the
        // empty view's.
        hidePullToRefreshView();
    }

    /**
     * Resets the filter to "all". Inactive fragments only set the flag; startRefreshData calls
     * this method again when it runs.
     */
    public void onLoginChanged() {
        mStockType = 0;
        if (isActive()) {
            mLoginChanged = false;
            updateTypeTitle(mStockType);
            showStockByType(mStockType);
            setTypeViewsTextColor(mStockType);
            // Alarm markers belong to a user, so they are reloaded for whoever is now logged in.
            loadAlarmNewData();
        } else {
            mLoginChanged = true;
        }
    }

    private void updateSyncOptionalBtn() {
        // Visible only when the watchlist has rows and no user is logged in.
        mSyncOptionalBtn.setVisibility(mAllOptionalList != null && !mAllOptionalList.isEmpty() && UPUserManager.getUser(getContext()) == null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hidePullToRefreshView() {
        super.hidePullToRefreshView();
        if (mPullToRefreshEmptyView != null) {
            mPullToRefreshEmptyView.onRefreshComplete();
        }
    }

    /**
     * Returns without change when the title cell has not been created. An index outside 0 to 7
     * leaves the text as it was.
     */
    private void updateTypeTitle(int stockType) {
        View view = getTitleViewAt(TAG_OPTIONAL);
        if (view == null) {
            return;
        }
        TextView title = view.findViewById(R.id.up_market_title_tv);
        if (stockType == 0) {
            title.setText(R.string.up_market_optional_all_stock);
        } else if (stockType == 1) {
            title.setText(R.string.up_market_optional_hs_stock);
        } else if (stockType == 2) {
            title.setText(R.string.up_market_optional_hk_stock);
        } else if (stockType == 3) {
            title.setText(R.string.up_market_optional_us_stock);
        } else if (stockType == 4) {
            title.setText(R.string.up_market_optional_index_stock);
        } else if (stockType == 5) {
            title.setText(R.string.up_market_optional_futures_stock);
        } else if (stockType == 6) {
            title.setText(R.string.up_market_optional_spot_stock);
        } else if (stockType == 7) {
            title.setText(R.string.up_market_optional_fund_stock);
        }
    }

    /**
     * Builds a custom header only for column 0. When AppConfig.isUTGOrUTeachApp is true the header
     * is a fixed label with no filter arrow and no alarm entry. Otherwise tapping the title opens
     * the filter popup.
     */
    @Override
    public View onCreateTitleView(int index, String name) {
        if (index == TAG_OPTIONAL) {
            View titleView = LayoutInflater.from(getContext()).inflate(R.layout.up_market_optional_fixed_title_view, null);
            final TextView titleTv = titleView.findViewById(R.id.up_market_title_tv);
            final ImageView arrowImage = titleView.findViewById(R.id.up_market_title_tag);
            titleTv.setText(name);
            if (AppConfig.isUTGOrUTeachApp(getContext())) {
                arrowImage.setVisibility(View.INVISIBLE);
                titleTv.setText(R.string.up_market_title_name);
            } else {
                titleTv.setText(R.string.up_market_optional_all_stock);
                titleTv.setOnClickListener(this);
                arrowImage.setVisibility(View.VISIBLE);
            }
            final TextView mAlarmView = titleView.findViewById(R.id.up_market_title_alarm);
            if (AppConfig.isUTGOrUTeachApp(getContext())) {
                mAlarmView.setVisibility(View.GONE);
            } else {
                mAlarmView.setOnClickListener(this);
            }
            return titleView;
        } else {
            return super.onCreateTitleView(index, name);
        }
    }

    /**
     * Also broadcasts the status so listeners learn whether the list is empty, in saved order or
     * sorted.
     */
    private void showStockByType(int type) {
        List<UPOptional> resList = getOptionalListByType(type);
        setDataList(resList);
        broadcastStatus();
    }

    /**
     * Returns null when there is no watchlist. Otherwise it returns a new list, possibly empty,
     * that holds the same objects as mAllOptionalList.
     */
    private List<UPOptional> getOptionalListByType(int type) {
        List<UPOptional> typeList = null;
        if (mAllOptionalList != null && !mAllOptionalList.isEmpty()) {
            typeList = new ArrayList<>();
            for (int i = 0; i < mAllOptionalList.size(); i++) {
                UPOptional optional = mAllOptionalList.get(i);
                if (MarketOptionalUtil.checkStockOptionalType(type, optional.category)) {
                    typeList.add(optional);
                }
            }
        }
        return typeList;
    }

    /**
     * The popup is built on first use and reused afterwards. Each call toggles it, and opening it
     * also refreshes which filter button is selected.
     */
    private void showStockTypePopupWindow(View anchor) {
        if (mPopupWindow == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.up_market_optional_pop_layout, (ViewGroup) mRootView, false);
            initPopupView(view);
            mPopupWindow = new UPPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setAnimationStyle(R.style.UPMarketPopupWindowAnimStyle);
        }
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            mPopupWindow.showAsDropDown(anchor);
            setTypeViewsTextColor(mStockType);
        }
    }

    /**
     * Array order fixes each button's index tag, and that index becomes mStockType. Reordering
     * this array changes which filter each button applies.
     */
    private void initPopupView(View view) {
        TextView popTypeAllStock = view.findViewById(R.id.up_market_btn_all_stock);
        TextView hsStockTv = view.findViewById(R.id.up_market_btn_hs_stock);
        TextView hkStockTv = view.findViewById(R.id.up_market_btn_hk_stock);
        TextView usStockTv = view.findViewById(R.id.up_market_btn_us_stock);
        TextView metalStockTv = view.findViewById(R.id.up_market_btn_metal_stock);
        TextView futuresStockTv = view.findViewById(R.id.up_market_btn_futures_stock);
        TextView spotStockTv = view.findViewById(R.id.up_market_btn_spot_stock);
        TextView fundStockTv = view.findViewById(R.id.up_market_btn_fund_stock);
        View shadeView = view.findViewById(R.id.up_market_shade_view);
        mTypeViews = new TextView[]{popTypeAllStock, hsStockTv, hkStockTv, usStockTv, metalStockTv, futuresStockTv, spotStockTv, fundStockTv};
        for (int i = 0; i < mTypeViews.length; i++) {
            mTypeViews[i].setTag(i);
            mTypeViews[i].setOnClickListener(this);
        }
        shadeView.setOnClickListener(this);
    }

    /**
     * Marks only the current filter's button as selected. It does nothing before the popup has
     * been built.
     */
    private void setTypeViewsTextColor(int stockType) {
        if (mTypeViews != null && mTypeViews.length > 0) {
            for (int i = 0; i < mTypeViews.length; i++) {
                mTypeViews[i].setSelected(i == stockType);
            }
        }
    }

    @Override
    protected void showRecycleView() {
        if (mPullToRefreshEmptyView != null) {
            mPullToRefreshEmptyView.setVisibility(View.GONE);
        }
        setListViewVisibility(View.VISIBLE);
    }

    /**
     * The empty view is used only under the "all" filter; an empty filtered view keeps the list
     * shown. The stub is inflated once and reused after that.
     */
    @Override
    protected void showEmptyView() {
        if (mRootView == null || mStockType != 0) {
            return;
        }
        boolean refreshComplete = false;
        if (mPullToRefreshEmptyView == null) {
            ViewStub emptyViewStub = mRootView.findViewById(R.id.up_market_empty_view_stub);
            if (emptyViewStub != null) {
                mPullToRefreshEmptyView = (UPPullToRefreshScrollView) emptyViewStub.inflate();
                mPullToRefreshEmptyView.setOnRefreshListener(this);
            }
        } else {
            // If the empty view is already visible, its data load is not restarted. For example,
            // the first call inflates it and starts the load, while a repeat call during display
            // only keeps it shown.
            refreshComplete = mPullToRefreshEmptyView.getVisibility() == View.VISIBLE;
        }
        final MarketOptionalEmptyView emptyView = mPullToRefreshEmptyView != null ? (MarketOptionalEmptyView) mPullToRefreshEmptyView.findViewById(R.id.up_market_empty_view) : null;
        if (mPullToRefreshEmptyView != null) {
            mPullToRefreshEmptyView.setVisibility(View.VISIBLE);
            setListViewVisibility(View.GONE);
        }
        if (!refreshComplete && emptyView != null) {
            emptyView.startRefreshData();
        }
    }

    /**
     * No loading indicator is shown for this list.
     */
    @Override
    protected void showLoadingView() {
    }

    /**
     * No error view is shown for this list.
     */
    @Override
    protected void showErrorView() {
    }

    /**
     * Reads the full watchlist, not the filtered rows. For example, three stocks under a column
     * sort (mSortType 2) send STATUS_RESTORE_ORDER.
     */
    private void broadcastStatus() {
        List<UPOptional> dataList = mAllOptionalList;
        int status = STATUS_NO_OPTIONAL;
        if (dataList != null && !dataList.isEmpty()) {
            status = mSortType != 0 ? STATUS_RESTORE_ORDER : STATUS_EDIT;
        }
        Intent intent = new Intent(ACTION_OPTION_IS_SORTED);
        intent.putExtra(STATUS_KEY, status);
        sendLocalBroadcast(getContext(), intent);
    }

    @Override
    public int getDefaultSortColumnIndex() {
        return -1;
    }

    @Override
    public String[] getListTitles() {
        return getResources().getStringArray(R.array.up_market_option_all_titles);
    }

    /**
     * Fills scrollable columns 1 to 12; column 0 is the fixed view. Fund-flow columns 4, 5 and 9
     * to 12 and the PE column 8 show values only for HS-market stocks that are trading. Other
     * columns need only trading, and anything else shows "--".
     */
    @Override
    public void updateView(View view, int index, UPOptional optional) {
        Context context = getContext();
        TextView textView = (TextView) view;

        boolean isHSStock = MarketStockUtil.isHSMarket(optional.setCode);
        // trade status 100: delisted, 3: suspended
        boolean isTrade = optional.tradeStatus != 100 && optional.tradeStatus != 3;
        switch (index) {
            case 1: {
                // Price is hidden only for status 100. A suspended stock still shows its last
                // price.
                textView.setText(optional.tradeStatus == 100 ? "--" : UPFormatterUtil.toString(optional.nowPrice, optional.precise));
                textView.setTextColor(UPStockUtil.getTextColor(context, optional.changeValue));
                updateTextSize(textView);
                break;
            }
            case 2: {
                // Suspended and delisted stocks show their status text instead of a change ratio.
                textView.setText(optional.tradeStatus == 3 ? getString(R.string.up_market_stock_trade_status_stopped) : optional.tradeStatus == 100 ? getString(R.string.up_market_stock_trade_status_exited) : (MarketStockUtil.getValidChangeRatio(optional.changeRatio, optional.changeValue)));
                textView.setTextColor(UPStockUtil.getTextColor(context, optional.changeValue));
                break;
            }
            case 3: {
                textView.setText(isTrade ? UPFormatterUtil.toString(optional.changeValue, optional.precise, true) : "--");
                textView.setTextColor(UPStockUtil.getTextColor(context, optional.changeValue));
                updateTextSize(textView);
                break;
            }
            case 4: {
                textView.setTextColor(UPStockUtil.getTextColor(context, optional.dayMainNetIn));
                textView.setText((isTrade && isHSStock) ? UPFormatterUtil.toStringWithUnit(optional.dayMainNetIn) : "--");
                break;
            }
            case 5: {
                textView.setTextColor(UPStockUtil.getTextColor(context, optional.dayMainNetRatio));
                textView.setText((isTrade && isHSStock) ? UPFormatterUtil.toStringWithPercent(optional.dayMainNetRatio, true) : "--");
                break;
            }
            case 6: {
                textView.setText(isTrade ? UPFormatterUtil.toStringWithPercent(optional.upSpeed) : "--");
                textView.setTextColor(UPStockUtil.getTextColor(context, optional.upSpeed));
                break;
            }
            case 7: {
                if (isTrade) {
                    textView.setText(UPFormatterUtil.toStringWithPercent(optional.turnoverRate, false));
                    textView.setTextColor(getResources().getColor(R.color.up_common_primary_color));
                } else {
                    textView.setText("--");
                    textView.setTextColor(UPStockUtil.getEqualColor(context));
                }
                break;
            }
            case 8: {
                if (isTrade && isHSStock) {
                    // A negative PE ratio is shown as the loss text rather than a number.
                    textView.setText(optional.peRatio < 0 ? getResources().getString(R.string.up_market_stock_pe_ratio_loss) : UPFormatterUtil.toString(optional.peRatio, 2));
                    textView.setTextColor(getResources().getColor(R.color.up_common_primary_color));
                } else {
                    textView.setText("--");
                    textView.setTextColor(UPStockUtil.getEqualColor(context));
                }
                break;
            }
            case 9: {
                textView.setTextColor(UPStockUtil.getTextColor(context, optional.day3MainNetIn));
                textView.setText((isTrade && isHSStock) ? UPFormatterUtil.toStringWithUnit(optional.day3MainNetIn) : "--");
                break;
            }
            case 10: {
                textView.setTextColor(UPStockUtil.getTextColor(context, optional.day3MainNetRatio));
                textView.setText((isTrade && isHSStock) ? UPFormatterUtil.toStringWithPercent(optional.day3MainNetRatio, true) : "--");
                break;
            }
            case 11: {
                textView.setTextColor(UPStockUtil.getTextColor(context, optional.day5MainNetIn));
                textView.setText((isTrade && isHSStock) ? UPFormatterUtil.toStringWithUnit(optional.day5MainNetIn) : "--");
                break;
            }
            case 12: {
                textView.setTextColor(UPStockUtil.getTextColor(context, optional.day5MainNetRatio));
                textView.setText((isTrade && isHSStock) ? UPFormatterUtil.toStringWithPercent(optional.day5MainNetRatio, true) : "--");
                break;
            }
        }
    }

    /**
     * Builds the fixed left cell for a row. Its views are tagged so onBindFixedView can find them
     * by tag; the tags must match there.
     */
    @Override
    public View onCreateFixedView(Context context) {
        View fixedView = LayoutInflater.from(getContext()).inflate(R.layout.up_market_optional_fixed_name_tag_view, null);
        fixedView.setLayoutParams(getTitleLayoutParams(0));
        TextView typeView = (TextView) fixedView.findViewById(R.id.up_market_type);
        typeView.setTag("type");

        TextView nameView = (TextView) fixedView.findViewById(R.id.up_market_name);
        nameView.setTag("name");

        TextView codeView = (TextView) fixedView.findViewById(R.id.up_market_code);
        codeView.setTag("code");

        ImageView alarmIv = (ImageView) fixedView.findViewById(R.id.up_market_optional_fixed_alarm);
        alarmIv.setTag("alarm");
        alarmIv.setOnClickListener(mAlarmClickListener);
        if (AppConfig.isUTGOrUTeachApp(getContext())) {
            alarmIv.setVisibility(View.GONE);
        }
        return fixedView;
    }

    /**
     * The type badge becomes INVISIBLE, keeping its space, when the category has no type text. The
     * alarm icon shows only when the row's map entry is true.
     */
    @Override
    public void onBindFixedView(View itemView, UPOptional model) {
        TextView nameView = (TextView) itemView.findViewWithTag("name");
        TextView codeView = (TextView) itemView.findViewWithTag("code");
        TextView typeView = (TextView) itemView.findViewWithTag("type");
        ImageView alarmIv = (ImageView) itemView.findViewWithTag("alarm");

        final int category = model.category;
        String optionalTypeStr = MarketOptionalUtil.getStockOptionalTypeStr(category);
        if (TextUtils.isEmpty(optionalTypeStr)) {
            typeView.setVisibility(View.INVISIBLE);
        } else {
            typeView.setVisibility(View.VISIBLE);
            typeView.setText(optionalTypeStr);
            int colorResId = MarketOptionalUtil.getStockOptionalTypeColor(getContext(), category);
            typeView.setBackgroundColor(colorResId);
        }

        nameView.setText(model.name);
        codeView.setText(model.code);

        Boolean res = mAlarmNewDataMap.get(makeKey(model.setCode, model.code));
        if (res != null && res) {
            alarmIv.setVisibility(View.VISIBLE);
            // The row model is stored on the icon so mAlarmClickListener knows which stock was
            // tapped.
            alarmIv.setTag(R.id.up_market_optional_tag_alarm, model);
        } else {
            alarmIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateFixedView(TextView nameView, TextView codeView, UPOptional model) {
    }

    /**
     * Each column's width is a fraction of the screen width; column 5 and unlisted indexes use
     * 0.3. For example, column 0 on a 1080 px screen gets (int)(1080 × 0.365) = 394 px.
     */
    @Override
    public ViewGroup.LayoutParams getTitleLayoutParams(int index) {
        float percent = 0.3f;
        switch (index) {
            case 0: {
                percent = 0.365f;
                break;
            }
            case 1: {
                percent = 0.22f;
                break;
            }
            case 2: {
                percent = 0.212f;
                break;
            }
            case 3: {
                percent = 0.21f;
                break;
            }
            case 4: {
                percent = 0.28f;
                break;
            }
            case 6: {
                percent = 0.22f;
                break;
            }
            case 7: {
                percent = 0.22f;
                break;
            }
            case 8: {
                percent = 0.25f;
                break;
            }
            case 9: {
                percent = 0.28f;
                break;
            }
            case 11: {
                percent = 0.28f;
                break;
            }
            case 10:
            case 12:
                percent = 0.24f;
                break;
            default:
                break;
        }
        int screenWidth = UPScreenUtil.getScreenWidth(getContext());
        return new ViewGroup.LayoutParams((int) (screenWidth * percent), ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Picks a smaller size for longer text. Over 9 characters uses the smaller size, 8 or 9 the
     * middle size, and 7 or fewer the larger one. For example, "12345.678" has 9 characters and
     * gets the middle size.
     */
    public void updateTextSize(TextView textView) {
        if (textView.length() > 9) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSmallerTextSize);
        } else if (textView.length() > 7) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mMiddleTextSize);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLargerTextSize);
        }
    }

    /**
     * Sorts the given list in place. sortType 0 uses the saved position of each row. Otherwise the
     * chosen column's comparison is kept for type 1 and negated for other types.
     */
    @Override
    public void sortData(List<UPOptional> list, final int sortColumnIndex, final int sortType) {
        if (list == null || list.isEmpty()) {
            return;
        }
        Collections.sort(list, new Comparator<UPOptional>() {
            @Override
            public int compare(UPOptional o1, UPOptional o2) {
                if (sortType == 0) {
                    return UPUniquePositionJNI.comparePosition(o1.position, o2.position);
                } else {
                    int diff = 0;
                    switch (sortColumnIndex) {
                        case 1:
                            diff = UPCommonUtil.compare(o1.nowPrice, o2.nowPrice);
                            break;
                        case 2:
                            diff = UPCommonUtil.compare(o1.changeRatio, o2.changeRatio);
                            break;
                        case 3:
                            diff = UPCommonUtil.compare(o1.changeValue, o2.changeValue);
                            break;
                        case 4:
                            diff = UPCommonUtil.compare(o1.dayMainNetIn, o2.dayMainNetIn);
                            break;
                        case 5:
                            diff = UPCommonUtil.compare(o1.dayMainNetRatio, o2.dayMainNetRatio);
                            break;
                        case 6:
                            diff = UPCommonUtil.compare(o1.upSpeed, o2.upSpeed);
                            break;
                        case 7:
                            diff = UPCommonUtil.compare(o1.turnoverRate, o2.turnoverRate);
                            break;
                        case 8:
                            diff = UPCommonUtil.compare(o1.peRatio, o2.peRatio);
                            break;
                        case 9:
                            diff = UPCommonUtil.compare(o1.day3MainNetIn, o2.day3MainNetIn);
                            break;
                        case 10:
                            diff = UPCommonUtil.compare(o1.day3MainNetRatio, o2.day3MainNetRatio);
                            break;
                        case 11:
                            diff = UPCommonUtil.compare(o1.day5MainNetIn, o2.day5MainNetIn);
                            break;
                        case 12:
                            diff = UPCommonUtil.compare(o1.day5MainNetRatio, o2.day5MainNetRatio);
                            break;
                        default:
                            // An unknown column gives 0 for every pair. Collections.sort is
                            // stable, so the rows keep their current order.
                            break;
                    }
                    return sortType == 1 ? diff : -diff;
                }
            }
        });
        // Broadcasts after every sort so listeners see the sorted or saved-order state.
        broadcastStatus();
    }

    @Override
    public void updateMarketData(UPOptional optional, UPMarketData data) {
        data.setCode = optional.setCode;
        data.code = optional.code;
    }

    /**
     * Clicking the same column cycles 2, 1, 0 and back to 2; a different column always starts at
     * 2. For example, three taps on a new column give 2, then 1, then 0, which returns to saved
     * position order.
     */
    @Override
    public int sortType(int columnIndex, int sortColIndex, int sortType) {
        if (columnIndex == sortColIndex) {
            if (sortType == 2) {
                sortType = 1;
            } else if (sortType == 1) {
                sortType = 0;
            } else if (sortType == 0) {
                sortType = 2;
            }
        } else {
            sortType = 2;
        }
        return sortType;
    }

    /**
     * Key shared by quotes, rows and alarm markers. For example, set code 1 and code "600000" give
     * "1_600000".
     */
    private String makeKey(int setCode, String code) {
        return setCode + "_" + code;
    }

    /**
     * Opens the stock's alarm history with its identity and name. It then broadcasts CLICKED,
     * which onLocalReceive turns into a false entry that hides the icon.
     */
    private View.OnClickListener mAlarmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UPOptional optional = (UPOptional) v.getTag(R.id.up_market_optional_tag_alarm);
            if (optional != null) {
                Intent intent = new Intent(getContext(), MarketAlarmStockHistoryActivity.class);
                MarketAlarmData alarmData = new MarketAlarmData();
                alarmData.setCode = optional.setCode;
                alarmData.code = optional.code;
                alarmData.name = optional.name;
                intent.putExtra("data", alarmData);
                startActivity(intent);

                Intent intent2 = new Intent("ACTION_ALARM_MSG_CLICKED");
                intent2.putExtra("setCode", optional.setCode);
                intent2.putExtra("code", optional.code);
                sendLocalBroadcast(getContext(), intent2);
            }
        }
    };

    /**
     * The map is cleared right away on the calling thread, and the database read runs on a worker
     * thread. Without a context or a logged-in user, nothing is posted back and the map stays
     * empty.
     */
    private void loadAlarmNewData() {
        mAlarmNewDataMap.clear();
        final int loadSeq = ++mAlarmLoadSeq;
        UPThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                Context context = getContext();
                if (context == null) {
                    return;
                }
                UPUser user = UPUserManager.getUser(context);
                if (user == null) {
                    return;
                }
                final List<MarketAlarmNewData> newDataList = MarketDBManager.getInstance(context).loadAlarmNewData(user.uid);
                UPThreadUtil.callbackToMain(new Runnable() {
                    @Override
                    public void run() {
                        // A newer load has started since this one, so these older rows are
                        // dropped.
                        if (loadSeq != mAlarmLoadSeq) {
                            return;
                        }
                        for (MarketAlarmNewData newData : newDataList) {
                            String key = makeKey(newData.setCode, newData.code);
                            // Keeps values set by broadcasts after the clear instead of
                            // overwriting them with database rows.
                            if (mAlarmNewDataMap.containsKey(key)) {
                                continue;
                            }
                            mAlarmNewDataMap.put(key, newData.isNew);
                        }
                        // The list may not have been built yet when the first load finishes.
                        if (mListView != null) {
                            mListView.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
    }
}
