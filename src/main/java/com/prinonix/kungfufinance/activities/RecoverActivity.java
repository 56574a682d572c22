/*
 * Resets a forgotten password using a phone number, a text code and a new password. Tapping the
 * code button validates the number, starts a 60-second countdown on the button and asks the server
 * whether the number is registered. The code itself is requested only for a registered number. The
 * confirm button validates all three fields and sends them in one reset request, closing the
 * screen on success. RecoverHandler messages share mTime with onClick. An unregistered number, or
 * a failure of either of the first two requests, cancels the countdown and re-enables the button.
 */
package com.prinonix.kungfufinance.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.http.HttpAsyncTask;
import com.prinonix.kungfufinance.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 找回密码
 *
 *
 */
public class RecoverActivity extends CustomActionBarActivity implements View.OnClickListener, HttpCallback {
    private static final String TAG = "RecoverActivity";

    /**
     * Milliseconds between countdown ticks, so each tick is one second.
     */
    private static final int DELAY = 1000;

    /**
     * All three calls share this path, and the method name selects the action. The callbacks
     * compare their path argument against these names to route replies.
     */
    private static final String PATH = "/privilege/person/memberService.d2js";
    private static final String METHOD_IF_REGISTER = "check_user_register";
    private static final String METHOD_GET_CODE = "code_get";
    private static final String METHOD_RECOVER = "pwd_forget";
    /**
     * Message code for a countdown tick; it is also used to cancel pending ticks.
     */
    private static final int FLAG_UPDATE_TIME= 0;

    private EditText mPhoneEt;
    private EditText mVerificationEt;
    private EditText mNewPasswordEt;
    private Button mGetVerificationBtn;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * ticks run there and can update the button.
     */
    private RecoverHandler mHandler = new RecoverHandler();

