/*
 * Shows a money-flow ranking list, either for the user's optional stocks (TYPE_OPTIONAL) or for
 * another market type that is passed unchanged to the request. startRefreshData builds a
 * UPMarketParam from the current sort column and sort order. It then either fetches once through
 * UPMarketManager or, in keep-refreshing mode, subscribes through a UPMarketMonitorAgent under id
 * -1; both callbacks hand rows to setDataList. Ordering comes from the server request, since
 * sortData does nothing and sortDataByRefreshData returns true. updateView draws each row from its
 * day, 3-day, 5-day and 10-day flow items, and an optional-list change restarts the refresh while
 * the fragment is active.
 */
package com.velrodor.market.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.base.utils.UPScreenUtil;
import com.velrodor.common.statistics.UPStatistics;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.common.widget.UPEmptyView;
import com.velrodor.market.l2.fragment.MarketL2BaseFragment;
import com.velrodor.market.utils.MarketRouteUtil;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.UPMarketManager;
import com.velrodor.sdk.market.UPMarketMonitorAgent;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;
import com.velrodor.sdk.market.data.UPMarketMoneyRankData;
import com.velrodor.sdk.user.UPOptionalCallback;
import com.velrodor.sdk.user.UPOptionalManager;
import com.velrodor.sdk.user.entity.UPOptional;

import java.util.List;

/**
 * 资金流向排行列表
 */
public class MarketMoneyFlowFragment extends MarketL2BaseFragment<UPMarketMoneyRankData> implements UPOptionalCallback.UPOptionalObserver, View.OnClickListener {

    /**
     * Negative values keep these two types apart from the positive types 1 to 3 checked in
     * onActive.
     */
    public static final int TYPE_OPTIONAL = -1;
    public static final int TYPE_HS = -2;

    /**
     * When true, data comes from a long-lived monitor subscription instead of a one-shot request.
     */
    private boolean mKeepRefreshing;
    private int mType = TYPE_OPTIONAL;
    private String mTitle;
    /**
     * Created on the first keep-refreshing start and reused after that; it is always started and
     * stopped with id -1.
     */
    private UPMarketMonitorAgent mMonitor;

    private View mDataEmptyView;
    private UPEmptyView mOptionalEmptyView;

    /**
     * mKeepRefreshing stays false here, so every refresh is a single request.
     */
    public static MarketMoneyFlowFragment instance(int type, String title) {
        MarketMoneyFlowFragment f = new MarketMoneyFlowFragment();
        f.mType = type;
        f.mTitle = title;
        return f;
    }

    /**
     * The type stays TYPE_OPTIONAL and the title stays null, so getFragmentTitle returns null for
     * fragments built this way.
     */
    public static MarketMoneyFlowFragment instance(boolean keepRefreshing) {
        MarketMoneyFlowFragment f = new MarketMoneyFlowFragment();
        f.mKeepRefreshing = keepRefreshing;
        return f;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_stock_main_money_fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mDataEmptyView = view.findViewById(R.id.up_market_empty_view);
        // The cast is needed for setButtonClickListener; the fragment itself handles the click in
        // onClick.
        mOptionalEmptyView = (UPEmptyView) view.findViewById(R.id.up_market_empty_no_optional_view);
        mOptionalEmptyView.setButtonClickListener(this);
    }

    @Override
    public void onActive() {
        super.onActive();
        // Reports a screen-entry code per type; a type other than these five reports nothing.
        if (mType == TYPE_OPTIONAL) {
            UPStatistics.uiEnter("1018001");
        } else if (mType == TYPE_HS) {
            UPStatistics.uiEnter("1018002");
        } else if (mType == 1) {
            UPStatistics.uiEnter("1018003");
        } else if (mType == 2) {
            UPStatistics.uiEnter("1018004");
        } else if (mType == 3) {
            UPStatistics.uiEnter("1018005");
        }
    }

