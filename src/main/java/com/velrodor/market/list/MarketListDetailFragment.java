/*
 * Shows one market ranking list chosen by mListType, with sorting done by the server. instance
 * stores the list type and a starting sort order. startRefreshData then monitors that list type
 * through UPMarketMonitorAgent, using the field from getSortColumn, the order and a 200-row limit,
 * and forwards each response to setDataList. mListType also picks the title array and the
 * MarketListUtil method that fills cells for types 0, 1, 2, 4 and 5.
 */
package com.velrodor.market.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.velrodor.base.utils.UPNetworkUtil;
import com.velrodor.base.utils.UPScreenUtil;
import com.velrodor.market.l2.fragment.MarketL2BaseFragment;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.UPMarketMonitorAgent;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;

import java.util.List;

/**
 * 行情的榜单列表详情页面
 *
 */
public class MarketListDetailFragment extends MarketL2BaseFragment<UPMarketData> {

    /**
     * Set by instance, and also used as the monitor id, so stopRefreshData stops the same monitor
     * that startRefreshData began. Types other than 0, 1, 2, 4 and 5 get null titles, unfilled
     * cells and sort field 0.
     */
    private int mListType;
    private UPMarketMonitorAgent mMonitor;
    /**
     * Limits the network-error toast to one per startRefreshData call; it is reset there.
     */
    private boolean sIsToastNetError;

    /**
     * A fragment built with the constructor alone keeps mListType at 0 and never gets the sort
     * order of 2 set here.
     */
    public static MarketListDetailFragment instance(int listType) {
        MarketListDetailFragment fragment = new MarketListDetailFragment();
        fragment.mListType = listType;
        fragment.mSortType = 2;
        return fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setEnablePullToRefresh(false);
    }

    @Override
    public int getSortType() {
        return mSortType;
    }

    @Override
    public void startRefreshData(int showLoadingView) {
        if (mMonitor == null) {
            mMonitor = new UPMarketMonitorAgent(getContext());
        }

        UPMarketParam param = new UPMarketParam(0, null);
        // mSortColumnIndex is read at request time, so each restart uses the latest sort column.
        param.setSortColumn(getSortColumn());
        param.setSortOrder(mSortType);
        param.setWantNum(200);
        param.setSimpleData(false);

        // Reset so the toast can show once again for this new monitor session.
        sIsToastNetError = false;
        mMonitor.startMonitorStockByType(mListType, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                // The toast shows only when a response fails while the network is unavailable, and
                // only once per session. A failure with the network up shows no toast.
                if (!sIsToastNetError && !response.isSuccessful() && !UPNetworkUtil.isNetworkAvailable(getContext())) {
                    Toast.makeText(getContext(), R.string.up_common_network_error_toast, Toast.LENGTH_SHORT).show();
                    sIsToastNetError = true;
                }

                // The list and success flag are forwarded for every response, whether it failed or
                // not.
                setDataList(response.getDataList(), response.isSuccessful());
            }
        });
    }

    @Override
    public void stopRefreshData() {
        // The null check means that stopping before any start does nothing.
        if (mMonitor != null) {
            mMonitor.stopMonitor(mListType);
        }
    }

    @Override
    public String[] getListTitles() {
        String[] titles = null;
        // Type 3 and any other value match no case and return null.
        switch (mListType) {
            case 0: {
                titles = getResources().getStringArray(R.array.up_market_list_rise_titles);
                break;
            }
            case 1: {
                titles = getResources().getStringArray(R.array.up_market_list_upspeed_titles);
                break;
            }
            case 2: {
                titles = getResources().getStringArray(R.array.up_market_list_turnover_titles);
                break;
            }
            case 4: {
                titles = getResources().getStringArray(R.array.up_market_list_vol_ratio_titles);
                break;
            }
            case 5: {
                titles = getResources().getStringArray(R.array.up_market_list_deal_titles);
                break;
            }
        }
        return titles;
    }

    @Override
    public void updateView(View valueView, int column, UPMarketData data) {
        TextView textView = (TextView) valueView;
        Context context = getContext();
        if (mListType == 0) {
            MarketListUtil.setItemForRise(textView, context, column, data);
        } else if (mListType == 1) {
            MarketListUtil.setItemForUpSpeed(textView, context, column, data);
        } else if (mListType == 2) {
            MarketListUtil.setItemForTurnover(textView, context, column, data);
        } else if (mListType == 4) {
            MarketListUtil.setItemForVolRatio(textView, context, column, data);
        } else if (mListType == 5) {
            MarketListUtil.setItemForDeal(textView, context, column, data);
        }
    }

    @Override
    public void updateFixedView(TextView nameView, TextView codeView, UPMarketData data) {
        nameView.setText(data.name);
        codeView.setText(data.code);
    }

    @Override
    public ViewGroup.LayoutParams getTitleLayoutParams(int column) {
        float weight = 0;
        switch (column) {
            case 0:
            case 2: {
                weight = 4.f;
                break;
            }
            case 1: {
                weight = 3.f;
                break;
            }
            case 3: {
                weight = 3.5f;
                break;
            }
            default:
                weight = 4.5f;
                break;
        }
        weight /= 14.5f;
        return new ViewGroup.LayoutParams((int) (UPScreenUtil.getScreenWidth(getContext()) * weight), ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Maps the current column index to a server sort field using the MarketListUtil method for
     * this list type, and returns 0 for any other type.
     */
    public int getSortColumn() {
        if (mListType == 0) {
            return MarketListUtil.sortRiseFall(mSortColumnIndex);
        } else if (mListType == 1) {
            return MarketListUtil.sortUpSpeed(mSortColumnIndex);
        } else if (mListType == 2) {
            return MarketListUtil.sortTurnover(mSortColumnIndex);
        } else if (mListType == 4) {
            return MarketListUtil.sortVolRatio(mSortColumnIndex);
        } else if (mListType == 5) {
            return MarketListUtil.sortDeal(mSortColumnIndex);
        }
        return 0;
    }

    /**
     * Left empty: no local reordering happens, and the order comes from the sort field and order
     * sent by startRefreshData.
     */
    @Override
    public void sortData(List<UPMarketData> dataList, int sortIndex, int sortType) {
    }

    @Override
    public boolean sortDataByRefreshData() {
        return true;
    }
}
