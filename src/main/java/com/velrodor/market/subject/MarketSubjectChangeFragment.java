/*
 * Shows an intraday trend chart alongside a paged list of subject changes, with filtering by
 * trading date and by one of four subject types. Two refresh paths run in parallel. A market
 * monitor streams minute data into the chart. A Handler-driven poll fetches lead-change data for
 * the chart every five seconds. The list loads separately in pages of 20 through pull-to-refresh.
 * mCurrentDate is shared by all three. Picking a date, or detecting a newer trading day in the
 * minute data, resets the list, and for a picked date also the chart data. startRefreshData and
 * stopRefreshData must be called as a pair from the host's lifecycle.
 */
package com.velrodor.market.subject;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshBase;
import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshRecyclerView;
import com.velrodor.base.ui.widget.UPPopupWindow;
import com.velrodor.base.utils.UPScreenUtil;
import com.velrodor.common.subject.UPSubjectDataManager;
import com.velrodor.common.subject.UPSubjectDataResponse;
import com.velrodor.common.subject.entity.UPSubjectChange;
import com.velrodor.common.util.UPCommonUtil;
import com.velrodor.common.widget.UPEmptyView;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.subject.adapter.MarketSubjectChangeAdapter;
import com.velrodor.market.utils.MarketDataUtil;
import com.velrodor.market.view.MarketStockTrendView;
import com.velrodor.market.view.render.MarketBaseRender;
import com.velrodor.market.view.render.MarketSubjectChangeRender;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.UPMarketMonitorAgent;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;
import com.velrodor.sdk.market.data.UPMarketMinuteData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 题材异动Fragment
 */