    @Override
    protected void showEmptyView() {
        super.showEmptyView();
        // Runs after the base implementation. When the no-optional placeholder is visible, it
        // hides the generic empty view and the list so only the placeholder shows.
        if (mOptionalEmptyView.getVisibility() == View.VISIBLE) {
            mDataEmptyView.setVisibility(View.GONE);
            mListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void startRefreshData(int direction) {
        // Stops any running refresh first, so repeated calls replace the subscription instead of
        // adding to it.
        stopRefreshData();
        UPMarketParam param = new UPMarketParam();
        if (mType == TYPE_OPTIONAL) {
            // For the optional type, the request is limited to the user's optional stocks. With a
            // null or empty list, the placeholder is shown, the data is cleared and no request is
            // sent.
            List<UPOptional> list = UPOptionalManager.getOptionals(getContext());
            boolean isEmpty = list == null || list.isEmpty();
            // Set on every refresh, so the placeholder goes away once optionals exist again.
            mOptionalEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty) {
                setDataList(null);
                return;
            }

            for (UPOptional opt : list) {
                param.add(opt.setCode, opt.code);
            }
        }

        // Maps the displayed column to the sort column sent to the server. Column 1 gives 6 and
        // column 2 gives 1; columns 3 to 10 give 100 to 107 in order, so column 5 gives 102. Any
        // other index leaves the sort column untouched.
        int columnIndex = getSortColumnIndex();
        if (columnIndex == 1) {
            param.setSortColumn(6);
        } else if (columnIndex == 2) {
            param.setSortColumn(1);
        } else if (columnIndex == 3) {
            param.setSortColumn(100);
        } else if (columnIndex == 4) {
            param.setSortColumn(101);
        } else if (columnIndex == 5) {
            param.setSortColumn(102);
        } else if (columnIndex == 6) {
            param.setSortColumn(103);
        } else if (columnIndex == 7) {
            param.setSortColumn(104);
        } else if (columnIndex == 8) {
            param.setSortColumn(105);
        } else if (columnIndex == 9) {
            param.setSortColumn(106);
        } else if (columnIndex == 10) {
            param.setSortColumn(107);
        }
        param.setType(mType);
        param.setSortOrder(getSortType());
        Context context = getContext();
        // Both branches pass the success flag along with the list, so a failed response also
        // reaches setDataList.
        if (mKeepRefreshing) {
            if (mMonitor == null) {
                mMonitor = new UPMarketMonitorAgent(context);
            }
            // Uses id -1, which stopRefreshData uses to stop the subscription.
            mMonitor.startMonitorMoneyRankData(-1, param, new UPMarketCallback() {
                @Override
                public void onResponse(UPMarketResponse response) {
                    setDataList(response.getMoneyRankDataList(), response.isSuccessful());
                }
            });
        } else {
            UPMarketManager.requestStockMoneyRankData(context, param, new UPMarketCallback() {
                @Override
                public void onResponse(UPMarketResponse response) {
                    setDataList(response.getMoneyRankDataList(), response.isSuccessful());
                }
            });
        }
    }

    @Override
    public void stopRefreshData() {
        // The monitor exists only after a keep-refreshing start, hence the null check.
        super.stopRefreshData();
        if (mMonitor != null) {
            mMonitor.stopMonitor(-1);
        }
    }

    @Override
    public void onOptionalDataChange(List<UPOptional> list) {
        // Inactive fragments skip the refresh here; startRefreshData reads the optional list again
        // on its next run.
        if (isActive()) {
            startRefreshData(0);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the optional placeholder registers this listener. Its button opens the search
        // screen.
        if (view == mOptionalEmptyView) {
            MarketRouteUtil.startSearchActivity(getContext());
        }
    }

    @Override
    public void updateMarketData(UPMarketMoneyRankData data, UPMarketData marketData) {
        // Copies only the set code and code from the rank row into the market data object.
        marketData.setCode = data.setCode;
        marketData.code = data.code;
    }

    @Override
    public String[] getListTitles() {
        return getResources().getStringArray(R.array.up_market_stock_money_list_titles);
    }

    @Override
    public void updateView(View view, int columnIndex, UPMarketMoneyRankData data) {
        // Columns 1 and 2 show price and change ratio, both coloured by changeValue. Odd columns
        // 3, 5, 7 and 9 show net inflow, and even columns 4 to 10 show its ratio, for the day,
        // 3-day, 5-day and 10-day items in turn.
        TextView tv = (TextView) view;
        if (columnIndex == 1) {
            tv.setText(UPFormatterUtil.toString(data.nowPrice, 2));
            tv.setTextColor(UPStockUtil.getTextColor(getContext(), data.changeValue));
        } else if (columnIndex == 2) {
            tv.setText(MarketStockUtil.getValidChangeRatio(data.changeRatio, data.changeValue));
            tv.setTextColor(UPStockUtil.getTextColor(getContext(), data.changeValue));
        } else if (columnIndex == 3) {
            setMainNetInText(tv, data.dayFlowItem.mainNetIn);
        } else if (columnIndex == 4) {
            setMainNetRatio(tv, data.dayFlowItem.mainNetRatio);
        } else if (columnIndex == 5) {
            setMainNetInText(tv, data.day3FlowItem.mainNetIn);
        } else if (columnIndex == 6) {
            setMainNetRatio(tv, data.day3FlowItem.mainNetRatio);
        } else if (columnIndex == 7) {
            setMainNetInText(tv, data.day5FlowItem.mainNetIn);
        } else if (columnIndex == 8) {
            setMainNetRatio(tv, data.day5FlowItem.mainNetRatio);
        } else if (columnIndex == 9) {
            setMainNetInText(tv, data.day10FlowItem.mainNetIn);
        } else if (columnIndex == 10) {
            setMainNetRatio(tv, data.day10FlowItem.mainNetRatio);
        }
    }

    /**
     * The colour comes from the value itself, so inflow and outflow are coloured from their own
     * sign.
     */
    private void setMainNetInText(TextView tv, double value) {
        tv.setTextColor(UPStockUtil.getTextColor(getContext(), value));
        tv.setText(UPFormatterUtil.toStringWithUnit(value));
    }

    private void setMainNetRatio(TextView tv, double value) {
        tv.setTextColor(UPStockUtil.getTextColor(getContext(), value));
        tv.setText(UPFormatterUtil.toStringWithPercent(value, true));
    }

    /**
     * Left empty because row order comes from the sort column and order in the request.
     */
    @Override
    public void sortData(List<UPMarketMoneyRankData> list, int columnIndex, int sortType) {

    }

    @Override
    public boolean sortDataByRefreshData() {
        return true;
    }

    @Override
    public void updateFixedView(TextView codeTv, TextView valueTv, UPMarketMoneyRankData data) {
        // The first view receives the name and the second the code.
        codeTv.setText(data.name);
        valueTv.setText(data.code);
    }

    @Override
    public ViewGroup.LayoutParams getTitleLayoutParams(int index) {
        // Returns a fraction of the screen width. For a 1080-pixel screen and index 3, 1080 × 0.28
        // = 302.4, truncated to 302. Any index outside 0 to 10 keeps factor 0 and gets width 0.
        float factor = 0f;
        if (index == 0) {
            factor = 0.32f;
        } else if (index == 1 || index == 2) {
            factor = 0.22f;
        } else if (index == 3) {
            factor = 0.28f;
        } else if (index == 4) {
            factor = 0.24f;
        } else if (index == 5) {
            factor = 0.28f;
        } else if (index == 6) {
            factor = 0.24f;
        } else if (index == 7) {
            factor = 0.28f;
        } else if (index == 8) {
            factor = 0.24f;
        } else if (index == 9) {
            factor = 0.28f;
        } else if (index == 10) {
            factor = 0.24f;
        }
        int width = (int) (UPScreenUtil.getScreenWidth(getContext()) * factor);
        return new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public String getFragmentTitle(Context context) {
        return mTitle;
    }
}
