/*
 * Plots a DDE money-flow series for the stock in mData on a MarketStockTrendView drawn by a
 * MarketMoneyInflowRender. mType selects the mode: 101 and 103 are history modes requesting type 1
 * with 30 or 60 points, and the others request type 100. startRefreshData starts a monitor keyed
 * by mType, and stopRefreshData stops that key. When setOtherData has supplied a second security,
 * each monitored response triggers a one-off request for it. Its big and super amounts are added
 * into the matching time points before drawing.
 */
package com.velrodor.market.stock.fragment;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import com.velrodor.base.utils.UPScreenUtil;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.view.MarketStockTrendView;
import com.velrodor.market.view.render.MarketMoneyInflowRender;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.UPMarketManager;
import com.velrodor.sdk.market.UPMarketMonitorAgent;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;
import com.velrodor.sdk.market.data.UPMarketDDEData;

import java.util.List;

/**
 * 个股资金流向走势Fragment
 */
public class MarketStockMoneyTrendFragment extends MarketBaseFragment {
    /**
     * Set only through instance; a fragment built any other way keeps 100.
     */
    private int mType = 100;
    private MarketStockTrendView mTrendView;
    private UPMarketMonitorAgent mMonitor;
    private UPMarketData mOtherData;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_stock_money_trend_fragment;
    }

    public static MarketStockMoneyTrendFragment instance(int type) {
        MarketStockMoneyTrendFragment fragment = new MarketStockMoneyTrendFragment();
        fragment.mType = type;
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        if(mType == 102 || mType == 103) {
            // Types 102 and 103 build the agent with the extra 60000 argument; every other type
            // uses the context-only constructor.
            mMonitor = new UPMarketMonitorAgent(getContext(), 60000);
        } else {
            mMonitor = new UPMarketMonitorAgent(getContext());
        }
        mTrendView = (MarketStockTrendView) rootView.findViewById(R.id.up_market_stock_money_trend_view);
        mTrendView.setRender(new MarketMoneyInflowRender(getContext(), mType, mTrendView));
        // Applies any mData set before the view existed, because setData skips the view while
        // mTrendView is null.
        mTrendView.setData(mData);

        int textWidth = getResources().getDimensionPixelOffset(R.dimen.up_market_trend_view_left_text_width);
        int textHeight = getResources().getDimensionPixelOffset(R.dimen.up_market_trend_view_top_text_height);
        int marginLeft = getResources().getDimensionPixelOffset(R.dimen.up_market_trend_view_margin_left);

        int trendRight = 0;
        // History type 101 also reserves textWidth on the right. With screen width 1080, margin 30
        // and text width 100, the right edge is 1020 for other types and 920 for 101.
        if (mType == 101) {
            trendRight = textWidth;
        }
        Rect trendRect = new Rect(textWidth, textHeight,
                UPScreenUtil.getScreenWidth(getContext()) - marginLeft * 2 - trendRight,
                getResources().getDimensionPixelSize(R.dimen.up_market_stock_money_main_trend_view_height) - mTrendView.getPaddingBottom());
        mTrendView.setCustomRect(0, trendRect);
    }

    /**
     * Once this is non-null, every successful monitor response goes through the merge path.
     */
    public void setOtherData(UPMarketData data) {
        mOtherData = data;
    }

    private boolean isHistory() {
        return mType == 101 || mType == 103;
    }

    @Override
    public void startRefreshData(int source) {
        if (mData == null || mMonitor == null) {
            return;
        }
        UPMarketParam param = new UPMarketParam(mData.setCode, mData.code);
        // Type 103 asks for 60 points, and 101 asks for 30.
        if (isHistory()) {
            param.setType(1);
            param.setWantNum(mType == 103 ? 60 : 30);
        } else {
            param.setType(100);
        }
        mMonitor.startMonitorDDEData(mType, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                // Responses arriving while the fragment is not added are dropped.
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful()) {
                    final List<UPMarketDDEData> values = response.getDDEDataList();
                    if (mOtherData != null) {
                        // In merge mode, an empty or null primary list returns before the second
                        // request, so nothing is drawn for that response.
                        if (values == null || values.isEmpty()) {
                            return;
                        }
                        // The second request uses the same type and point count as the primary
                        // one, so their time values can line up.
                        UPMarketParam param = new UPMarketParam(mOtherData.setCode, mOtherData.code);
                        if (isHistory()) {
                            param.setType(1);
                            param.setWantNum(mType == 103 ? 60 : 30);
                        } else {
                            param.setType(100);
                        }
                        // 合并另一只证券的主力资金数据
                        UPMarketManager.requestStockDDEData(getContext(), param, new UPMarketCallback() {
                            @Override
                            public void onResponse(UPMarketResponse response) {
                                if (response.isSuccessful()) {
                                    List<UPMarketDDEData> otherData = response.getDDEDataList();
                                    SparseArray<UPMarketDDEData> otherDataMap = new SparseArray<>();
                                    if (otherData != null) {
                                        for (UPMarketDDEData item : otherData) {
                                            // Points are keyed by time; if a time repeats, the
                                            // later item wins.
                                            otherDataMap.put(item.time, item);
                                        }
                                    }
                                    // Primary items are updated in place, and only the big and
                                    // super fields change. A point with no matching time, or a
                                    // missing amountItem on either side, stays unchanged.
                                    for (UPMarketDDEData item : values) {
                                        UPMarketDDEData other = otherDataMap.get(item.time);
                                        if (item.amountItem != null && other != null && other.amountItem != null) {
                                            item.amountItem.bigIn += other.amountItem.bigIn;
                                            item.amountItem.superIn += other.amountItem.superIn;
                                            item.amountItem.bigOut += other.amountItem.bigOut;
                                            item.amountItem.superOut += other.amountItem.superOut;
                                        }
                                    }
                                    // If the second request fails, the view is not updated for
                                    // that response.
                                    mTrendView.setDDEData(values, values.size());
                                }
                            }
                        });
                    } else {
                        // A null list is drawn with a count of 0.
                        mTrendView.setDDEData(values, values == null ? 0 : values.size());
                    }
                }
            }
        });
    }

    @Override
    public void stopRefreshData() {
        // Stops the same key that startRefreshData started.
        mMonitor.stopMonitor(mType);
    }

    @Override
    public void setData(UPMarketData data) {
        super.setData(data);
        // Before initView, mTrendView is null, so only mData is stored, and initView applies it
        // later.
        if (data != null && mTrendView != null) {
            mTrendView.setData(data);
        }
    }
}