public class MarketSubjectChangeFragment extends MarketBaseFragment implements View.OnClickListener,
        DatePickerDialog.OnDateSetListener, Handler.Callback {
    /**
     * Used both as the monitor tag for the minute-data stream and, for the other constant, as the
     * Handler message code of the lead-change poll.
     */
    private static final int TAG_MINUTE = 0;
    private static final int TAG_SUBJECT_CHANGE = 1;

    /**
     * Converts between epoch milliseconds and the eight-digit yyyyMMdd integers used in requests
     * and responses.
     */
    private SimpleDateFormat mFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);

    private UPMarketMonitorAgent mMonitor;

    private View mTopView;
    private TextView mDateView;
    private TextView mWeekView;
    private TextView mTypeView;
    private UPPopupWindow mTypePopupWindow;

    private MarketStockTrendView mTrendView;
    private UPEmptyView mEmptyView;
    private MarketSubjectChangeAdapter mAdapter;

    private Handler mHandler;
    /**
     * Set by stopRefreshData so that a lead-change response already in flight does not schedule
     * another poll.
     */
    private boolean mStopped;
    /**
     * Bumped each time a new lead-change poll chain starts. A response whose request carried an
     * older value does not schedule the next poll.
     */
    private int mSubjectChangeSeq;

    private UPMarketData mData;
    /**
     * Index of the selected type, 0 to 3, matching both the popup's title views and
     * getSubjectType.
     */
    private int mTypePosition;
    /**
     * Epoch milliseconds of the date being shown; 0 means no date has been chosen or received yet,
     * so requests go out without one.
     */
    private long mCurrentDate;
    /**
     * Accumulated minute data for the chart; getStartNo reads its last entry to decide where the
     * monitor resumes.
     */
    private List<UPMarketMinuteData> mMinuteDataList;

    /**
     * When true, the list only allows pull-up paging, and every startRefreshData reloads the list
     * from the top.
     */
    private boolean mDisableTouchEvent;

    /**
     * 创建实例
     */
    public static MarketSubjectChangeFragment instance(boolean disableTouchEvent) {
        MarketSubjectChangeFragment fragment = new MarketSubjectChangeFragment();
        fragment.mDisableTouchEvent = disableTouchEvent;
        return fragment;
    }

    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.up_market_stock_factor_tab_yd);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_subject_change_fragment;
    }

    @Override
    public void initView(View contentView) {
        Context context = getContext();
        mHandler = new Handler(this);
        mMonitor = new UPMarketMonitorAgent(context);

        mData = new UPMarketData();
        mData.setCode = 1;
        mData.code = "000001";
        mData.precise = 2;

        mTrendView = (MarketStockTrendView) contentView.findViewById(R.id.up_market_subject_change_trend_view);
        mTrendView.setRender(new MarketSubjectChangeRender(context, mTrendView, MarketBaseRender.FLAG_DRAW_NOW_PRICE_LINE));
        mTrendView.setData(mData);
        Rect rect = new Rect(0, 0, UPScreenUtil.getScreenWidth(context),
                getResources().getDimensionPixelSize(R.dimen.up_market_subject_trend_view_height) - getResources().getDimensionPixelSize(R.dimen.up_market_subject_trend_view_padding_bottom));
        // The chart's drawing area spans the screen width and the view height less its bottom
        // padding.
        mTrendView.setCustomRect(0, rect);

        mTopView = contentView.findViewById(R.id.up_market_subject_change_top_view);
        mDateView = (TextView) contentView.findViewById(R.id.up_market_subject_change_date);
        mWeekView = (TextView) contentView.findViewById(R.id.up_market_subject_change_week);
        mTypeView = (TextView) contentView.findViewById(R.id.up_market_subject_change_type);

        contentView.findViewById(R.id.up_market_subject_change_date_content).setOnClickListener(this);
        mTypeView.setOnClickListener(this);

        mEmptyView = new UPEmptyView(getContext());
        UPPullToRefreshRecyclerView prtv = (UPPullToRefreshRecyclerView) contentView.findViewById(R.id.up_market_subject_change_refresh_view);
        // PULL_FROM_END disables pull-down, so with touch disabled only paging via pull-up
        // remains.
        prtv.setMode(mDisableTouchEvent ? UPPullToRefreshBase.Mode.PULL_FROM_END : UPPullToRefreshBase.Mode.BOTH);
        prtv.setEmptyView(mEmptyView);
        setPullToRefreshListener(prtv);

        RecyclerView rv = prtv.getRefreshableView();
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setBackgroundColor(Color.WHITE);
        mAdapter = new MarketSubjectChangeAdapter(context);
        rv.setAdapter(mAdapter);

        // Shows today's date until a list response or the date picker supplies one.
        updateDateAndWeek(Calendar.getInstance());

        initTypePopupWindow();
    }

    @Override
    public void startRefreshData(int delay) {
        // The list is reloaded from the top only on the first load or when touch is disabled;
        // otherwise resuming keeps the existing rows.
        if (mAdapter.getItemCount() == 0 || mDisableTouchEvent) {
            startRefreshByOffset(0);
        }

        mStopped = false;

        // Restarts both the minute monitor and the lead-change poll chain.
        refreshMinuteDate();
    }

    @Override
    public void stopRefreshData() {
        // Removing queued messages alone would not stop a request already sent, so the flag is
        // checked in its response.
        mStopped = true;
        mMonitor.stopMonitor(TAG_MINUTE);
        mHandler.removeMessages(TAG_SUBJECT_CHANGE);
    }

    private void refreshMinuteDate() {
        // Removing any pending message and bumping the sequence before sending keeps a single
        // poll chain running.
        mHandler.removeMessages(TAG_SUBJECT_CHANGE);
        mSubjectChangeSeq++;
        mHandler.sendEmptyMessage(TAG_SUBJECT_CHANGE);

        // Stops any earlier monitor under the same tag so only one minute-data stream feeds the
        // chart.
        mMonitor.stopMonitor(TAG_MINUTE);

        UPMarketParam param = new UPMarketParam(mData.setCode, mData.code);
        param.setStartNo(getStartNo(mMinuteDataList));
        // Without a chosen date the parameter is left unset and the monitor uses its default date.
        if (mCurrentDate > 0) {
            try {
                param.setDate(Integer.parseInt(mFormat.format(new Date(mCurrentDate))));
            } catch (NumberFormatException e) {
                // ignore
            }
        }
        mMonitor.startMonitorMinuteData(TAG_MINUTE, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                if (response.isSuccessful()) {
                    // If the first day in the response is later than the first one held, the
                    // trading day has rolled over, so the shown date moves to it and the list
                    // reloads from offset 0.
                    if (isNewDay(mMinuteDataList, response.getMinuteDataList())) {
                        try {
                            Date dateTime = mFormat.parse(String.valueOf(response.getMinuteDataList().get(0).date));
                            mCurrentDate = dateTime.getTime();
                            startRefreshByOffset(0);
                        } catch (ParseException e) {
                            // ignore
                        }
                    }
                    // The merged list replaces the held one, and the monitor's start number is
                    // advanced so later pushes continue from the new end.
                    mMinuteDataList = MarketDataUtil.mergeMinuteData(mMinuteDataList, response.getMinuteDataList(), 1);
                    mTrendView.setMinuteData(1, mMinuteDataList);
                    mMonitor.setStartNo(TAG_MINUTE, getStartNo(mMinuteDataList));
                }
            }
        });
    }

    /**
     * Compares only the first day of each list; an empty or null list on either side never counts
     * as a new day.
     */
    private boolean isNewDay(List<UPMarketMinuteData> left, List<UPMarketMinuteData> right) {
        if (left == null || left.isEmpty() || right == null || right.isEmpty()) {
            return false;
        }

        UPMarketMinuteData lData = left.get(0);
        UPMarketMinuteData rData = right.get(0);
        return lData.date < rData.date;
    }

    /**
     * Resumes from the last minute already held rather than the one after it. For example, a last
     * day with 120 minutes yields 119, and no data yields 0.
     */
    private int getStartNo(List<UPMarketMinuteData> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            return 0;
        }
        UPMarketMinuteData data = dataList.get(dataList.size() - 1);
        return data.minuteList == null || data.minuteList.length == 0 ? 0 : data.minuteList.length - 1;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_market_subject_change_date_content) {
            Calendar calendar = Calendar.getInstance();
            if (mCurrentDate > 0) {
                calendar.setTime(new Date(mCurrentDate));
            }
            // The picker opens on the shown date, or on today when none is set yet.
            new DatePickerDialog(getContext(), 0, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
        } else if (v.getId() == R.id.up_market_subject_change_type) {
            toggleTypePopupWindow();
        } else if (v.getId() == R.id.up_market_subject_change_shader_view) {
            dismissTypePopupWindow();
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day are replaced, so the time of day comes from the current clock;
        // the comparison below therefore treats re-picking a date as a change unless the
        // milliseconds match.
        calendar.set(year, month, dayOfMonth);
        if (mCurrentDate != calendar.getTimeInMillis()) {
            mCurrentDate = calendar.getTimeInMillis();
            updateDateAndWeek(calendar);
            if (mAdapter != null) {
                // The list is cleared before reloading so the old date's rows are not shown under
                // the new date.
                mAdapter.setDataList(null, 0);
            }
            startRefreshByOffset(0);

            if (mMinuteDataList != null) {
                // Emptying the minute list makes getStartNo return 0, so the monitor restarted
                // below fetches the new date from its first minute.
                mMinuteDataList.clear();
            }
            refreshMinuteDate();
        }
    }

    private void updateDateAndWeek(Calendar calendar) {
        mDateView.setText(UPCommonUtil.getFormatTime(calendar.getTimeInMillis(), false));
        String[] weeks = getResources().getStringArray(R.array.up_market_subject_change_week_list);
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so the week array needs seven entries starting
        // with Sunday.
        mWeekView.setText(weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
    }

    @Override
    public void onPullDownToRefresh(UPPullToRefreshBase refreshView) {
        startRefreshByOffset(0);
    }

    @Override
    public void onPullUpToRefresh(UPPullToRefreshBase refreshView) {
        // Paging uses the current row count as the offset; for example, with 40 rows shown the
        // next page of 20 is requested from offset 40.
        startRefreshByOffset(mAdapter.getItemCount());
    }

    private void startRefreshByOffset(final int offset) {
        UPSubjectDataManager.requestSubjectChangeList(getContext(), offset, 20, mCurrentDate, getSubjectType(mTypePosition), new UPSubjectDataManager.Callback() {
            @Override
            public void onResponse(UPSubjectDataResponse response) {
                // The response can arrive after the fragment is detached, when getContext and the
                // views are no longer usable.
                if (!isAdded()) {
                    return;
                }

                List<UPSubjectChange> dataList = response.getSubjectChangeList();
                int itemCount = mAdapter.getItemCount();
                if (dataList == null || dataList.isEmpty()) {
                    // A return code of -1 is treated as a network failure. A toast is always
                    // shown, but the full error view appears only when no rows are already
                    // displayed, so a failed page load keeps the existing list.
                    if (response.getRetCode() == -1) {
                        Toast.makeText(getContext(), R.string.up_common_network_error_toast, Toast.LENGTH_SHORT).show();
                        if (itemCount == 0) {
                            showErrorView();
                        }
                    } else {
                        if (itemCount == 0) {
                            showEmptyView();
                        }
                    }
                } else {
                    showRecyclerView();

                    // Only a first-page response updates the shown date, taking it from the first
                    // item's yyyyMMdd date; a parse failure leaves the previous date.
                    if (offset == 0) {
                        try {
                            UPSubjectChange data = dataList.get(0);
                            Date dateTime = mFormat.parse(String.valueOf(data.date));
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(dateTime);
                            mCurrentDate = calendar.getTimeInMillis();
                            updateDateAndWeek(calendar);
                        } catch (ParseException e) {
                            // ignore
                        }
                    }
                    // Passing offset 0 replaces the rows, and a non-zero offset places the page at
                    // that position.
                    mAdapter.setDataList(dataList, offset);
                }
                // Runs after every response that reaches the update code, whether it succeeded,
                // failed or was empty, so the refresh indicator never stays spinning.
                hidePullToRefreshView();
            }
        });
    }

    private void showEmptyView() {
        mEmptyView.show(UPEmptyView.UPEmptyType.UPEmptyTypeData, getString(R.string.up_market_subject_change_empty_data));
    }

    private void showErrorView() {
        mEmptyView.show(UPEmptyView.UPEmptyType.UPEmptyTypeNetwork);
    }

    private void showRecyclerView() {
        mEmptyView.setVisibility(View.GONE);
    }

    private void dismissTypePopupWindow() {
        if (mTypePopupWindow.isShowing()) {
            mTypePopupWindow.dismiss();
        }
        // The arrow icon is reset even when the popup was already closed, so it always ends in the
        // collapsed state.
        mTypeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_market_subject_change_type_collapse, 0);
    }

    private void toggleTypePopupWindow() {
        if (mTypePopupWindow.isShowing()) {
            dismissTypePopupWindow();
        } else {
            mTypeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_market_subject_change_type_expand, 0);
            mTypePopupWindow.showAsDropDown(mTopView);
        }
    }

    private void initTypePopupWindow() {
        View popupContentView = getLayoutInflater().inflate(R.layout.up_market_subject_change_type_pop_view, null);
        popupContentView.findViewById(R.id.up_market_subject_change_shader_view).setOnClickListener(this);

        // Exactly four title views are expected, and the type string array must have at least four
        // entries, since both are indexed 0 to 3.
        final TextView[] titleViews = new TextView[4];
        titleViews[0] = (TextView) popupContentView.findViewById(R.id.up_market_subject_change_title_1);
        titleViews[1] = (TextView) popupContentView.findViewById(R.id.up_market_subject_change_title_2);
        titleViews[2] = (TextView) popupContentView.findViewById(R.id.up_market_subject_change_title_3);
        titleViews[3] = (TextView) popupContentView.findViewById(R.id.up_market_subject_change_title_4);

        final String[] typeList = getResources().getStringArray(R.array.up_market_subject_change_type_list);
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each title's tag holds its index, set in the loop below.
                int position = (int) v.getTag();
                mTypeView.setText(typeList[position]);

                // Choosing the already selected type only updates the label and closes the popup,
                // without reloading the list.
                if (mTypePosition != position) {
                    titleViews[mTypePosition].setSelected(false);
                    titleViews[position].setSelected(true);

                    mTypePosition = position;
                    mAdapter.setDataList(null, 0);
                    startRefreshByOffset(0);
                }
                dismissTypePopupWindow();
            }
        };
        for (int i = 0; i < titleViews.length; i++) {
            titleViews[i].setTag(i);
            titleViews[i].setText(typeList[i]);
            titleViews[i].setOnClickListener(l);

            if (i == mTypePosition) {
                titleViews[i].setSelected(true);
            }
        }

        mTypePopupWindow = new UPPopupWindow(popupContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A background drawable together with setOutsideTouchable allows a touch outside the popup
        // to dismiss it.
        mTypePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mTypePopupWindow.setOutsideTouchable(true);
        mTypePopupWindow.setAnimationStyle(R.style.UPMarketPopupWindowAnimStyle);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Once the fragment is detached, no request is sent and no follow-up is scheduled, so the
        // poll chain ends.
        if (isAdded()) {
            // The sequence is captured when the request is sent; a later refreshMinuteDate bumps
            // it, and this response then drops out instead of starting a second chain.
            final int seq = mSubjectChangeSeq;

            UPSubjectDataManager.requestLeadChangeList(getContext(), mData.setCode, mCurrentDate, new UPSubjectDataManager.Callback() {
                @Override
                public void onResponse(UPSubjectDataResponse response) {
                    if (mStopped || seq != mSubjectChangeSeq) {
                        return;
                    }
                    if (response.isSuccess()) {
                        mTrendView.setSubjectChangeData(response.getSubjectLeadChangeList());
                    }
                    // The next poll is scheduled even after a failed response, so a transient
                    // error does not end polling.
                    mHandler.sendEmptyMessageDelayed(TAG_SUBJECT_CHANGE, 5000);
                }
            });
        }
        // Returning true marks the message as handled by this callback.
        return true;
    }

    /**
     * Maps the popup position to the type code sent with list requests: 0 to 0, 1 to 3, 2 to 4 and
     * 3 to 5. Any other position falls back to 0.
     */
    private int getSubjectType(int position) {
        int subjectType = 0;
        if (position == 0) {
            subjectType = 0;
        } else if (position == 1) {
            subjectType = 3;
        } else if (position == 2) {
            subjectType = 4;
        } else if (position == 3) {
            subjectType = 5;
        }
        return subjectType;
    }
}
