/*
 * Shows the money-inflow ranking list, with ordering done by the server rather than locally.
 * startRefreshData, run on every resume, starts a UPMarketMonitorAgent monitor under id 0 with the
 * stored sort field, the sort order and a 200-row limit. Each response goes to the base fragment's
 * setDataList, and stopRefreshData stops that same id. When a column is picked, sortData stores
 * the column and order, maps the column to a server sort field and restarts the monitor instead of
 * reordering the list.
 */
package com.velrodor.market.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.base.utils.UPScreenUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.l2.fragment.MarketL2BaseFragment;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketMonitorAgent;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;
import com.velrodor.sdk.market.data.UPMarketMoneyRankData;

import java.util.List;

/**
 * 行情页：榜单列表-资金流入
 *
 */
public class MarketInflowListFragment extends MarketL2BaseFragment<UPMarketMoneyRankData> {

    /**
     * Created lazily by startRefreshData and reused for every later request; all requests use
     * monitor id 0.
     */
    private UPMarketMonitorAgent mMonitor;
    /**
     * Sort order sent with each request. It starts at 2 and is replaced by the sortType passed to
     * sortData.
     */
    private int mSortType = 2;
    /**
     * Server sort field. It starts at 100, the field sortData assigns to column 2, the default
     * column.
     */
    private int mSortColumn = 100;