    /**
     * Seconds left on the button: set to 60 when a code is requested and lowered by each tick.
     */
    private int mTime;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recover);
        initCustomActionBar();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Removing pending ticks keeps the handler from touching the button after the screen is
        // gone.
        mHandler.removeMessages(FLAG_UPDATE_TIME);
        super.onDestroy();
    }

    public void initCustomActionBar() {
        setCustomActionBar(true);
        setCustomActionBarTitle("找回密码");
        setButtonVisibility(new int[]{View.VISIBLE, View.GONE});
        setCustomActionBarListener(new ActionBarListener() {
            @Override
            public void onLeftButtonClick() {
                finish();
            }

            @Override
            public void onRightButtonClick() {

            }
        });
    }

    public void initView() {
        mPhoneEt = ((EditText) findViewById(R.id.activity_recover_phone_number_et));
        mVerificationEt = ((EditText) findViewById(R.id.activity_recover_verification_et));
        mNewPasswordEt = ((EditText) findViewById(R.id.activity_recover_password_et));
        mGetVerificationBtn = ((Button) findViewById(R.id.activity_recover_get_verification));
        findViewById(R.id.activity_recover_confirm).setOnClickListener(this);
        mGetVerificationBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_recover_get_verification:
                // The number must be non-empty and exactly 11 characters; no other format check
                // happens here.
                if (mPhoneEt.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show();
                } else if (mPhoneEt.getText().toString().length() != 11) {
                    Toast.makeText(this, "请填写正确的手机号", Toast.LENGTH_SHORT).show();
                } else {
                    // The button is disabled and the countdown started before the request goes
                    // out, so repeat taps cannot start a second check while one is pending.
                    mGetVerificationBtn.setEnabled(false);
                    mTime = 60;
                    mGetVerificationBtn.setText(mTime + "秒后重新获取");
                    mHandler.sendEmptyMessageDelayed(FLAG_UPDATE_TIME, DELAY);

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("mobile", mPhoneEt.getText().toString());
                    } catch (JSONException e) {
                        Log.e(TAG, "put get code param error." + e.toString());
                        // This return happens after the countdown has started, so the button stays
                        // disabled until the countdown ends.
                        return;
                    }
                    String[] request = new String[4];
                    request[0] = "post";
                    request[1] = PATH;
                    // This step only asks whether the number is registered, sending it under
                    // "mobile". The code request goes out later from onHttpRequestSucceed under
                    // "phone".
                    request[2] = METHOD_IF_REGISTER;
                    request[3] = jsonObject.toString();
                    new HttpAsyncTask(this, this, false).execute(request);
                }
                break;
            case R.id.activity_recover_confirm:
                String phone = mPhoneEt.getText().toString();
                String password = mNewPasswordEt.getText().toString();
                String verification = mVerificationEt.getText().toString();
                // Checks run in order: phone, password (non-empty and at least 6 characters), then
                // code. The first failure shows a toast and stops without sending.
                if (phone.equalsIgnoreCase("")) {
                    Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show();
                    return;
                } else if (phone.length() != 11) {
                    Toast.makeText(this, "请填写正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (password.equalsIgnoreCase("")) {
                    Toast.makeText(this, "请填写密码", Toast.LENGTH_SHORT).show();
                    return;
                } else if(password.length() < 6) {
                    Toast.makeText(this, "密码长度不能小于6", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (verification.equalsIgnoreCase("")) {
                    Toast.makeText(this, "请填写验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("phone", phone);
                    jsonObject.put("pwd", password);
                    jsonObject.put("code", verification);
                } catch (JSONException e) {
                    Log.e(TAG, e.toString());
                }
                String[] request = new String[4];
                request[0] = "post";
                request[1] = PATH;
                request[2] = METHOD_RECOVER;
                request[3] = jsonObject.toString();
                new HttpAsyncTask(this, this).execute(request);
                break;
        }
    }

    private class RecoverHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FLAG_UPDATE_TIME:
                    // Example: starting at 60, each tick lowers the count and shows it again until
                    // it reads 1. The next tick restores the label and enables the button without
                    // scheduling another, so the button unlocks about 60 seconds after the tap.
                    if (mTime == 1) {
                        mGetVerificationBtn.setText(R.string.get_verification);
                        mGetVerificationBtn.setEnabled(true);
                        return;
                    }
                    mTime = mTime - 1;
                    mGetVerificationBtn.setText(mTime + "秒后重新获取");
                    sendEmptyMessageDelayed(FLAG_UPDATE_TIME, DELAY);
                    break;
            }
        }
    }

    /**
     * 是否注册
     */
    public boolean isRegister(String url) {
        // Reads the integer "count" from the response text, and the number counts as registered
        // only when count is exactly 1. A count of 0 or 2, a missing count, or text that is not
        // JSON all give false.
        boolean ifRegister = true;

        try {
            JSONObject jsonObject = new JSONObject(url);
            int ifregister = jsonObject.getInt("count");
            if (ifregister != 1) {
                ifRegister = false;
            } else {
                ifRegister = true;
            }
        } catch (JSONException e) {
            ifRegister = false;
            e.printStackTrace();
        }

        return ifRegister;
    }

    @Override
    public void onHttpRequestSucceed(byte[] response, String path) {
        // A successful code request changes nothing, so the countdown keeps running and the button
        // stays locked.
        if (path.equalsIgnoreCase(METHOD_GET_CODE)) {
        } else if (path.equalsIgnoreCase(METHOD_RECOVER)) {
            Toast.makeText(this, "找回密码成功", Toast.LENGTH_SHORT).show();
            finish();
        } else if (path.equalsIgnoreCase(METHOD_IF_REGISTER)) {
            // The response bytes are turned into text with the platform default charset before
            // parsing.
            if (isRegister(new String(response))) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // The number is read from the field again when the reply arrives, so an edit
                    // made while waiting changes which number receives the code.
                    jsonObject.put("phone", mPhoneEt.getText().toString());
                } catch (JSONException e) {
                    Log.e(TAG, "put get code param error." + e.toString());
                    return;
                }
                String[] request = new String[4];
                request[0] = "post";
                request[1] = PATH;
                request[2] = METHOD_GET_CODE;
                request[3] = jsonObject.toString();
                new HttpAsyncTask(this, this, false).execute(request);
            } else {
                // An unregistered number cancels the countdown and restores the button so a
                // different number can be tried at once.
                Toast.makeText(this, "该手机号未注册", Toast.LENGTH_SHORT).show();
                mHandler.removeMessages(FLAG_UPDATE_TIME);
                mGetVerificationBtn.setText(R.string.get_verification);
                mGetVerificationBtn.setEnabled(true);
            }

        }
    }

    @Override
    public void onHttpRequestFailed(byte[] response, String path) {
        // Either code step failing resets the button. A failed reset request is ignored here,
        // which leaves the fields filled so the user can try again.
        if (path.equalsIgnoreCase(METHOD_GET_CODE) || path.equalsIgnoreCase(METHOD_IF_REGISTER)) {
            mHandler.removeMessages(FLAG_UPDATE_TIME);
            mGetVerificationBtn.setText(R.string.get_verification);
            mGetVerificationBtn.setEnabled(true);
        }
    }
}
