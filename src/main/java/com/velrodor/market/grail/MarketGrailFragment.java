/*
 * Builds the vane page from a vane title, three index quote rows, a child fund-flow fragment, a
 * distribution view and three trend charts, and keeps them refreshed while the page is active.
 * startRefreshData makes a one-off vane request, starts index quotes on one monitor agent and
 * three trend feeds on another, each keyed by a TAG constant, and starts a handler-driven loop for
 * margin-trading data. stopRefreshData stops the same tags and removes the loop's pending message.
 * initView must run first, since it creates the handler, agents, views and child fragment that the
 * other methods use.
 */
package com.velrodor.market.grail;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.velrodor.base.utils.UPScreenUtil;
import com.velrodor.common.UPRouter;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.view.MarketStockTrendView;
import com.velrodor.market.view.render.MarketFBQDRender;
import com.velrodor.market.view.render.MarketRZRQRender;
import com.velrodor.market.view.render.MarketZQXYRender;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketMonitorAgent;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;
import com.velrodor.sdk.market.data.UPMarketTrendData;

/**
 * 风向标页面
 */
public class MarketGrailFragment extends MarketBaseFragment implements Handler.Callback, View.OnClickListener {
    private UPMarketMonitorAgent mMarketMonitor;
    /**
     * Serves TAG_ZDFB, TAG_FBQD and TAG_ZQXY. Margin-trading data uses neither agent; it goes
     * through the mHandler loop instead.
     */
    private UPMarketMonitorAgent mTrendMonitor;
    // 大盘风向标视图
    private TextView mDPFXContentView;
    private MarketDPFXHolder mDPFXHolder;
    // 资金流模块占位fragment
    private MarketZLZJFragment mZLZJFragment;
    // 涨跌分布视图
    private MarketZDFBView mZDFBView;
    // FBQD走势图
    private MarketStockTrendView mFBQDTrendView;
    // ZQXY走势图
    private MarketStockTrendView mZQXYTrendView;
    // 融资融券走势图
    private MarketStockTrendView mRZRQTrendView;

    // 请求接口的Handler
    private Handler mHandler;
    // 判断网络否返回失败
    private boolean mRequestFailed;

