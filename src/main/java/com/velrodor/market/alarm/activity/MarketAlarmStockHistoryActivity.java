/*
 * Lists one stock's alarm history, which it loads page by page through MarketAlarmManager into a
 * MarketAlarmSortTimeAdapter. onResume starts an automatic refresh whenever the list is empty. A
 * pull-down calls refresh(false) to reload from a zero time cursor. A pull-up calls refresh(true)
 * and passes the time of the last loaded row so the next page is appended. The "data" extra
 * supplies the stock's setCode, code and name; without it the activity finishes.
 */
package com.velrodor.market.alarm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshBase;
import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshRecyclerView;
import com.velrodor.common.UPBaseActivity;
import com.velrodor.common.widget.UPEmptyView;
import com.velrodor.market.alarm.MarketAlarmManager;
import com.velrodor.market.alarm.MarketAlarmResponse;
import com.velrodor.market.alarm.entity.MarketAlarmData;
import com.velrodor.market.alarm.entity.MarketAlarmHistoryData;
import com.velrodor.sdk.R;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.entity.UPUser;

/**
 * 咚咚个股历史消息页面
 *
 */
public class MarketAlarmStockHistoryActivity extends UPBaseActivity implements UPPullToRefreshBase.OnRefreshListener, View.OnClickListener {
    private UPPullToRefreshRecyclerView mRefreshView;
    private MarketAlarmSortTimeAdapter mAdapter;
    private UPEmptyView mEmptyView;
    /**
     * Stock identity from the intent; refresh and the settings screen both depend on it being
     * non-null.
     */
    private MarketAlarmData mData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.up_market_alarm_stock_his_activity);

        mRefreshView = findViewById(R.id.up_market_alarm_stock_his_refresh_view);
        // BOTH turns on pull-down reload and pull-up paging.
        mRefreshView.setMode(UPPullToRefreshBase.Mode.BOTH);
        mRefreshView.setOnRefreshListener(this);

        mEmptyView = new UPEmptyView(this);
        mRefreshView.setEmptyView(mEmptyView);

        RecyclerView recyclerView = mRefreshView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Row clicks are off here, so tapping a row does not reopen this screen.
        mAdapter = new MarketAlarmSortTimeAdapter(this, false);
        recyclerView.setAdapter(mAdapter);

        findViewById(R.id.up_market_alarm_stock_his_bottom).setOnClickListener(this);

        Intent intent = getIntent();
        mData = intent.getParcelableExtra("data");
        // Finishing inside onCreate means onResume does not run, so no request is made with a null
        // mData.
        if (mData == null) {
            finish();
            return;
        }
        TextView titleView = findViewById(R.id.up_market_title_view);
        titleView.setText(getString(R.string.up_market_alarm_stock_his_title, mData.name));
        TextView settingsView = findViewById(R.id.up_market_right_btn);
        settingsView.setText(R.string.up_market_price_alarm_edit_sub_title);
        settingsView.setOnClickListener(this);
        findViewById(R.id.up_market_back_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_market_back_btn) {
            finish();
        } else if (v.getId() == R.id.up_market_right_btn) {
            Intent intent = new Intent(this, MarketAlarmMainActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.up_market_alarm_stock_his_bottom) {
            Intent intent = new Intent(this, MarketAlarmSettingsActivity.class);
            intent.putExtra("data", mData);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Only an empty list triggers loading, so returning from another screen keeps the rows
        // already shown.
        if (mAdapter.getItemCount() == 0) {
            mRefreshView.autoRefresh();
        }
    }

    private void refresh(final boolean append) {
        UPUser user = UPUserManager.getUser(this);
        // Without a user there is nothing to request, so the list is cleared and the data-empty
        // state is shown.
        if (user == null) {
            mAdapter.clear();
            mRefreshView.onRefreshComplete();
            mEmptyView.show(UPEmptyView.UPEmptyType.UPEmptyTypeData);
            return;
        }
        // A zero cursor asks for the newest page; it is also the value used if append is set but
        // the list is empty.
        long time = 0;
        if (append) {
            MarketAlarmHistoryData data = mAdapter.lastData();
            if (data != null) {
                time = data.time;
            }
        }
        MarketAlarmManager.requestStockHisAlarm(this, user.uid, mData.setCode, mData.code, time, new MarketAlarmManager.MarketAlarmCallback() {
            @Override
            public void onResponse(MarketAlarmResponse response) {
                if (response.isSuccess()) {
                    // Zero rows on an append means no further pages, which is reported with a
                    // toast; zero rows on a fresh load is left to the empty view below.
                    if (mAdapter.setData(response, append) == 0 && append) {
                        Toast.makeText(MarketAlarmStockHistoryActivity.this, R.string.up_common_none_data_tip, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(MarketAlarmStockHistoryActivity.this, R.string.up_common_network_error_toast, Toast.LENGTH_SHORT).show();
                }
                // The pull indicator is completed on both success and failure so it never stays
                // spinning.
                mRefreshView.onRefreshComplete();

                if (mAdapter.getItemCount() == 0) {
                    if (response.isSuccess()) {
                        mEmptyView.show(UPEmptyView.UPEmptyType.UPEmptyTypeData);
                    } else {
                        mEmptyView.show(UPEmptyView.UPEmptyType.UPEmptyTypeNetwork, null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The retry reloads from the start and hides the empty view until
                                // the response decides again.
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
        refresh(false);
    }

    @Override
    public void onPullUpToRefresh(UPPullToRefreshBase refreshView) {
        refresh(true);
    }
}
