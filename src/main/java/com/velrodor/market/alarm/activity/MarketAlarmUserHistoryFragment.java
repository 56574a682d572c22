/*
 * Shows the signed-in user's alarm history as a pull-to-refresh list that pages by time. The list
 * order is passed in through instance, kept in the fragment arguments, and read back in initView,
 * where it also picks the adapter that renders and stores the rows. Every load, whether first
 * page, pull-down or pull-up, goes through refresh. refresh asks MarketAlarmManager for a page
 * from a time cursor and hands the reply to the adapter. It then shows the list, a no-data message
 * or a network-error retry view.
 */
package com.velrodor.market.alarm.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshBase;
import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshRecyclerView;
import com.velrodor.common.widget.UPEmptyView;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.alarm.MarketAlarmManager;
import com.velrodor.market.alarm.MarketAlarmResponse;
import com.velrodor.market.alarm.entity.MarketAlarmHistoryData;
import com.velrodor.sdk.R;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.entity.UPUser;

/**
 * 我的提醒历史页面。
 *
 */
public class MarketAlarmUserHistoryFragment extends MarketBaseFragment implements UPPullToRefreshBase.OnRefreshListener {
    private UPEmptyView mEmptyView;

    private IMarketAlarmAdapter mAdapter;

    private static final String KEY_ALARM_ORDER = "alarm_order";

    private MarketAlarmManager.UPAlarmOrder mAlarmOrder;

    /**
     * Contract the fragment needs from its row adapter; implementations must also be RecyclerView
     * adapters, because initView casts to that type.
     */
    public interface IMarketAlarmAdapter {

        /**
         * 最后一项数据
         */
        MarketAlarmHistoryData lastData();

        /**
         * 设置数据
         *
         * @param response
         * @param append
         * @return Item的个数
         */
        int setData(MarketAlarmResponse response, boolean append);

        int getItemCount();
    }

    /**
     * Sets the order both on the field and in the arguments bundle; the bundle copy is what
     * initView relies on when the fragment is rebuilt from its saved arguments.
     */
    static MarketAlarmUserHistoryFragment instance(MarketAlarmManager.UPAlarmOrder alarmOrder) {
        MarketAlarmUserHistoryFragment fragment = new MarketAlarmUserHistoryFragment();
        fragment.mAlarmOrder = alarmOrder;
        Bundle args = new Bundle();
        args.putSerializable(KEY_ALARM_ORDER, alarmOrder);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_alarm_user_his_fragment;
    }

    @Override
    public void initView(View rootView) {
        Bundle args = getArguments();
        // Arguments win over the field when present, so an order set by instance survives a
        // restore; if neither is set, mAlarmOrder stays null.
        if (args != null && args.containsKey(KEY_ALARM_ORDER)) {
            mAlarmOrder = (MarketAlarmManager.UPAlarmOrder) args.getSerializable(KEY_ALARM_ORDER);
        }
        mEmptyView = rootView.findViewById(R.id.up_market_alarm_user_his_empty_view);
        UPPullToRefreshRecyclerView pullToRefreshView = rootView.findViewById(R.id.up_market_alarm_user_his_refresh_view);
        // BOTH turns on pull-down, which reloads the first page, and pull-up, which fetches the
        // next page; each is routed to one of the two listener methods below.
        pullToRefreshView.setMode(UPPullToRefreshBase.Mode.BOTH);
        pullToRefreshView.setEmptyView(mEmptyView);
        setPullToRefreshListener(pullToRefreshView);

        RecyclerView recyclerView = pullToRefreshView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Only UPAlarmOrderTime uses the time adapter; any other order, null included, gets the
        // stock-sorted adapter.
        if (mAlarmOrder == MarketAlarmManager.UPAlarmOrder.UPAlarmOrderTime) {
            mAdapter = new MarketAlarmSortTimeAdapter(getContext(), true);
        } else {
            mAdapter = new MarketAlarmSortSockAdapter(getContext());
        }
        recyclerView.setAdapter((RecyclerView.Adapter) mAdapter);
    }

    @Override
    public void startRefreshData(int refreshTime) {
        // Loads only when nothing is shown yet, so coming back to the page does not refetch or
        // reset a list already filled by earlier pulls.
        if (mAdapter.getItemCount() == 0) {
            refresh(false);
        }
    }

    @Override
    public void stopRefreshData() {
    }

    private void refresh(final boolean isLoadMore) {
        UPUser user = UPUserManager.getUser(getContext());
        // With no signed-in user no request is made; the refresh indicator is just hidden.
        if (user == null) {
            hidePullToRefreshView();
            return;
        }

        MarketAlarmHistoryData historyData = mAdapter.lastData();
        // A time of 0 asks for the first page; a load-more passes the last row's time as the
        // cursor for the next page, and falls back to 0 when there is no last row.
        long time = 0;
        if (isLoadMore && historyData != null) {
            time = historyData.time;
        }

        MarketAlarmManager.requestUserHisAlarm(getContext(), user.uid, mAlarmOrder, time, new MarketAlarmManager.MarketAlarmCallback() {
            @Override
            public void onResponse(MarketAlarmResponse response) {
                // The reply can arrive after the fragment is detached, when getContext and
                // getString have no host, so the reply is dropped.
                if (!isAdded()) {
                    return;
                }
                hidePullToRefreshView();
                if (response.isSuccess()) {
                    int count = mAdapter.setData(response, isLoadMore);
                    // An empty page on load-more means there is no further history, shown as a
                    // short toast; an empty first page is left to the empty view below.
                    if (count == 0 && isLoadMore) {
                        Toast.makeText(getContext(), R.string.up_common_none_data_tip, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), R.string.up_common_network_error_toast, Toast.LENGTH_SHORT).show();
                }
                // The empty view depends on the total row count, not on this reply, so a failed
                // load-more over existing rows only toasts and keeps the list.
                if (mAdapter.getItemCount() == 0) {
                    if (response.isSuccess()) {
                        mEmptyView.show(UPEmptyView.UPEmptyType.UPEmptyTypeData, getString(R.string.up_market_alarm_stock_his_empty));
                    } else {
                        // The retry click reloads the first page and hides the clicked view until
                        // the next reply decides again.
                        mEmptyView.show(UPEmptyView.UPEmptyType.UPEmptyTypeNetwork, null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                refresh(false);
                                v.setVisibility(View.GONE);
                            }
                        });
                    }
                } else {
                    mEmptyView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onPullDownToRefresh(UPPullToRefreshBase refreshView) {
        if (!isAdded()) {
            return;
        }
        refresh(false);
    }

    @Override
    public void onPullUpToRefresh(UPPullToRefreshBase refreshView) {
        refresh(true);
    }

}
