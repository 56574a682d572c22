/*
 * Lets a user edit the price alarms for one security that arrives in the launching intent, and
 * saves them as one subscribe request and one unsubscribe request. Four numeric inputs and seven
 * switches are mapped to integer alarm types in two maps, and those maps drive both filling the
 * views from mData and building the save requests. mData starts from the intent and is refreshed
 * by a quote request when its price is zero and by an alarm request when it carries no settings.
 * Settings edited on the more-settings screen come back through onActivityResult. The save button
 * is enabled only while some alarm is set, and the page closes after a successful save or on a
 * login-state broadcast with state 1.
 */
package com.velrodor.market.alarm.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.base.utils.UPScreenUtil;
import com.velrodor.common.UPRouter;
import com.velrodor.common.util.UPCommonUtil;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.common.widget.UPProgressDialog;
import com.velrodor.market.alarm.MarketAlarmManager;
import com.velrodor.market.alarm.MarketAlarmParam;
import com.velrodor.market.alarm.MarketAlarmResponse;
import com.velrodor.market.alarm.entity.MarketAlarmData;
import com.velrodor.market.alarm.view.MarketPriceAlarmEditText;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.UPMarketManager;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.entity.UPUser;

import java.util.HashMap;
import java.util.Map;

/**
 * 行情提醒设置页面
 */
