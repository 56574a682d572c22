/*
 * Runs the verification-code countdown and the reset-password form for a phone number. Requesting
 * a code disables the button at once; a successful request starts a Handler that rewrites the
 * button text each second from time down to 1 and then re-enables it, while a failed request
 * restores the button. Submitting checks phone, code and password locally, posts them to the
 * forget-password endpoint and closes on success. The INTENT_REGISTER extra only switches the
 * title and shows the protocol line.
 */
package com.prinonix.kungfufinance.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.ui.user.ShowUserPrivacyActivity;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.utils.SpanUtils;
import com.welnetro.core.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Countdown settings: one tick every 1000 ms over 60 ticks, with HANDLER_UPDATE_TIME as the
     * message's what value.
     */
    private static final int TIME_DELAY = 1000;
    private static final int HANDLER_UPDATE_TIME = 0;
    private static final int TIME_TOTAL = 60;
    private boolean register;
    /**
     * Seconds left in the countdown; the handler decrements it and resets it to TIME_TOTAL once it
     * reaches 0.
     */
    private int time = TIME_TOTAL;
    private AppCompatButton getCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        setSupportAppBar();
        setUpEnabled();
        initView();
        setOnClick();
    }

    @Override
    protected void onDestroy() {
        // Removing pending ticks keeps the countdown from touching the button after the screen is
        // gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initView() {
        register = getIntent().getBooleanExtra("INTENT_REGISTER", false);
        setTitleText(register ? R.string.register : R.string.recover_password);
        getCode = (AppCompatButton) findViewById(R.id.get_verification);
        getCode.setOnClickListener(this);
        if (register) {
            findViewById(R.id.protocol).setVisibility(View.VISIBLE);
            String protocol = getString(R.string.protocol_agree);
            // Colors the protocol text from index 7 to its end with the primary color.
            SpannableString spannableString = SpanUtils.getColoredSpannableString(protocol, 7, protocol.length(),
                    ContextCompat.getColor(this, R.color.primary));
            ((AppCompatTextView) findViewById(R.id.protocol)).setText(spannableString);
        }
    }

    private void setOnClick() {
        // get_verification gets the same listener again here; protocol gets a click listener in
        // both modes, and only register mode makes it visible.
        findViewById(R.id.get_verification).setOnClickListener(this);
        findViewById(R.id.ok).setOnClickListener(this);
        findViewById(R.id.protocol).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_verification:
                getVerification();
                break;
            case R.id.ok:
                commit();
                break;
            case R.id.protocol:
                // Opens the "user.pdf" document in the privacy viewer.
                ShowUserPrivacyActivity.start(this, "user.pdf");
                break;
        }
    }

    private void getVerification() {
        String phoneNumber = ((AppCompatEditText) findViewById(R.id.phone)).getText().toString().trim();
        // Requires exactly 11 characters after trimming. The button is disabled and relabeled
        // right after the request is sent, before any reply, which blocks repeat taps.
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() != 11) {
            ToastUtils.showToast(R.string.input_true_phone);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", String.valueOf(phoneNumber));
        showProgressDialog(UrlFactory.CODE_API_USERS_GET_CODE);
        sendPostRequest(UrlFactory.CODE_API_USERS_GET_CODE, params, res -> parseGetCode(), error -> failGetCode());
        getCode.setEnabled(false);
        getCode.setText(R.string.verification_code_getting);
    }

    private void commit() {
        String phoneNumber = ((AppCompatEditText) findViewById(R.id.phone)).getText().toString().trim();
        // The phone must again be exactly 11 characters; the code and password are not trimmed,
        // and the password needs at least 6 characters, spaces included.
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() != 11) {
            ToastUtils.showToast(R.string.input_true_phone);
            return;
        }
        String verifyCode = ((AppCompatEditText) findViewById(R.id.verify_code)).getText().toString();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showToast(R.string.input_verify_code);
            return;
        }
        String password = ((AppCompatEditText) findViewById(R.id.input_password)).getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(R.string.input_password);
            return;
        } else if (password.length() < 6) {
            ToastUtils.showToast(R.string.password_length);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phoneNumber);
        params.put("code", verifyCode);
        params.put("password", password);
        showProgressDialog(UrlFactory.CODE_API_SESSION_FORGET_PASSWORD);
        sendPostRequest(UrlFactory.CODE_API_SESSION_FORGET_PASSWORD, params, response ->
                parseForgetPassword(), this);
    }

    private void parseForgetPassword() {
        dismissProgressDialog();
        ToastUtils.showToast(R.string.modify_password_success);
        finish();
    }

    private void parseGetCode() {
        dismissProgressDialog();
        // Starts the countdown at once; the first tick shows the current value of time, normally
        // 60.
        mHandler.sendEmptyMessage(HANDLER_UPDATE_TIME);
    }

    private void failGetCode() {
        dismissProgressDialog();
        getCode.setEnabled(true);
        getCode.setText(R.string.get_verification);
        // Drops any queued tick so that a later tick cannot overwrite the restored label.
        mHandler.removeMessages(HANDLER_UPDATE_TIME);
    }

    /**
     * Created on the thread that constructs the activity and bound to its looper. Each tick with
     * time at 1 or more shows time, decrements it and queues the next tick 1000 ms later, so 60
     * down to 1 is shown; the tick after 1 re-enables the button and resets time to 60.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == HANDLER_UPDATE_TIME) {
                if (time >= 1) {
                    getCode.setText(getString(R.string.verification_code_delay, time));
                    time--;
                    mHandler.sendEmptyMessageDelayed(HANDLER_UPDATE_TIME, TIME_DELAY);
                } else {
                    getCode.setEnabled(true);
                    getCode.setText(R.string.get_verification);
                    time = TIME_TOTAL;
                }
            }
            return false;
        }
    });
}