    /**
     * Tags must be distinct within each agent. TAG_RZRQ is used only as the Message.what for
     * mHandler and is never given to an agent.
     */
    private static final int TAG_DPFX = 0;
    private static final int TAG_ZDFB = 1;
    private static final int TAG_FBQD = 2;
    private static final int TAG_ZQXY = 3;
    private static final int TAG_RZRQ = 4;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_grail_fragment;
    }

    @Override
    public void initView(View root) {
        // The handler uses the main looper with this fragment as its callback, so handleMessage
        // and the RZRQ loop run on the UI thread.
        mHandler = new Handler(Looper.getMainLooper(), this);
        // The quote agent is built with 3000 and the trend agent with 60 * 1000. Both are created
        // here, so start or stop calls made before initView would hit null fields.
        mMarketMonitor = new UPMarketMonitorAgent(getContext(), 3000);
        mTrendMonitor = new UPMarketMonitorAgent(getContext(), 60 * 1000);

        // 风向标
        mDPFXContentView = root.findViewById(R.id.up_market_grail_dpfx_title);
        // Only the detail button gets this fragment as its click listener; onClick checks its id.
        root.findViewById(R.id.up_market_grail_dpfx_detail).setOnClickListener(this);
        mDPFXHolder = new MarketDPFXHolder(root.findViewById(R.id.up_market_grail_dpfx_content));
        // 涨跌分布
        mZDFBView = root.findViewById(R.id.up_market_grail_zdfb_view);
        mFBQDTrendView = root.findViewById(R.id.up_market_grail_fbqd_trend_view);
        mZQXYTrendView = root.findViewById(R.id.up_market_grail_zqxy_trend_view);
        mRZRQTrendView = root.findViewById(R.id.up_market_grail_rzrq_trend_view);

        // 初始化资金流向占位fragment和其他三个视图
        initZLZJView();
        initFBQDView();
        initZQXYView();
        initRZRQView();
    }

    @Override
    public void startRefreshData(int expiredTime) {
        // Only an expiredTime of 1 reactivates the fund-flow fragment. Any other value refreshes
        // everything else and leaves the fragment's state as it is.
        if (expiredTime == 1) {
            mZLZJFragment.setActiveState(true);
        }
        // The vane title is fetched once per start and is not polled. Only the calls after it
        // start monitors or the handler loop.
        requestDPFXData();
        startRefreshDPFX();
        startRefreshZDFB();
        startRefreshFBQD();
        startRefreshZQXY();
        startRefreshRZRQ();
    }

    /**
     * 请求大盘风向标数据
     */
    private void requestDPFXData() {
        // MarketGrailManager delivers this callback on the main thread, so it can touch views
        // directly. Success clears mRequestFailed; any failure sets it so that onNetworkAvailable
        // retries.
        MarketGrailManager.requestDPFXData(getContext(), (rsp) -> {
            if (rsp.isSuccess()) {
                updateDPFXTitle(rsp.getDPFXData());
                mRequestFailed = false;
            } else {
                mRequestFailed = true;
            }
            // The pull-to-refresh indicator is hidden after either outcome.
            hidePullToRefreshView();
        });
    }

    /**
     * 刷新主要指数
     */
    private void startRefreshDPFX() {
        UPMarketParam marketParam = new UPMarketParam();
        marketParam.setSimpleData(true);
        // These three entries are what the rows show. setDataList binds the returned list by
        // position to rows 0, 1 and 2.
        marketParam.add(1, "000001");
        marketParam.add(0, "399001");
        marketParam.add(0, "399006");
        mMarketMonitor.startMonitorStockHq(TAG_DPFX, marketParam, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse rsp) {
                // A null context means the fragment is detached, and setDataList needs a context
                // to resolve colours.
                if (!rsp.isSuccessful() || getContext() == null) {
                    return;
                }
                mDPFXHolder.setDataList(getContext(), rsp.getDataList());
            }
        });
    }

    @Override
    public void onNetworkAvailable() {
        // Retries only when the page is active and the last vane request failed. It also restarts
        // the RZRQ loop at once, dropping any pending delayed run.
        if (isActive() && mRequestFailed) {
            requestDPFXData();
            startRefreshRZRQ();
        }
    }

    /**
     * 开始刷新涨跌分布
     */
    private void startRefreshZDFB() {
        UPMarketParam marketParam = new UPMarketParam();
        // The three trend methods differ only in type value, tag and target view. Each callback
        // updates only its own view.
        marketParam.setType(2);
        mTrendMonitor.startMonitorMarketTrendData(TAG_ZDFB, marketParam, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse rsp) {
                // Unlike the quote callback, this one has no success or context check. A response
                // without trend data is simply skipped.
                UPMarketTrendData data = rsp.getMarketTrendData();
                if (data != null) {
                    mZDFBView.setData(data);
                }
            }
        });
    }

    /**
     * 开始刷新FBQD走势
     */
    private void startRefreshFBQD() {
        UPMarketParam marketParam = new UPMarketParam();
        marketParam.setType(6);
        mTrendMonitor.startMonitorMarketTrendData(TAG_FBQD, marketParam, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse rsp) {
                UPMarketTrendData data = rsp.getMarketTrendData();
                if (data != null) {
                    mFBQDTrendView.setTrendData(data);
                }
            }
        });
    }

    /**
     * 开始刷新ZQXY走势
     */
    private void startRefreshZQXY() {
        UPMarketParam marketParam = new UPMarketParam();
        marketParam.setType(4);
        mTrendMonitor.startMonitorMarketTrendData(TAG_ZQXY, marketParam, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse rsp) {
                UPMarketTrendData data = rsp.getMarketTrendData();
                if (data != null) {
                    mZQXYTrendView.setTrendData(data);
                }
            }
        });
    }

    private void startRefreshRZRQ() {
        // Removing first keeps repeated starts from stacking extra TAG_RZRQ messages in the queue.
        mHandler.removeMessages(TAG_RZRQ);
        mHandler.sendEmptyMessage(TAG_RZRQ);
    }

    private void updateDPFXTitle(MarketDPFXData data) {
        Context context = getContext();
        if (context == null || data == null) {
            return;
        }
        // The vane and the advice share the selected colour; the probability uses the rise colour.
        final int highlightColor = ContextCompat.getColor(context, R.color.up_common_selected_color);
        final String content = getString(R.string.up_market_grail_dpfx_content, data.vane,
                data.uppRob, data.advise);
        final SpannableStringBuilder spannable = new SpannableStringBuilder(content);
        // Each span starts at the first occurrence of its value in the formatted text. An empty
        // value gives a zero-length span.
        final int vanePos = content.indexOf(data.vane);
        spannable.setSpan(new ForegroundColorSpan(highlightColor), vanePos, vanePos + data.vane.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        final int upProbabilityPos = content.indexOf(data.uppRob);
        spannable.setSpan(new ForegroundColorSpan(UPStockUtil.getRiseColor(context)),
                upProbabilityPos, upProbabilityPos + data.uppRob.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        final int advisePos = content.indexOf(data.advise);
        spannable.setSpan(new ForegroundColorSpan(highlightColor), advisePos, advisePos + data.advise.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mDPFXContentView.setText(spannable);
    }

    @Override
    public void stopRefreshData() {
        // Stops exactly the tags that startRefreshData started. The RZRQ loop ends because its
        // pending message is removed and handleMessage reschedules only while the page is active.
        mMarketMonitor.stopMonitor(TAG_DPFX);
        mTrendMonitor.stopMonitor(TAG_ZDFB);
        mTrendMonitor.stopMonitor(TAG_FBQD);
        mTrendMonitor.stopMonitor(TAG_ZQXY);
        mHandler.removeMessages(TAG_RZRQ);
        mZLZJFragment.setActiveState(false);
    }

    // ==============================================资金流向赋值，添加占位Fragment================================================//

    private void initZLZJView() {
        // The child fragment starts with mIsActiveState; startRefreshData and stopRefreshData
        // toggle it later.
        mZLZJFragment = new MarketZLZJFragment();
        mZLZJFragment.setActiveState(mIsActiveState);
        // commitAllowingStateLoss lets the replace go through even after state has been saved,
        // where commit would throw.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.up_market_grail_zlzj_content, mZLZJFragment)
                .commitAllowingStateLoss();
    }

    private void initFBQDView() {
        MarketFBQDRender marketFBQDRender = new MarketFBQDRender(getContext(), mFBQDTrendView);
        mFBQDTrendView.setRender(marketFBQDRender);
        int leftWidth = getResources().getDimensionPixelOffset(R.dimen.up_market_fbqd_trend_view_left_text_width);
        int rightWidth = getResources().getDimensionPixelOffset(R.dimen.up_market_fbqd_trend_view_right_text_width);
        int topHeight = getResources().getDimensionPixelOffset(R.dimen.up_market_trend_view_top_text_height);
        int margin = getResources().getDimensionPixelOffset(R.dimen.up_market_trend_view_margin_left);
        // The chart area leaves room for the left and right label widths and both side margins.
        // For example, a screen of 1080, a margin of 30 and a right label of 100 give right = 1080
        // - 60 - 100 = 920. The bottom is the chart height dimension minus the bottom padding.
        Rect renderRect = new Rect(leftWidth, topHeight, UPScreenUtil.getScreenWidth(getContext()) - margin * 2
                - rightWidth, getResources().getDimensionPixelSize(R.dimen.up_market_stock_money_main_trend_view_height)
                - mFBQDTrendView.getPaddingBottom());
        mFBQDTrendView.setCustomRect(0, renderRect);
    }

    private void initZQXYView() {
        MarketZQXYRender marketZQXYRender = new MarketZQXYRender(getContext(), mZQXYTrendView);
        mZQXYTrendView.setRender(marketZQXYRender);
        int leftWidth = getResources().getDimensionPixelOffset(R.dimen.up_market_fbqd_trend_view_left_text_width);
        int topHeight = getResources().getDimensionPixelOffset(R.dimen.up_market_trend_view_top_text_height);
        int margin = getResources().getDimensionPixelOffset(R.dimen.up_market_trend_view_margin_left);
        // Same box as FBQD without the right label width, so a screen of 1080 and a margin of 30
        // put the right edge at 1020.
        Rect renderRect = new Rect(leftWidth, topHeight, UPScreenUtil.getScreenWidth(getContext()) - margin * 2,
                getResources().getDimensionPixelSize(R.dimen.up_market_stock_money_main_trend_view_height)
                        - mFBQDTrendView.getPaddingBottom());
        mZQXYTrendView.setCustomRect(0, renderRect);
    }

    private void initRZRQView() {
        MarketRZRQRender marketZQXYRender = new MarketRZRQRender(getContext(), mRZRQTrendView);
        mRZRQTrendView.setRender(marketZQXYRender);
        int leftWidth = getResources().getDimensionPixelOffset(R.dimen.up_market_fbqd_trend_view_left_text_width);
        int rightWidth = getResources().getDimensionPixelOffset(R.dimen.up_market_fbqd_trend_view_right_text_width);
        int topHeight = getResources().getDimensionPixelOffset(R.dimen.up_market_trend_view_top_text_height);
        int margin = getResources().getDimensionPixelOffset(R.dimen.up_market_trend_view_margin_left);
        // Same box as FBQD, including the right label width subtraction.
        Rect renderRect = new Rect(leftWidth, topHeight, UPScreenUtil.getScreenWidth(getContext()) - margin * 2 - rightWidth,
                getResources().getDimensionPixelSize(R.dimen.up_market_stock_money_main_trend_view_height)
                        - mFBQDTrendView.getPaddingBottom());
        mRZRQTrendView.setCustomRect(0, renderRect);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Each TAG_RZRQ message issues one request, and its reply schedules the next run 60
        // seconds later, which forms the refresh loop.
        if (msg.what == TAG_RZRQ) {
            MarketGrailManager.requestRZRQData(getContext(), (rsp -> {
                // An inactive page drops the reply and schedules nothing. That ends the loop until
                // startRefreshRZRQ runs again.
                if (!isActive()) {
                    return;
                }
                if (rsp.isSuccess()) {
                    // A failed reply leaves the chart unchanged but still reschedules.
                    mRZRQTrendView.setRZRQData(rsp.getRZRQDataList());
                }
                // Clearing first keeps only one delayed message queued, even if onNetworkAvailable
                // started a second request in the meantime.
                mHandler.removeMessages(TAG_RZRQ);
                mHandler.sendEmptyMessageDelayed(TAG_RZRQ, 60 * 1000);
            }));
        }
        // Returns true for every message, so none is passed on to other handling.
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only the detail button is registered here, so any other id is ignored.
        if (v.getId() == R.id.up_market_grail_dpfx_detail) {
            UPRouter.navigate(getContext(), "https://vane.example/marketvane?channel=srup-v7");
        }
    }
}