public class MarketAlarmSettingsActivity extends Activity implements View.OnClickListener,
        MarketPriceAlarmEditText.Callback, CompoundButton.OnCheckedChangeListener {
    /**
     * Alarm being edited, read from the "data" intent extra in initView and updated in place by
     * the quote and alarm responses. onCheckedChanged also writes 0.0 into its settings when a
     * user without the privilege switches off an existing alarm.
     */
    private MarketAlarmData mData;
    /**
     * Settings returned by the more-settings screen; null until that screen returns RESULT_OK.
     * Once set, it is sent back to that screen instead of mData, and its switched-on types are
     * added to the save request.
     */
    private MarketAlarmData mMoreData;

    private ScrollView mScrollView;
    /**
     * Setting rows whose visibility updateSettingView picks from the security's set code and
     * category.
     */
    private View mXSBDWSettings;
    private View mXSFSTPSettings;
    private View mQKJCYSettings;
    private View mPayVIPSettings;
    private View mPayL2Settings;
    private View mMoreSettings;

    private TextView mNameView;
    private TextView mPriceView;
    private TextView mChangeRatioView;
    private View mSaveBtn;

    /**
     * Each numeric input mapped to its alarm type, 1 to 4. onValueChanged picks its tip text by
     * this type, and the save loop sends the input's value under it.
     */
    private HashMap<MarketPriceAlarmEditText, Integer> mEditSettings = new HashMap<>();
    /**
     * Each switch mapped to its alarm type. A checked switch is sent as 1.0 on save, and
     * onCheckedChanged uses the type to choose the privilege check.
     */
    private HashMap<CompoundButton, Integer> mSwitchSettings = new HashMap<>();

    private Dialog mProgressDialog;

    /**
     * Registered in onCreate only when mData is present, so the null check in onDestroy skips
     * unregistering a receiver that was never registered.
     */
    private BroadcastReceiver mReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.up_market_price_alarm_edit_activity);
        UPAndroidUtil.setStatusBarColor(getWindow(), 0xffef7f21, false);
        initView();
        // initView finishes the page and returns early when the extra is missing, leaving mData
        // null. Returning here skips the network requests and the receiver registration.
        if (mData == null) {
            return;
        }
        initData();
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only state 1 closes the page. -1 is the default when the extra is absent, so
                // such broadcasts are ignored.
                int state = intent.getIntExtra("key_login_state", -1);
                if (state == 1) {
                    finish();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("USER_LOGIN_STATE_CHANGE_ACTION");
        registerReceiver(mReceiver, filter);
    }

    private void initView() {
        // Must come first, since the name and code text and all three update methods at the end of
        // initView read mData.
        mData = getIntent().getParcelableExtra("data");
        if (mData == null) {
            finish();
            return;
        }
        mScrollView = (ScrollView) findViewById(R.id.market_price_alarm_edit_scroll_view);
        // Removed again in onDestroy; the listener keeps the focused input visible when the
        // keyboard opens.
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(mOnScrollChangedListener);
        mXSBDWSettings = findViewById(R.id.up_market_price_alarm_xsbdw);
        mXSFSTPSettings = findViewById(R.id.up_market_price_alarm_xsfstp);
        mQKJCYSettings = findViewById(R.id.up_market_price_alarm_qkjcy);
        mPayVIPSettings = findViewById(R.id.up_market_alarm_pay_settings_1);
        mPayL2Settings = findViewById(R.id.up_market_alarm_pay_settings_2);
        mMoreSettings = findViewById(R.id.up_market_price_alarm_setting_more);
        findViewById(R.id.up_market_back_btn).setOnClickListener(this);
        findViewById(R.id.up_market_price_alarm_save_btn).setOnClickListener(this);
        findViewById(R.id.up_market_price_alarm_edit_sub_title).setOnClickListener(this);
        findViewById(R.id.up_market_price_alarm_root).setOnClickListener(this);
        findViewById(R.id.market_price_alarm_content).setOnClickListener(this);
        mNameView = (TextView) findViewById(R.id.up_market_stock_name);
        mNameView.setText(mData.name);
        TextView mCodeView = (TextView) findViewById(R.id.up_market_stock_code);
        mCodeView.setText(mData.code);
        mSaveBtn = findViewById(R.id.up_market_price_alarm_save_btn);
        // Starts disabled; updateAlarmView at the end of initView recomputes it through
        // updateButtonEnable.
        mSaveBtn.setEnabled(false);
        mPriceView = (TextView) findViewById(R.id.up_market_price);
        mChangeRatioView = (TextView) findViewById(R.id.up_market_change_ratio);
        findViewById(R.id.up_market_price_alarm_setting_more).setOnClickListener(this);

        MarketPriceAlarmEditText alarmAboveEdit = (MarketPriceAlarmEditText) findViewById(R.id.up_market_price_alarm_above_edit);
        alarmAboveEdit.setHeaderText(R.string.up_market_price_above_text);
        alarmAboveEdit.setHintText(getString(R.string.up_market_price_alarm_input_price_hint));
        alarmAboveEdit.setCallback(this);
        MarketPriceAlarmEditText alarmBelowEdit = (MarketPriceAlarmEditText) findViewById(R.id.up_market_price_alarm_below_edit);
        alarmBelowEdit.setHeaderText(R.string.up_market_price_below_text);
        alarmBelowEdit.setHintText(getString(R.string.up_market_price_alarm_input_price_hint));
        alarmBelowEdit.setCallback(this);
        MarketPriceAlarmEditText alarmRiseRatioEdit = (MarketPriceAlarmEditText) findViewById(R.id.up_market_price_alarm_rise_ratio_edit);
        alarmRiseRatioEdit.setHeaderText(R.string.up_market_price_rise_ratio_text);
        alarmRiseRatioEdit.setHintText(getString(R.string.up_market_price_alarm_input_rise_ratio_hint));
        alarmRiseRatioEdit.setTextColor(UPStockUtil.getRiseColor(this));
        alarmRiseRatioEdit.setUnitText("%");
        // The ratio inputs take percentages capped at 100.0, while the two price inputs have no
        // cap set here.
        alarmRiseRatioEdit.setMaxValue(100.0);
        alarmRiseRatioEdit.setCallback(this);
        MarketPriceAlarmEditText alarmFallRatioEdit = (MarketPriceAlarmEditText) findViewById(R.id.up_market_price_alarm_fall_ratio_edit);
        alarmFallRatioEdit.setHeaderText(R.string.up_market_price_fall_ratio_text);
        alarmFallRatioEdit.setHintText(getString(R.string.up_market_price_alarm_input_fall_ratio_hint));
        alarmFallRatioEdit.setTextColor(UPStockUtil.getFallColor(this));
        alarmFallRatioEdit.setUnitText("%");
        alarmFallRatioEdit.setMaxValue(100.0);
        alarmFallRatioEdit.setCallback(this);
        // These type numbers key mData.getValue and hasValue. onValueChanged treats 1 and 2 as
        // price thresholds and 3 and 4 as percentages of the current price.
        mEditSettings.put(alarmAboveEdit, 1);
        mEditSettings.put(alarmBelowEdit, 2);
        mEditSettings.put(alarmRiseRatioEdit, 3);
        mEditSettings.put(alarmFallRatioEdit, 4);

        SwitchCompat wxcpSwitch = (SwitchCompat) findViewById(R.id.up_market_stock_wxcp_switch);
        wxcpSwitch.setOnCheckedChangeListener(this);
        SwitchCompat ztjbSwitch = (SwitchCompat) findViewById(R.id.up_market_price_alarm_ztjb_switch);
        ztjbSwitch.setOnCheckedChangeListener(this);
        SwitchCompat xsbdwSwitch = (SwitchCompat) findViewById(R.id.up_market_price_alarm_xsbdw_switch);
        xsbdwSwitch.setOnCheckedChangeListener(this);
        SwitchCompat xsfstpSwitch = (SwitchCompat) findViewById(R.id.up_market_price_alarm_xsfstp_switch);
        xsfstpSwitch.setOnCheckedChangeListener(this);
        SwitchCompat qkjcySwitch = (SwitchCompat) findViewById(R.id.up_market_price_alarm_qkjcy_switch);
        qkjcySwitch.setOnCheckedChangeListener(this);
        SwitchCompat superBuySwitch = (SwitchCompat) findViewById(R.id.up_market_price_alarm_super_buy_switch);
        superBuySwitch.setOnCheckedChangeListener(this);
        SwitchCompat superSellSwitch = (SwitchCompat) findViewById(R.id.up_market_price_alarm_super_sell_switch);
        superSellSwitch.setOnCheckedChangeListener(this);
        // The same numbers select the privilege check and purchase page in onCheckedChanged.
        mSwitchSettings.put(wxcpSwitch, 106);
        mSwitchSettings.put(ztjbSwitch, 1001);
        mSwitchSettings.put(xsbdwSwitch, 1004);
        mSwitchSettings.put(xsfstpSwitch, 1003);
        mSwitchSettings.put(qkjcySwitch, 1002);
        mSwitchSettings.put(superBuySwitch, 28);
        mSwitchSettings.put(superSellSwitch, 29);
        // Views are first filled from the intent data; initData redraws them when its requests
        // answer.
        updateSettingView();
        updateStockView();
        updateAlarmView();
    }

    private void initData() {
        // A zero price is taken as not yet loaded, so a quote is fetched; the tip calculations in
        // onValueChanged use nowPrice. Only a successful reply with data updates mData and redraws
        // all three views, while a failure leaves the intent values shown.
        if (mData.nowPrice == 0.0) {
            UPMarketManager.requestStockHq(this, new UPMarketParam(mData.setCode, mData.code), new UPMarketCallback() {
                @Override
                public void onResponse(UPMarketResponse response) {
                    UPMarketData data = response.getData();
                    if (response.isSuccessful() && data != null) {
                        mData.update(data);
                        updateSettingView();
                        updateStockView();
                        updateAlarmView();
                    }
                }
            });
        }
        // Saved alarms are fetched only when the data carries none and a user is logged in. A
        // reply without data leaves the views unchanged.
        if (mData.isParamEmpty()) {
            UPUser user = UPUserManager.getUser(this);
            if (user != null) {
                MarketAlarmParam param = new MarketAlarmParam(user.uid, mData.setCode, mData.code);
                MarketAlarmManager.requestAlarmData(this, param, new MarketAlarmManager.MarketAlarmCallback() {
                    @Override
                    public void onResponse(MarketAlarmResponse response) {
                        MarketAlarmData data = response.getData();
                        if (data != null) {
                            mData.update(data);
                            updateAlarmView();
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing if the page closes during a save.
        hideProgressDialog();
        if (mScrollView != null) {
            // mScrollView is null when initView returned early, so the listener was never added.
            mScrollView.getViewTreeObserver().removeOnScrollChangedListener(mOnScrollChangedListener);
        }
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
    }

    private void updateAlarmView() {
        // Pushes mData's value for each input type and its on/off state for each switch into the
        // views. Switches go through setCheckedWithNoChanged so loading saved state does not run
        // onCheckedChanged and its purchase redirect.
        for (Map.Entry<MarketPriceAlarmEditText, Integer> entry : mEditSettings.entrySet()) {
            entry.getKey().setValue(mData.getValue(entry.getValue()));
        }
        for (Map.Entry<CompoundButton, Integer> entry : mSwitchSettings.entrySet()) {
            setCheckedWithNoChanged(entry.getKey(), mData.isAlarmOn(entry.getValue()));
        }
        updateButtonEnable();
    }

    private void updateStockView() {
        // precise gives the number of decimals used for the price text.
        mPriceView.setText(UPStockUtil.getValidText(mData.nowPrice, mData.precise));
        int color = UPStockUtil.getTextColor(this, mData.changeValue);
        mChangeRatioView.setText(MarketStockUtil.getValidChangeRatio(mData.changeRatio, mData.changeValue));
        mChangeRatioView.setTextColor(color);
        mNameView.setText(mData.name);
    }

    private void updateSettingView() {
        // Index securities hide the paid, more and QKJCY rows, while the XSBDW and XSFSTP rows
        // show only when isHSA is true. The two checks are independent, so both can apply to one
        // security.
        boolean isIndex = MarketStockUtil.isHSIndex(mData.setCode, mData.category);
        mPayL2Settings.setVisibility(isIndex ? View.GONE : View.VISIBLE);
        mPayVIPSettings.setVisibility(isIndex ? View.GONE : View.VISIBLE);
        mMoreSettings.setVisibility(isIndex ? View.GONE : View.VISIBLE);
        mQKJCYSettings.setVisibility(isIndex ? View.GONE : View.VISIBLE);
        boolean isHSA = MarketStockUtil.isHSA(mData.category);
        mXSBDWSettings.setVisibility(isHSA ? View.VISIBLE : View.GONE);
        mXSFSTPSettings.setVisibility(isHSA ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_market_back_btn) {
            finish();
        } else if (v.getId() == R.id.up_market_price_alarm_edit_sub_title) {
            Intent intent = new Intent(this, MarketAlarmMainActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.up_market_price_alarm_root || v.getId() == R.id.market_price_alarm_content) {
            // Taps on the page background close the keyboard.
            hideInputMethod();
        } else if (v.getId() == R.id.up_market_price_alarm_setting_more) {
            Intent intent = new Intent(this, MarketAlarmSettingsMoreActivity.class);
            // The more-settings screen gets the settings it last returned, if any, so edits made
            // there survive reopening it. Otherwise it starts from mData.
            if (mMoreData == null) {
                intent.putExtra("data", mData);
            } else {
                intent.putExtra("data", mMoreData);
            }
            startActivityForResult(intent, 0);
        } else if (v.getId() == R.id.up_market_price_alarm_save_btn) {
            // Saving needs a user; without one the login screen opens and nothing is sent.
            UPUser user = UPUserManager.getUser(this);
            if (user == null) {
                UPRouterUtil.gotoUserLoginActivity(this);
                return;
            }
            showProgressDialog();
            // Both requests target the same user and security. subParam collects every type that
            // is now set, and unSubParam every type no longer set that had a value in mData. For
            // example, clearing the above-price input when mData had a value for type 1 puts type
            // 1 into unSubParam as 0.0, and a checked switch for type 28 goes into subParam as
            // 1.0.
            final MarketAlarmParam subParam = new MarketAlarmParam(user.uid, mData.setCode, mData.code);
            subParam.subscribeType = MarketAlarmParam.SubscribeType.SUB;
            final MarketAlarmParam unSubParam = new MarketAlarmParam(user.uid, mData.setCode, mData.code);
            unSubParam.subscribeType = MarketAlarmParam.SubscribeType.UNSUB;
            for (Map.Entry<MarketPriceAlarmEditText, Integer> entry : mEditSettings.entrySet()) {
                MarketPriceAlarmEditText editView = entry.getKey();
                int type = entry.getValue();
                // A valid input is subscribed with the entered number. An empty or invalid input
                // is unsubscribed only if mData held a value for it.
                if (editView.isValid()) {
                    subParam.addSettings(type, editView.getValue());
                } else if (mData.hasValue(type)) {
                    unSubParam.addSettings(type, 0.0);
                }
            }
            for (Map.Entry<CompoundButton, Integer> entry : mSwitchSettings.entrySet()) {
                CompoundButton switchView = entry.getKey();
                int type = entry.getValue();
                if (switchView.isChecked()) {
                    subParam.addSettings(type, 1.0);
                } else if (mData.hasValue(type)) {
                    unSubParam.addSettings(type, 0.0);
                }
            }
            // More-settings types are sent by the same rule. A type switched off there is
            // unsubscribed only when mData had a value for it.
            if (mMoreData != null) {
                for (int i = 0; i < mMoreData.size(); i++) {
                    int type = mMoreData.settings.keyAt(i);
                    if (mMoreData.isAlarmOn(type)) {
                        subParam.addSettings(type, 1.0);
                    } else if (mData.hasValue(type)) {
                        unSubParam.addSettings(type, 0.0);
                    }
                }
            }
            // Cleared so onComplete waits for both replies of this save. A request with no
            // settings is recorded as successful at once, without a network call, so onComplete
            // still sees two entries.
            mRequestList.clear();
            if (!subParam.settings.isEmpty()) {
                MarketAlarmManager.subscribePriceAlarm(this, subParam, new MarketAlarmManager.MarketAlarmCallback() {
                    @Override
                    public void onResponse(MarketAlarmResponse response) {
                        mRequestList.put(subParam.subscribeType, response.isSuccess());
                        onComplete();
                    }
                });
            } else {
                mRequestList.put(subParam.subscribeType, true);
                onComplete();
            }
            if (!unSubParam.settings.isEmpty()) {
                MarketAlarmManager.subscribePriceAlarm(this, unSubParam, new MarketAlarmManager.MarketAlarmCallback() {
                    @Override
                    public void onResponse(MarketAlarmResponse response) {
                        mRequestList.put(unSubParam.subscribeType, response.isSuccess());
                        onComplete();
                    }
                });
            } else {
                mRequestList.put(unSubParam.subscribeType, true);
                onComplete();
            }
        }
    }

    // Runs once both the subscribe and unsubscribe results have arrived
    private void onComplete() {
        // mRequestList holds one boolean per SubscribeType key, so a call made while only one key
        // is present does nothing.
        if (mRequestList.size() == 2) {
            hideProgressDialog();
            boolean isSubSuccess = mRequestList.get(MarketAlarmParam.SubscribeType.SUB);
            boolean isUnSubSuccess = mRequestList.get(MarketAlarmParam.SubscribeType.UNSUB);
            // Any failed request keeps the page open with a failure toast so the user can save
            // again. Only two successes close it.
            if (isSubSuccess && isUnSubSuccess) {
                Toast.makeText(this, R.string.up_market_price_alarm_add_success_toast, Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(this, R.string.up_market_price_alarm_add_failed_toast, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Result of the current save for each SubscribeType; the capacity of 2 fits the SUB and UNSUB
     * entries.
     */
    private final SparseBooleanArray mRequestList = new SparseBooleanArray(2);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replaces mMoreData; a cancelled screen keeps the previous settings.
        if (resultCode == Activity.RESULT_OK) {
            mMoreData = data.getParcelableExtra("data");
            updateButtonEnable();
        }
    }

    @Override
    public void onValueChanged(View v, Double newValue) {
        // The button state is refreshed first, so clearing an input, which arrives as null, still
        // re-evaluates it before the return.
        updateButtonEnable();
        if (newValue == null) {
            return;
        }
        double value;
        MarketPriceAlarmEditText editView = (MarketPriceAlarmEditText) v;
        int type = mEditSettings.get(editView);
        if (type == 1) {
            // Type 1 shows how far above the current price the target is, as a fraction. For
            // example, a price of 10.00 and an entry of 11.00 gives (11 - 10) / 10 = 0.1,
            // formatted as a percent. An equal entry counts as above and gives 0, while 9.00 shows
            // the below-current-price warning.
            boolean isAbove = UPCommonUtil.compare(newValue, mData.nowPrice) >= 0;
            if (!isAbove) {
                editView.setTipsText(getString(R.string.up_market_price_alarm_below_current_price));
            } else {
                value = (newValue - mData.nowPrice) / mData.nowPrice;
                editView.setTipsText(getString(R.string.up_market_price_alarm_above_price_tip, UPFormatterUtil.toStringWithPercent(value, false)));
            }
        } else if (type == 2) {
            // Type 2 mirrors type 1. A price of 10.00 and an entry of 8.00 gives (10 - 8) / 10 =
            // 0.2, and an entry above the price shows the above-current-price warning.
            boolean isBelow = UPCommonUtil.compare(newValue, mData.nowPrice) <= 0;
            if (!isBelow) {
                editView.setTipsText(getString(R.string.up_market_price_alarm_above_current_price));
            } else {
                value = (mData.nowPrice - newValue) / mData.nowPrice;
                editView.setTipsText(getString(R.string.up_market_price_alarm_below_price_tip, UPFormatterUtil.toStringWithPercent(value, false)));
            }
        } else if (type == 3) {
            // Turns the percentage into a price amount with two decimals. For example, a price of
            // 10.00 and an entry of 5 gives 10 * 5 / 100 = 0.50.
            value = mData.nowPrice * newValue / 100.0;
            editView.setTipsText(getString(R.string.up_market_price_alarm_above_price_tip, UPFormatterUtil.toString(value, 2)));
        } else if (type == 4) {
            value = mData.nowPrice * newValue / 100.0;
            editView.setTipsText(getString(R.string.up_market_price_alarm_below_price_tip, UPFormatterUtil.toString(value, 2)));
        }
    }

    private void showProgressDialog() {
        // Returns early while a dialog is showing, so repeated save taps do not stack dialogs.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            return;
        }
        mProgressDialog = new UPProgressDialog(this);
        mProgressDialog.show();
    }

    private void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // Cleared in every case, so the next showProgressDialog creates a fresh dialog.
        mProgressDialog = null;
    }

    private void hideInputMethod() {
        View view = getCurrentFocus();
        // Nothing to hide without a focused view attached to a window. Clearing focus also means
        // the scroll listener finds no focused input afterwards.
        if (view != null && view.getWindowToken() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            view.clearFocus();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A button missing from mSwitchSettings skips the privilege checks and only refreshes the
        // save button.
        Integer alarmType = mSwitchSettings.get(buttonView);
        if (alarmType != null) {
            String url = null;
            // Stays true for any type without a branch below, so its switch changes freely.
            boolean isEnable = true;
            UPUser user = UPUserManager.getUser(this);
            if (alarmType == 106) {
                isEnable = user != null && user.isWXCPEnable();
                url = "https://pay.example/unifiedpay/5e04a4ff8ad3256c2c737dfe70e52b07";
            } else if (alarmType == 1001) {
                isEnable = user != null && user.isZTJBEnable();
                url = "https://pay.example/unifiedpay/622309453425f18d0638df9f896c0f38";
            } else if (alarmType == 1004) {
                isEnable = user != null && user.isXSStudent;
                url = "https://range.example/index.html";
            } else if (alarmType == 1003) {
                isEnable = user != null && user.hasXSRTTPPrivilege();
                url = "https://timeshare.example/index.html";
            } else if (alarmType == 28 || alarmType == 29) {
                isEnable = user != null && user.isL2();
                url = "https://clientauth.example/check/auth.html?project=l2";
            }
            // Without the privilege, a new alarm leads to the purchase page instead of being switched on
            if (!isEnable) {
                if (isChecked) {
                    // Only a switch that is not already on in mData redirects; an alarm already on
                    // may stay on. The switch is then reset quietly so this listener does not run
                    // again.
                    if (!mData.isAlarmOn(alarmType)) {
                        UPRouter.navigate(this, url);
                        setCheckedWithNoChanged(buttonView, false);
                    }
                } else {
                    if (mData.isAlarmOn(alarmType)) {
                        // Records the switch-off in mData's settings. Nothing is sent until save.
                        mData.settings.put(alarmType, 0.0);
                    }
                }
            }
        }
        updateButtonEnable();
    }

    private void updateButtonEnable() {
        // When mData.isParamEmpty() is false, the button is enabled whatever the views show.
        // Otherwise, each later check runs only while nothing set has been found yet: a
        // switched-on more-settings type, then a valid input, then a checked switch.
        boolean isSet = !mData.isParamEmpty();
        if (!isSet && mMoreData != null) {
            for (int i = 0; i < mMoreData.size(); i++) {
                int type = mMoreData.settings.keyAt(i);
                if (mMoreData.isAlarmOn(type)) {
                    isSet = true;
                    break;
                }
            }
        }
        if (!isSet) {
            for (MarketPriceAlarmEditText v : mEditSettings.keySet()) {
                if (v.isValid()) {
                    isSet = true;
                    break;
                }
            }
        }
        if (!isSet) {
            for (CompoundButton v : mSwitchSettings.keySet()) {
                if (v.isChecked()) {
                    isSet = true;
                    break;
                }
            }
        }
        mSaveBtn.setEnabled(isSet);
    }

    private void setCheckedWithNoChanged(CompoundButton buttonView, boolean isChecked) {
        // Detaching the listener stops setChecked from calling onCheckedChanged, which would rerun
        // the privilege check and could open the purchase page again. The listener is reattached
        // right after.
        buttonView.setOnCheckedChangeListener(null);
        buttonView.setChecked(isChecked);
        buttonView.setOnCheckedChangeListener(this);
    }

    // Keeps the focused edit item visible when the keyboard shows and clears its tips once it scrolls out of view
    private final ViewTreeObserver.OnScrollChangedListener mOnScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        // Read lazily on the first scroll event; zero means not yet read.
        int screenHeight;
        int margin;
        // Keyboard state from the previous call, used to act only on the change from hidden to
        // shown.
        boolean isKeyboardShow;

        @Override
        public void onScrollChanged() {
            MarketPriceAlarmEditText editView = null;
            for (MarketPriceAlarmEditText v : mEditSettings.keySet()) {
                if (v.hasFocus()) {
                    editView = v;
                    break;
                }
            }
            if (screenHeight == 0) {
                screenHeight = UPScreenUtil.getScreenHeight(MarketAlarmSettingsActivity.this);
            }
            if (margin == 0) {
                margin = getResources().getDimensionPixelSize(R.dimen.up_market_price_alarm_edit_item_margin);
            }
            if (editView != null) {
                int height = mScrollView.getHeight();
                int y = mScrollView.getScrollY();
                int bottom = editView.getBottom();
                boolean isSoFar = isKeyboardShow;
                // The keyboard counts as shown when more than a quarter of the screen height lies
                // below the save button. For example, with a 2000 px screen and the button bottom
                // at 1400, 600 > 500 counts as shown. The scroll below runs only on that change,
                // by getCanScrollOffset plus the item margin.
                isKeyboardShow = screenHeight - mSaveBtn.getBottom() > screenHeight / 4;
                if (!isSoFar && isKeyboardShow) {
                    mScrollView.scrollBy(0, editView.getCanScrollOffset() + margin);
                }
                // Clears the input's tips once its bottom edge is below the visible area or above
                // the scroll offset.
                if (bottom > y + height || y > bottom) {
                    editView.setTipsText("");
                }
            }
        }
    };
}
