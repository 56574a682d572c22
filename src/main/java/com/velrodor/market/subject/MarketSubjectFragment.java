/*
 * Builds a market page around a fixed instrument (setCode 1, code "000001", precision 2): a minute
 * trend chart with lead-change marks, three hot concept rows, three change rows and five subject
 * rows with live quotes. startRefreshData starts five feeds. The change list and lead-change feeds
 * poll through Handler messages, guarded by sequence counters. The hot, subject-quote and minute
 * feeds run through a monitor agent keyed by tag. stopRefreshData stops them, and initView must
 * run first because it creates the handler, the monitor and the row holders.
 */
package com.velrodor.market.subject;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshBase;
import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshNestedScrollView;
import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.base.utils.UPScreenUtil;
import com.velrodor.common.statistics.UPStatistics;
import com.velrodor.common.subject.UPSubjectDataManager;
import com.velrodor.common.subject.UPSubjectDataResponse;
import com.velrodor.common.subject.entity.UPSubjectChange;
import com.velrodor.common.subject.entity.UPSubjectInfo;
import com.velrodor.common.subject.entity.UPSubjectStockInfo;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.subject.adapter.MarketSubjectListAdapter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 题材Fragment
 */
public class MarketSubjectFragment extends MarketBaseFragment implements View.OnClickListener, UPPullToRefreshBase.OnRefreshListener, Handler.Callback,
        MarketSubjectListAdapter.OnItemClickListener {

    /**
     * These values serve as monitor tags (minute, hot concept, opportunity) and as Handler message
     * codes (lead change, change list), so each must stay distinct within its own use.
     */
    private static final int TAG_MINUTE = 0;
    private static final int TAG_LEAD_CHANGE = 1;
    private static final int TAG_HOT_CONCEPT = 2;
    private static final int TAG_OPPORTUNITY = 3;
    private static final int TAG_CHANGE_LIST = 4;

    /**
     * Argument key written by enableRefresh and read once in initView.
     */
    private static final String KEY_ENABLE_REFRESH = "enable_refresh";

    /**
     * Fixed-size row holder arrays created in initView: three change rows, three hot rows and five
     * subject rows; every update loop walks these lengths.
     */
    private NewsSubjectChangeViewHolder[] mChangeViewHolders;
    private SubjectHotViewHolder[] mHotViewHolders;
    private MarketSubjectListAdapter.MarketSubjectListViewHolder mSubjectListViewHolders[];

    private MarketStockTrendView mTrendView;
    /**
     * The one instrument drawn by the trend view; its setCode and code also drive the minute
     * monitor and the lead-change request.
     */
    private UPMarketData mData;
    /**
     * Minute data accumulated by merging each successful response; null until the first one, and
     * getStartNo reads its tail to resume.
     */
    private List<UPMarketMinuteData> mMinuteDataList;

    /**
     * Last non-null hot list, kept so a hot row click can open the whole list in order.
     */
    private List<UPMarketData> mHotDataList;

    /**
     * Quotes keyed by code alone, so two entries with the same code but different setCode
     * overwrite each other; rebuilt on each quote response and reused when the subject list
     * reloads.
     */
    private Map<String, UPMarketData> mMarketMap = new HashMap<>();

    private View mChangeContentView;
    private View mOpportunityContentView;

    private Handler mHandler;

    private UPMarketMonitorAgent mMonitor;
    /**
     * Set when the subject list request returns no list; onNetworkAvailable only restarts
     * refreshing while this is true.
     */
    private boolean mRequestFailed;
    /**
     * Each restart of a poll bumps its counter; a response carrying an older value is dropped and
     * does not reschedule, which ends the old loop.
     */
    private int mChangeSeq;
    private int mLeadChangeSeq;


    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_subject_fragment;
    }

    /**
     * Replaces any existing arguments with a bundle holding only the refresh flag and returns this
     * for chaining.
     */
    public MarketSubjectFragment enableRefresh() {
        Bundle args = new Bundle();
        args.putBoolean(KEY_ENABLE_REFRESH, true);
        setArguments(args);
        return this;
    }

    @Override
    public void initView(View rootView) {
        // Built before the trend view and the feeds, which all read its setCode and code.
        mData = new UPMarketData();
        mData.setCode = 1;
        mData.code = "000001";
        mData.precise = 2;

        mMonitor = new UPMarketMonitorAgent(getContext());

        rootView.findViewById(R.id.up_news_subject_title_change).setOnClickListener(this);
        rootView.findViewById(R.id.up_news_subject_title_hot).setOnClickListener(this);
        rootView.findViewById(R.id.up_news_subject_title_last_opportunity).setOnClickListener(this);

        // Holder i gets position i + 1 as its first argument; onItemClick finds the clicked holder
        // back by identity in this array.
        mSubjectListViewHolders = new MarketSubjectListAdapter.MarketSubjectListViewHolder[5];

        mSubjectListViewHolders[0] = new MarketSubjectListAdapter.MarketSubjectListViewHolder(1, rootView.findViewById(R.id.up_news_subject_lastest_item_1), this);
        mSubjectListViewHolders[1] = new MarketSubjectListAdapter.MarketSubjectListViewHolder(2, rootView.findViewById(R.id.up_news_subject_lastest_item_2), this);
        mSubjectListViewHolders[2] = new MarketSubjectListAdapter.MarketSubjectListViewHolder(3, rootView.findViewById(R.id.up_news_subject_lastest_item_3), this);
        mSubjectListViewHolders[3] = new MarketSubjectListAdapter.MarketSubjectListViewHolder(4, rootView.findViewById(R.id.up_news_subject_lastest_item_4), this);
        mSubjectListViewHolders[4] = new MarketSubjectListAdapter.MarketSubjectListViewHolder(5, rootView.findViewById(R.id.up_news_subject_lastest_item_5), this);

        mHotViewHolders = new SubjectHotViewHolder[3];
        mHotViewHolders[0] = new SubjectHotViewHolder(rootView.findViewById(R.id.up_news_subject_hot_item_1));
        mHotViewHolders[1] = new SubjectHotViewHolder(rootView.findViewById(R.id.up_news_subject_hot_item_2));
        mHotViewHolders[2] = new SubjectHotViewHolder(rootView.findViewById(R.id.up_news_subject_hot_item_3));

        mChangeViewHolders = new NewsSubjectChangeViewHolder[3];
        mChangeViewHolders[0] = new NewsSubjectChangeViewHolder(rootView.findViewById(R.id.up_news_subject_change_item_1));
        mChangeViewHolders[1] = new NewsSubjectChangeViewHolder(rootView.findViewById(R.id.up_news_subject_change_item_2));
        mChangeViewHolders[2] = new NewsSubjectChangeViewHolder(rootView.findViewById(R.id.up_news_subject_change_item_3));

        UPPullToRefreshNestedScrollView refreshView = rootView.findViewById(R.id.up_news_subject_refresh_view);
        setPullToRefreshListener(refreshView);

        Bundle args = getArguments();
        // Pull-to-refresh stays off unless arguments exist and carry the flag set to true.
        refreshView.setEnableRefresh(args != null && args.getBoolean(KEY_ENABLE_REFRESH, false));

        mOpportunityContentView = rootView.findViewById(R.id.up_news_subject_lastest_content);
        mChangeContentView = rootView.findViewById(R.id.up_news_subject_change_content);

        // The handler uses this fragment as its callback, so both the first poll messages and the
        // delayed ones from response callbacks come back through handleMessage.
        mHandler = new Handler(this);

        mTrendView = rootView.findViewById(R.id.up_home_subject_trend_view);
        mTrendView.setRender(new MarketSubjectChangeRender(getContext(), mTrendView, MarketBaseRender.FLAG_DRAW_NOW_PRICE_LINE));
        mTrendView.setData(mData);

        // The drawing area spans the screen width and the view height minus its bottom padding;
        // for a 200 px height and 20 px padding it is 180 px tall, given to the render as region
        // 0.
        Rect rect = new Rect(0, 0, UPScreenUtil.getScreenWidth(getContext()),
                getResources().getDimensionPixelSize(R.dimen.up_market_subject_trend_view_height)
                        - getResources().getDimensionPixelSize(R.dimen.up_market_subject_trend_view_padding_bottom));
        mTrendView.setCustomRect(0, rect);
    }

    /**
     * Page type 1 also refreshes the subject rows' optional marks; onNetworkAvailable passes 3 and
     * skips that. The pull indicator is hidden at once, without waiting for any response.
     */
    @Override
    public void startRefreshData(int pageType) {
        // 获取收藏的数据
        if (pageType == 1) {
            updateOptional();
        }
        startRefreshChange();
        startRefreshHot();
        startRefreshSubjectList();
        startRefreshLeadChange();
        startRefreshMinute();

        hidePullToRefreshView();
    }

    @Override
    public void stopRefreshData() {
        // Stops the three monitor feeds and drops pending poll messages for the two Handler loops.
        mMonitor.stopMonitor(TAG_OPPORTUNITY);
        mMonitor.stopMonitor(TAG_HOT_CONCEPT);
        mMonitor.stopMonitor(TAG_MINUTE);
        mHandler.removeMessages(TAG_CHANGE_LIST);
        mHandler.removeMessages(TAG_LEAD_CHANGE);
    }

    private void startRefreshChange() {
        // Removing the pending message leaves one loop, and the new counter value makes any late
        // response from the previous loop, such as one carrying 3 after the restart to 4, return
        // without rescheduling.
        mHandler.removeMessages(TAG_CHANGE_LIST);
        mHandler.sendMessage(mHandler.obtainMessage(TAG_CHANGE_LIST, ++mChangeSeq, 0));
    }

    private void startRefreshHot() {
        // Asks for three simple entries of type 2, sorted by column 1 in order 2; three matches
        // the number of hot rows.
        UPMarketParam param = new UPMarketParam(0, null);
        param.setType(2);
        param.setSortColumn(1);
        param.setSortOrder(2);
        param.setWantNum(3);
        param.setSimpleData(true);

        mMonitor.startMonitorStockByType(TAG_HOT_CONCEPT, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                // Failed responses are ignored, so the rows keep their last content.
                if (response.isSuccessful()) {
                    updateHotView(response.getDataList());
                }
            }
        });
    }

    private void startRefreshSubjectList() {
        UPSubjectDataManager.requestSubjectList(getContext(), 0, 5, new UPSubjectDataManager.Callback() {
            @Override
            public void onResponse(final UPSubjectDataResponse response) {
                // The fragment may have been detached while the request was in flight, so later
                // view work is skipped.
                if (!isActive()) {
                    return;
                }
                final List<UPSubjectInfo> subjectInfoList = response.getSubjectInfoList();
                // Called before the null check; it returns early on a null list itself, so a
                // failed request leaves the rows as they were.
                updateSubjectListView(subjectInfoList);
                if (subjectInfoList == null) { // 请求失败
                    mRequestFailed = true;
                    return;
                }
                mRequestFailed = false;
                mOpportunityContentView.setVisibility(View.VISIBLE);
                // Shows quotes cached from the previous monitor run right away; it does nothing
                // while the map is still empty.
                updateSubjectListHqView(mMarketMap);


                // Collects each subject's own code plus the codes of its listed stocks, so one
                // monitor serves both the subject and stock quotes.
                UPMarketParam param = new UPMarketParam();
                param.setSimpleData(true);
                for (UPSubjectInfo subjectInfo : subjectInfoList) {
                    param.add(subjectInfo.setCode, subjectInfo.code);
                    if (subjectInfo.stockInfos != null) {
                        for (UPSubjectStockInfo stockInfo : subjectInfo.stockInfos) {
                            param.add(stockInfo.setCode, stockInfo.code);
                        }
                    }
                }
                mMonitor.startMonitorStockHq(TAG_OPPORTUNITY, param, new UPMarketCallback() {
                    @Override
                    public void onResponse(UPMarketResponse response) {
                        // A null list is ignored; otherwise the map is cleared and refilled, so
                        // any code absent from this response loses its quote.
                        if (response.getDataList() != null) {
                            mMarketMap.clear();
                            for (UPMarketData data : response.getDataList()) {
                                mMarketMap.put(data.code, data);
                            }
                            updateSubjectListHqView(mMarketMap);
                        }
                    }
                });
            }
        });
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Each poll sends one request, and its callback posts the next message 5000 ms later with
        // the same sequence value. The next request therefore starts five seconds after the
        // previous response, not at a fixed rate. Returns true to mark the message handled.
        if (msg.what == TAG_CHANGE_LIST) {
            // 获取异动信息列表
            final int changeSeq = msg.arg1;
            UPSubjectDataManager.requestSubjectChangeList(getContext(), 0, 3, 0, 0, new UPSubjectDataManager.Callback() {
                @Override
                public void onResponse(UPSubjectDataResponse response) {
                    // An inactive fragment or a stale sequence value ends this loop without
                    // rescheduling.
                    if (!isActive() || changeSeq != mChangeSeq) {
                        return;
                    }
                    List<UPSubjectChange> list = response.getSubjectChangeList();
                    // On failure the rows are left unchanged, but the poll is still rescheduled
                    // below.
                    if (response.isSuccess()) {
                        // A successful but empty result hides the whole change section instead of
                        // showing empty rows.
                        if (list == null || list.isEmpty()) {
                            mChangeContentView.setVisibility(View.GONE);
                        } else {
                            mChangeContentView.setVisibility(View.VISIBLE);
                            updateSubjectChangeView(getContext(), list);
                        }
                    }
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(TAG_CHANGE_LIST, changeSeq, 0), 5000);
                }
            });
        } else if (msg.what == TAG_LEAD_CHANGE) {
            // 获取板块领涨异动线
            final int leadSeq = msg.arg1;
            // Requests lead-change marks for the fixed instrument's setCode.
            UPSubjectDataManager.requestLeadChangeList(getContext(), mData.setCode, 0, new UPSubjectDataManager.Callback() {
                @Override
                public void onResponse(UPSubjectDataResponse response) {
                    if (!isActive() || leadSeq != mLeadChangeSeq) {
                        return;
                    }
                    // The list is passed on whether or not the request succeeded.
                    mTrendView.setSubjectChangeData(response.getSubjectLeadChangeList());
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(TAG_LEAD_CHANGE, leadSeq, 0), 5000);
                }
            });
        }

        return true;
    }

    @Override
    public void onItemClick(int position, RecyclerView.ViewHolder holder) {
        // Collects the setCode and code of each subject row that has a bound tag, in array order.
        // The index is the array position of the clicked holder, or 0 if none matches.
        List<Integer> setCodeList = new ArrayList<>(3);
        List<String> codeList = new ArrayList<>(3);
        int index = 0;
        for(int i = 0; i<mSubjectListViewHolders.length; i++) {
            UPSubjectInfo subjectInfo = (UPSubjectInfo) mSubjectListViewHolders[i].itemView.getTag();
            if (subjectInfo != null) {
                setCodeList.add(subjectInfo.setCode);
                codeList.add(subjectInfo.code);
            }
            if (mSubjectListViewHolders[i] == holder) {
                index = i;
            }
        }

        UPRouterUtil.gotoStockActivity(getContext(), setCodeList, codeList, index);
    }

    @Override
    public void onNetworkAvailable() {
        // Restarts refreshing only when the last subject list request failed; other feeds keep
        // their own loops.
        if (mRequestFailed) {
            startRefreshData(3);
        }
    }

    private void startRefreshLeadChange() {
        mHandler.removeMessages(TAG_LEAD_CHANGE);
        mHandler.sendMessage(mHandler.obtainMessage(TAG_LEAD_CHANGE, ++mLeadChangeSeq, 0));
    }

    private void startRefreshMinute() {
        // Starting from the accumulated list lets a restart resume instead of fetching the day's
        // minutes from the beginning.
        UPMarketParam param = new UPMarketParam(mData.setCode, mData.code);
        param.setStartNo(getStartNo(mMinuteDataList));
        mMonitor.startMonitorMinuteData(TAG_MINUTE, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                if (response.isSuccessful()) {
                    // Merges the new minutes into the kept list, redraws, then moves the monitor's
                    // start number to the new tail for later pushes.
                    mMinuteDataList = MarketDataUtil.mergeMinuteData(mMinuteDataList, response.getMinuteDataList(), 1);
                    mTrendView.setMinuteData(1, mMinuteDataList);
                    mMonitor.setStartNo(TAG_MINUTE, getStartNo(mMinuteDataList));
                }
            }
        });
    }

    /**
     * Returns the last element's minute count minus one, or 0 when the list is null or empty or
     * its last element has no minutes. For example, 120 minutes in the last entry gives 119.
     */
    private int getStartNo(List<UPMarketMinuteData> dataList) {
        UPMarketMinuteData minuteData;
        return !(dataList == null || dataList.isEmpty()) &&
                (minuteData = dataList.get(dataList.size() - 1)).minuteList != null && minuteData.minuteList.length != 0 ?
                minuteData.minuteList.length - 1 : 0;
    }

    /**
     * A null list or missing context leaves the rows and mHotDataList unchanged. Rows past the
     * list size are bound with null and hidden, so two entries hide the third row.
     */
    private void updateHotView(List<UPMarketData> hotDataList) {
        Context context = getContext();
        if (hotDataList == null || context == null) {
            return;
        }
        mHotDataList = hotDataList;
        for (int i = 0; i < mHotViewHolders.length; ++i) {
            UPMarketData data = (i < hotDataList.size() ? hotDataList.get(i) : null);
            mHotViewHolders[i].bindView(context, data);
        }
    }

    /**
     * Binds subject i to row i and passes null for rows beyond the list, for up to five rows; a
     * null list or missing context changes nothing.
     */
    private void updateSubjectListView(List<UPSubjectInfo> subjectInfoList) {
        Context context = getContext();
        if (subjectInfoList == null || context == null) {
            return;
        }
        for (int i = 0; i < mSubjectListViewHolders.length; ++i) {
            UPSubjectInfo data = (i < subjectInfoList.size() ? subjectInfoList.get(i) : null);
            mSubjectListViewHolders[i].bindView(context, data);
        }
    }

    /**
     * An empty map or a missing context skips the update, so the rows keep their previous quotes.
     */
    private void updateSubjectListHqView(Map<String, UPMarketData> hqMap) {
        Context context = getContext();
        if(hqMap.isEmpty() || context == null) {
            return;
        }
        for(MarketSubjectListAdapter.MarketSubjectListViewHolder holder : mSubjectListViewHolders) {
            holder.updateHq(context, hqMap);
        }
    }

    private void updateOptional() {
        for(MarketSubjectListAdapter.MarketSubjectListViewHolder holder : mSubjectListViewHolders) {
            holder.updateOptional(getContext());
        }
    }

    /**
     * The caller passes only a non-empty list; rows past its size get null and are hidden.
     */
    private void updateSubjectChangeView(Context context, List<UPSubjectChange> changeList) {
        for (int i = 0; i < mChangeViewHolders.length; ++i) {
            UPSubjectChange change = (i < changeList.size() ? changeList.get(i) : null);
            mChangeViewHolders[i].bindView(context, change);
        }
    }

    /**
     * 处理点击事件
     */
    @Override
    public void onClick(View view) {
        // Each section title logs its click event id, then opens the full page for that section.
        if (view.getId() == R.id.up_news_subject_title_hot) {
            UPStatistics.uiClick("1024002");
            UPRouterUtil.gotoBlockActivity(getContext(), "concept");
        } else if (view.getId() == R.id.up_news_subject_title_last_opportunity) {
            UPStatistics.uiClick("1024003");
            startActivity(new Intent(getContext(), MarketSubjectOpportunityActivity.class));
        } else if (view.getId() == R.id.up_news_subject_title_change) { // 进入全部异动页面
            UPStatistics.uiClick("1024001");
            UPRouterUtil.gotoSubjectActivity(getContext(), "change");
        }
    }

    /**
     * One hot concept row: concept name and change ratio, plus its leading stock's name and ratio;
     * the bound data sits in the row's tag for clicks.
     */
    private class SubjectHotViewHolder implements View.OnClickListener {
        View itemView;
        TextView subjectNameView;
        TextView subjectRatioView;
        TextView stockNameView;
        TextView stockRatioView;

        private SubjectHotViewHolder(View itemView) {
            this.itemView = itemView;
            this.itemView.setOnClickListener(this);
            subjectNameView = this.itemView.findViewById(R.id.up_news_subject_hot_code_name);
            subjectRatioView = this.itemView.findViewById(R.id.up_news_subject_hot_code_ratio);
            stockNameView = this.itemView.findViewById(R.id.up_news_subject_hot_stock_code_name);
            stockRatioView = this.itemView.findViewById(R.id.up_news_subject_hot_stock_code_ratio);
        }

        private void bindView(Context context, UPMarketData data) {
            // The tag is set before the null check, so a hidden row also clears its tag and a
            // click on it does nothing.
            itemView.setTag(data);
            if (data == null) {
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);
            subjectNameView.setText(data.name);
            subjectRatioView.setText(UPFormatterUtil.toStringWithPercent(data.changeRatio, true));
            subjectRatioView.setTextColor(UPStockUtil.getTextColor(context, data.changeRatio));
            // The ratio is formatted only when the leading stock name is non-empty; otherwise the
            // ratio view shows the same text as the name view.
            String stockCode = UPStockUtil.getValidText(data.headName);
            stockNameView.setText(stockCode);
            stockRatioView.setText(!TextUtils.isEmpty(data.headName) ?
                    UPFormatterUtil.toStringWithPercent(data.headChangeRatio, true) : stockCode);
        }

        @Override
        public void onClick(View v) {
            // Opens the stock page with every hot entry in list order, starting at the entry whose
            // setCode and code both match the clicked one, or at 0 if none match.
            UPMarketData data = (UPMarketData) v.getTag();
            if(data!=null) {
                int index = 0;
                List<Integer> setCodeList = new ArrayList<>(3);
                List<String> codeList = new ArrayList<>(3);
                for(int i=0; i<mHotDataList.size(); i++) {
                    UPMarketData temp = mHotDataList.get(i);
                    setCodeList.add(temp.setCode);
                    codeList.add(temp.code);
                    if(temp.setCode == data.setCode && TextUtils.equals(data.code, temp.code)) {
                        index = i;
                    }
                }
                UPRouterUtil.gotoStockActivity(getContext(), setCodeList, codeList, index);
            }
        }
    }

    /**
     * One change row: time, subject name and ratio, change type label and up to two related
     * stocks.
     */
    private class NewsSubjectChangeViewHolder implements View.OnClickListener {
        View itemView;
        TextView timeView;
        TextView subjectNameView;
        TextView subjectRatioView;
        TextView typeView;
        TextView stock1NameView;
        TextView stock1RatioView;
        TextView stock2NameView;
        TextView stock2RatioView;

        NewsSubjectChangeViewHolder(View itemView) {
            this.itemView = itemView;
            this.itemView.setOnClickListener(this);
            timeView = this.itemView.findViewById(R.id.up_news_subject_change_time);
            subjectNameView = this.itemView.findViewById(R.id.up_news_change_item_subject_name);
            subjectRatioView = this.itemView.findViewById(R.id.up_news_change_item_subject_ratio);
            typeView = this.itemView.findViewById(R.id.up_news_subject_change_type);
            stock1NameView = this.itemView.findViewById(R.id.up_news_change_item_stock_1_name);
            stock1RatioView = this.itemView.findViewById(R.id.up_news_change_item_stock_1_ratio);
            stock2NameView = this.itemView.findViewById(R.id.up_news_change_item_stock_2_name);
            stock2RatioView = this.itemView.findViewById(R.id.up_news_change_item_stock_2_ratio);
        }

        void bindView(Context context, UPSubjectChange data) {
            // A null change hides the row but leaves its old tag; the hidden view takes no clicks.
            if (data == null) {
                itemView.setVisibility(View.GONE);
            } else {
                itemView.setVisibility(View.VISIBLE);
                itemView.setTag(data);
                timeView.setText(data.formatTime);
                subjectNameView.setText(data.name);
                subjectRatioView.setText(UPFormatterUtil.toStringWithPercent(data.changeRatio, true));
                subjectRatioView.setTextColor(UPStockUtil.getTextColor(context, data.changeRatio));
                updateChangeType(context, typeView, data.type);
                // Shows at most the first two stocks and blanks the missing slots, so a reused row
                // does not keep names from an earlier bind.
                int count = data.stockInfos != null ? data.stockInfos.length : 0;
                if (count > 0) {
                    stock1NameView.setText(data.stockInfos[0].name);
                    stock1RatioView.setText(UPFormatterUtil.toStringWithPercent(data.stockInfos[0].changeRatio, true));
                } else {
                    stock1NameView.setText("");
                    stock1RatioView.setText("");
                }
                if (count > 1) {
                    stock2NameView.setText(data.stockInfos[1].name);
                    stock2RatioView.setText(UPFormatterUtil.toStringWithPercent(data.stockInfos[1].changeRatio, true));
                } else {
                    stock2NameView.setText("");
                    stock2RatioView.setText("");
                }
            }
        }

        @Override
        public void onClick(View v) {
            UPSubjectChange data = (UPSubjectChange) v.getTag();
            Context context = getContext();
            if (data != null && context != null) {
                // Opens the single stock or subject stored in the tag; nothing happens without
                // data or context.
                UPRouterUtil.gotoStockActivity(context, data.setCode, data.code);
            }
        }

        /**
         * Types 3, 4 and 5 set a label and color, with 4 using the same color as 3. Any other type
         * leaves the view untouched, so the previous bind's label stays.
         */
        private void updateChangeType(Context context, TextView typeView, int type) {
            if (type == 3) {
                typeView.setText(R.string.up_market_subject_change_type_rapidly_up);
                typeView.setTextColor(ContextCompat.getColor(context, R.color.up_market_subject_change_type_rapidly_up));
            } else if (type == 4) {
                typeView.setText(R.string.up_market_subject_change_type_quickly_backup);
                typeView.setTextColor(ContextCompat.getColor(context, R.color.up_market_subject_change_type_rapidly_up));
            } else if (type == 5) {
                typeView.setText(R.string.up_market_subject_change_type_quickly_down);
                typeView.setTextColor(ContextCompat.getColor(context, R.color.up_market_subject_change_type_quickly_down));
            }
        }
    }
}
