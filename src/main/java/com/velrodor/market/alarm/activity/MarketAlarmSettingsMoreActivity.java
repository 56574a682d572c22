/*
 * Shows a screen of alarm switches, each tied to an integer setting key, and hands their states
 * back to the caller. On open it checks each switch from the "data" extra through isAlarmOn. On
 * any call to finish it packs every switch into a fresh MarketAlarmData and returns it as
 * RESULT_OK. initView fills the switch-to-key map that both initData and setResult walk, so it
 * must run first.
 */
package com.velrodor.market.alarm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseArray;
import android.view.View;

import com.velrodor.common.UPBaseActivity;
import com.velrodor.market.alarm.entity.MarketAlarmData;
import com.velrodor.sdk.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 咚咚 更多设置Activity
 *
 */
public class MarketAlarmSettingsMoreActivity extends UPBaseActivity implements View.OnClickListener {
    /**
     * Maps each switch to the setting key it reads and writes; the same map drives both loading
     * and saving, so a switch added here is handled in both directions.
     */
    private HashMap<SwitchCompat, Integer> mSwitchSettings = new HashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.up_market_alarm_more_settings);
        // initView must run before initData, or the map is empty and no switch gets its saved
        // state.
        initView();
        initData();
    }

    private void initView() {
        findViewById(R.id.up_market_back_btn).setOnClickListener(this);

        // 提示公告
        mSwitchSettings.put((SwitchCompat) findViewById(R.id.up_market_price_alarm_setting_notice_switch), 5);
        // 研报提示
        mSwitchSettings.put((SwitchCompat) findViewById(R.id.up_market_price_alarm_settings_report_switch), 6);
        // 停板/开板
        mSwitchSettings.put((SwitchCompat) findViewById(R.id.up_market_price_alarm_setting_zdt_switch), 49);
        // 封板/开板
        mSwitchSettings.put((SwitchCompat) findViewById(R.id.up_market_price_alarm_setting_open_stop_switch), 48);

        mSwitchSettings.put((SwitchCompat) findViewById(R.id.up_market_price_alarm_setting_quick_rise_switch), 42);
        mSwitchSettings.put((SwitchCompat) findViewById(R.id.up_market_price_alarm_setting_quick_down_switch), 45);
    }

    private void initData() {
        MarketAlarmData data = getIntent().getParcelableExtra("data");
        // With no extra, the switches keep their layout defaults, and those defaults are still
        // returned on finish.
        if (data == null) {
            return;
        }

        for (Map.Entry<SwitchCompat, Integer> entry : mSwitchSettings.entrySet()) {
            entry.getKey().setChecked(data.isAlarmOn(entry.getValue()));
        }
    }

    @Override
    public void finish() {
        // The result is set before super.finish so that it is attached when the activity closes;
        // the back button reaches here too through onClick.
        setResult();
        super.finish();
    }

    private void setResult() {
        // Only the switch keys are filled in; no other field of the incoming data is copied into
        // the result.
        MarketAlarmData data = new MarketAlarmData();
        data.settings = new SparseArray<>();

        for (Map.Entry<SwitchCompat, Integer> entry : mSwitchSettings.entrySet()) {
            SwitchCompat key = entry.getKey();
            // Stored as 1.0 for on and 0.0 for off under the switch's key.
            data.settings.put(entry.getValue(), (key.isChecked() ? 1.0 : 0.0));
        }

        Intent intent = new Intent();
        intent.putExtra("data", data);
        setResult(RESULT_OK, intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_market_back_btn) {
            finish();
        }
    }

}
