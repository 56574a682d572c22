/*
 * Hosts two history fragments, one ordered by time and one ordered by stock, and switches between
 * them with a radio group. Each check change replaces the content container with the chosen
 * fragment and marks that fragment active and the other inactive. The title-bar button opens
 * MarketAlarmMainActivity, and the back button finishes.
 */
package com.velrodor.market.alarm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.velrodor.common.UPBaseFragmentActivity;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.alarm.MarketAlarmManager;
import com.velrodor.sdk.R;

/**
 * 咚咚 个股提醒历史Activity
 *
 */
public class MarketAlarmUserHistoryActivity extends UPBaseFragmentActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Both fragments are created once with the activity and reused on every switch, so each keeps
     * its own state.
     */
    private MarketAlarmUserHistoryFragment[] mFragments = new MarketAlarmUserHistoryFragment[] {
            MarketAlarmUserHistoryFragment.instance(MarketAlarmManager.UPAlarmOrder.UPAlarmOrderTime),
            MarketAlarmUserHistoryFragment.instance(MarketAlarmManager.UPAlarmOrder.UPAlarmOrderStock),
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.up_market_alarm_user_his_activity);

        TextView titleView = findViewById(R.id.up_market_title_view);
        titleView.setText(R.string.up_market_alarm_his_list_title);

        TextView settingsView = findViewById(R.id.up_market_right_btn);
        settingsView.setText(R.string.up_market_price_alarm_edit_sub_title);
        settingsView.setOnClickListener(this);

        findViewById(R.id.up_market_back_btn).setOnClickListener(this);

        RadioGroup radioGroup = findViewById(R.id.up_market_alarm_his_radio_group);
        // The listener is attached before check so that checking the time tab also shows its
        // fragment on start.
        radioGroup.setOnCheckedChangeListener(this);
        radioGroup.check(R.id.up_market_alarm_his_sort_time);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        MarketBaseFragment fragment;
        if (checkedId == R.id.up_market_alarm_his_sort_time) {
            fragment = mFragments[0];
        } else {
            fragment = mFragments[1];
        }
        for (MarketAlarmUserHistoryFragment alarmFragment : mFragments) {
            // The fragment being left is marked inactive before the replace, and the chosen one is
            // marked active.
            if (alarmFragment != fragment) {
                alarmFragment.setActiveState(false);
            }
        }
        ft.replace(R.id.up_market_alarm_content_main, fragment);
        fragment.setActiveState(true);
        // Allows the switch to be committed even after the activity's state has been saved.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_market_back_btn) {
            finish();
        } else if (v.getId() == R.id.up_market_right_btn) {
            Intent intent = new Intent(this, MarketAlarmMainActivity.class);
            startActivity(intent);
        }
    }
}