    /**
     * Last sorted column, kept together with mSortType so that repeating the same pair in sortData
     * sends no new request. It starts at 2 to match getDefaultSortColumnIndex.
     */
    private int mCurrentColumn = 2;

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts monitoring with the stored sort state, so a sort chosen earlier
        // survives leaving and returning.
        startRefreshData(0);
    }

    @Override
    public void startRefreshData(int showLoadingView) {

        if (mMonitor == null) {
            mMonitor = new UPMarketMonitorAgent(getContext());
        }

        UPMarketParam param = new UPMarketParam();
        param.setSortColumn(mSortColumn);
        param.setSortOrder(mSortType);
        // At most 200 rows are requested, in simple-data form.
        param.setWantNum(200);
        param.setSimpleData(true);
        mMonitor.startMonitorMoneyRankData(0, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                setDataList(response.getMoneyRankDataList(), response.isSuccessful());
            }
        });

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Pull to refresh is off; data is reloaded by onResume and sortData instead.
        setEnablePullToRefresh(false);
    }

    @Override
    public void stopRefreshData() {
        // Stops id 0, the id startRefreshData monitors under. It relies on mMonitor having been
        // created by startRefreshData.
        mMonitor.stopMonitor(0);
    }

    @Override
    public String[] getListTitles() {
        return getResources().getStringArray(R.array.up_market_list_inflow_titles);
    }

    @Override
    public void updateView(View valueView, int column, UPMarketMoneyRankData data) {
        TextView textView = (TextView) valueView;
        Context context = getContext();
        // Column 0 is filled by updateFixedView. Net inflow amounts sit in columns 2, 5, 7 and 9,
        // and their ratios in 4, 6, 8 and 10, for the 1, 3, 5 and 10-day flows.
        switch (column) {
            case 1: {
                textView.setText(UPFormatterUtil.toString(data.nowPrice, 2));
                textView.setTextColor(UPStockUtil.getTextColor(context, data.changeRatio));
                break;
            }
            case 2: {
                setMainNetInText(textView, data.dayFlowItem.mainNetIn);
                break;
            }
            case 3: {
                // This cell is coloured by changeValue, not by changeRatio as column 1 is. Its
                // text comes from MarketStockUtil using both values.
                textView.setText(MarketStockUtil.getValidChangeRatio(data.changeRatio, data.changeValue));
                textView.setTextColor(UPStockUtil.getTextColor(getContext(), data.changeValue));
                break;
            }
            case 4: {
                setMainNetRatio(textView, data.dayFlowItem.mainNetRatio);
                break;
            }
            case 5: {
                setMainNetInText(textView, data.day3FlowItem.mainNetIn);
                break;
            }
            case 6: {
                setMainNetRatio(textView, data.day3FlowItem.mainNetRatio);
                break;
            }

            case 7: {
                setMainNetInText(textView, data.day5FlowItem.mainNetIn);
                break;
            }

            case 8: {
                setMainNetRatio(textView, data.day5FlowItem.mainNetRatio);
                break;
            }

            case 9: {
                setMainNetInText(textView, data.day10FlowItem.mainNetIn);
                break;
            }

            case 10: {
                setMainNetRatio(textView, data.day10FlowItem.mainNetRatio);
                break;
            }
        }
    }

    /**
     * Amount and ratio cells follow the same pattern: the colour comes from getTextColor of the
     * value itself, and the text is either formatted with a unit or shown as a signed percent.
     */
    private void setMainNetInText(TextView textView, double mainNetIn) {
        textView.setTextColor(UPStockUtil.getTextColor(getContext(), mainNetIn));
        textView.setText(UPFormatterUtil.toStringWithUnit(mainNetIn));
    }

    private void setMainNetRatio(TextView textView, double mainNetRatio) {
        textView.setTextColor(UPStockUtil.getTextColor(getContext(), mainNetRatio));
        textView.setText(UPFormatterUtil.toStringWithPercent(mainNetRatio, true));
    }

    @Override
    public void updateFixedView(TextView nameView, TextView codeView, UPMarketMoneyRankData data) {
        nameView.setText(data.name);
        codeView.setText(data.code);
    }

    @Override
    public ViewGroup.LayoutParams getTitleLayoutParams(int column) {
        // Columns 0 to 3 weigh 4 + 3.5 + 4.5 + 3.5 = 15.5, so dividing by 15.5 makes them fill one
        // screen width. Amount columns 5, 7 and 9 get 4.5, and the ratio columns fall to the
        // default 4. On a 1080-pixel screen column 2 gets (int)(1080 * 4.5 / 15.5) = 313 pixels.
        float weight = 0;
        switch (column) {
            case 0: {
                weight = 4.f;
                break;
            }
            case 1: {
                weight = 3.5f;
                break;
            }

            case 2: {
                weight = 4.5f;
                break;
            }

            case 3: {
                weight = 3.5f;
                break;
            }

            case 5: {
                weight = 4.5f;
                break;
            }

            case 7: {
                weight = 4.5f;
                break;
            }

            case 9: {
                weight = 4.5f;
                break;
            }

            default:
                weight = 4.f;
                break;
        }
        weight /= 15.5f;
        return new ViewGroup.LayoutParams((int) (UPScreenUtil.getScreenWidth(getContext()) * weight), ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View onCreateView(Context context, ViewGroup parent, int viewType) {
        return super.onCreateView(context, parent, viewType);
    }

    @Override
    public void sortData(List<UPMarketMoneyRankData> dataList, int sortIndex, int sortType) {

        // The same column and order as last time return at once, so no duplicate request is made.
        // The dataList argument is never used.
        if (mCurrentColumn == sortIndex && mSortType == sortType) {
            return;
        }
        mCurrentColumn = sortIndex;
        mSortType = sortType;

        // 列表列号对应服务端的排序字段，排序由服务端完成
        switch (sortIndex) {
            // Columns 1 to 3 map to fields 6, 100 and 1, and columns 4 to 10 map to 101 through
            // 107 in order. For example, column 5 with sortType 1 requests field 102 in order 1.
            case 1: {
                mSortColumn = 6;
                break;
            }
            case 2: {
                mSortColumn = 100;
                break;
            }
            case 3: {
                mSortColumn = 1;
                break;
            }
            case 4: {
                mSortColumn = 101;
                break;
            }

            case 5: {
                mSortColumn = 102;
                break;
            }
            case 6: {
                mSortColumn = 103;
                break;
            }
            case 7: {
                mSortColumn = 104;
                break;
            }
            case 8: {
                mSortColumn = 105;
                break;
            }
            case 9: {
                mSortColumn = 106;
                break;
            }
            case 10: {
                mSortColumn = 107;
                break;
            }
            // Any other column falls back to field 100, the default column's field, while
            // mCurrentColumn still records the index that was passed in.
            default: {
                mSortColumn = 100;
            }
        }
        // The new sort takes effect by restarting the monitor with the updated parameters, not by
        // reordering the list already shown.
        startRefreshData(0);

    }

    @Override
    public int getDefaultSortColumnIndex() {
        // Agrees with the initial mCurrentColumn and mSortColumn, which are both set for column 2.
        return 2;
    }
}
