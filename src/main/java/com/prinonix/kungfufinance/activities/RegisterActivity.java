/*
 * Drives phone-number registration: the verification button first asks the server whether the
 * number is registered and only then requests an SMS code, while a 60-second countdown on the
 * button runs through RegisterHandler. The register button validates the form and posts
 * user_register. Its success triggers an automatic user_login with the same credentials, kept in
 * mName and mPassword. A successful login stores the session in the default SharedPreferences and
 * opens MainActivity. All requests go to one PATH and are told apart only by the method name,
 * which onHttpRequestSucceed and onHttpRequestFailed switch on.
 */
package com.prinonix.kungfufinance.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.prinonix.kungfufinance.CustomApplication;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.http.HttpAsyncTask;
import com.prinonix.kungfufinance.http.HttpCallback;
import com.prinonix.kungfufinance.ui.user.ShowUserPrivacyActivity;
import com.igexin.sdk.PushManager;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends CustomActionBarActivity implements View.OnClickListener ,HttpCallback{
    /**
     * Every request posts to this single endpoint; the method constants below select the server
     * operation and are what the callbacks match on.
     */
    private static final String PATH = "/privilege/person/memberService.d2js";
    private static final String METHOD_GET_CODE = "code_get";
    private static final String METHOD_REDISTER = "user_register";
    private static final String METHOD_LOGIN = "user_login";
    private static final String METHOD_IF_REGISTER = "check_user_register";
    /**
     * Message code of the countdown tick; DELAY is the tick interval in milliseconds, so one tick
     * per second.
     */
    private static final int FLAG_UPDATE_TIME = 0;
    private static final int DELAY = 1000;

    private TextView mProtoclText;
    private EditText mPhoneEt;
    private EditText mPasswordEt;
    private EditText mVerificationEt;
    private Button mGetVerificationBtn;
    private Button mRegisterBtn;

    /**
     * Built with the no-argument Handler constructor while the activity is created on the main
     * thread, so its ticks run there and can update the button directly.
     */
    private RegisterHandler mHandler = new RegisterHandler();
    /**
     * Seconds left on the countdown; set to 60 when a code is requested and decremented by
     * RegisterHandler.
     */
    private int mTime;

    /**
     * Phone and password captured when registration is submitted, reused for the follow-up login
     * and written to preferences after it succeeds.
     */
    private String mName;
    private String mPassword;
    private static final String TAG ="RegisterActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initCustomActionBar();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending countdown tick so the handler does not touch the button after the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void initCustomActionBar() {
        setCustomActionBar(true);
        setCustomActionBarTitle("快速注册");
        setButtonVisibility(new int[]{View.VISIBLE, View.GONE});
        setCustomActionBarListener(new CustomActionBarActivity.ActionBarListener() {
            @Override
            public void onLeftButtonClick() {
                finish();
            }

            @Override
            public void onRightButtonClick() {

            }
        });
    }


    public void initView(){
        mPhoneEt = (EditText)findViewById(R.id.activity_register_phone_number_et);
        mPasswordEt = (EditText)findViewById(R.id.activity_register_password_et);
        mVerificationEt = (EditText)findViewById(R.id.activity_register_verification_et);
        mGetVerificationBtn = (Button)findViewById(R.id.activity_register_get_verification);
        mProtoclText = (TextView)findViewById(R.id.activity_register_protocol_tv);

        String protocol = "《功夫财经APP服务使用协议》";

        // The whole agreement title is one clickable span; setting LinkMovementMethod on the
        // TextView afterwards is what makes it deliver taps to the span.
        SpannableString spRegister = new SpannableString(protocol);
        spRegister.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the default link styling, then overrides its color and removes the
                // underline.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_order_state_not_cancel));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                ShowUserPrivacyActivity.start(RegisterActivity.this, "user.pdf");
            }
        }, 0, protocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Appended, so the span follows whatever text the layout already puts in this view.
        mProtoclText.append(spRegister);
        mProtoclText.setMovementMethod(LinkMovementMethod.getInstance());

        mGetVerificationBtn.setOnClickListener(this);

        findViewById(R.id.activity_register_register).setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        JSONObject jsonObject;
        switch (view.getId()){
            case R.id.activity_register_get_verification:

                // Only emptiness and a length of exactly 11 characters are checked, so a 10-digit
                // number gets the second toast while any 11-character input passes.
                if (mPhoneEt.getText().toString().equalsIgnoreCase("")){
                    Toast.makeText(RegisterActivity.this, "请填写手机号", Toast.LENGTH_SHORT).show();
                }else if (mPhoneEt.getText().toString().length()!=11){
                    Toast.makeText(RegisterActivity.this, "请填写正确的手机号", Toast.LENGTH_SHORT).show();
                }else {
                    // The button is disabled and the countdown starts before any response arrives;
                    // the failure callback and the already-registered branch undo this.
                    mGetVerificationBtn.setEnabled(false);
                    mTime = 60;
                    mGetVerificationBtn.setText(mTime + "秒后重新获取");
                    mHandler.sendEmptyMessageDelayed(FLAG_UPDATE_TIME,DELAY);

                    JSONObject getParam = new JSONObject();
                    try {
                        getParam.put("mobile", mPhoneEt.getText().toString());
                    } catch (JSONException e) {
                        Log.e(TAG,"put get code param error."+e.toString());
                        break;
                    }
                    // Check first whether the number is already registered; the code is requested afterwards
                    String[] getCode = new String[]{"post",PATH,METHOD_IF_REGISTER,getParam.toString()};
                    new HttpAsyncTask(this,this,false).execute(getCode);
                }
                break;
            case R.id.activity_register_register:

                String name = mPhoneEt.getText().toString();
                String password = mPasswordEt.getText().toString();
                String code = mVerificationEt.getText().toString();

                // Checks run in this order and stop at the first failure, so an empty code is
                // reported before any password problem; a password needs at least 6 characters,
                // e.g. abc12 is rejected.
                if(name.equalsIgnoreCase("")){
                    Toast.makeText(RegisterActivity.this,"请填写手机号",Toast.LENGTH_SHORT).show();
                }else if (name.length()!=11){
                    Toast.makeText(RegisterActivity.this,"请填写正确的手机号",Toast.LENGTH_SHORT).show();
                }else if (code.equalsIgnoreCase("")){
                    Toast.makeText(RegisterActivity.this,"请填写验证码",Toast.LENGTH_SHORT).show();
                }else if (password.equalsIgnoreCase("")){
                    Toast.makeText(RegisterActivity.this,"请填写密码",Toast.LENGTH_SHORT).show();
                }else if (password.length()<6){
                    Toast.makeText(RegisterActivity.this,"密码长度不能小于6",Toast.LENGTH_SHORT).show();
                }else {
                    // Kept so the automatic login after registration uses exactly what was
                    // submitted, even if the fields are edited while the request runs.
                    mName = name;
                    mPassword = password;
                    jsonObject = new JSONObject();
                    try {
                        jsonObject.put("mobile", name);
                        jsonObject.put("password", password);
                        jsonObject.put("code", code);
                    } catch (JSONException e) {
                        Log.e(TAG,e.toString());
                    }
                    String[] strings = new String[]{"post",PATH,METHOD_REDISTER,jsonObject.toString()};


                    new HttpAsyncTask(this,this).execute(strings);
                }


                break;
        }
    }

    /**
     * Returns true only when the response JSON has count equal to 1: {"count":1} gives true,
     * {"count":0} or {"count":2} gives false, and a body that is not JSON or lacks count throws
     * inside and also gives false, which lets the flow go on to request a code.
     */
    public boolean isRegister(String result){
        boolean isRegister = false;
        try {
            JSONObject jsonObject = new JSONObject(result);
            int count = jsonObject.getInt("count");
            if (count==1){
                isRegister = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return isRegister;
    }

    @Override
    public void onHttpRequestSucceed(byte[] bytes, String method) {
        // Dispatches on the method name of the finished request; a successful code_get needs no
        // action because the countdown is already running.
        if (method.equalsIgnoreCase(METHOD_GET_CODE)){

        }else if (method.equalsIgnoreCase(METHOD_REDISTER)){
            Toast.makeText(RegisterActivity.this, "注册成功", Toast.LENGTH_SHORT).show();

            // Builds the login body from the stored credentials plus the PushManager client id and
            // a fixed system value, so registration ends in a signed-in session without a second
            // screen.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("mobile", mName);
                jsonObject.put("password", mPassword);
                jsonObject.put("cid", PushManager.getInstance().getClientid(getApplication()));
                jsonObject.put("system","android");
            } catch (JSONException e) {
                Log.e("RegisterActivity",e.toString());
            }
            String[] strings = new String[]{"post",PATH,METHOD_LOGIN,jsonObject.toString()};
            new HttpAsyncTask(this,this).execute(strings);

        }else if (method.equalsIgnoreCase(METHOD_LOGIN)){


            // 发送登录成功广播
            sendBroadcast(new Intent("LoginActivity_login_succeed"));
            // 将登录的用户信息，密码存入preference
            SharedPreferences prefer = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = prefer.edit();
            editor.putBoolean("isLogin", true);
            editor.putString("user_name", mName);
            editor.putString("password", mPassword);
            editor.putString("type", "normal");
            editor.apply();
            ((CustomApplication) getApplication()).getPersonalData().setLogin(true);
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP removes activities above an existing MainActivity in the task, and this
            // activity finishes itself, so back does not return to the registration form.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();

        }else if (method.equalsIgnoreCase(METHOD_IF_REGISTER)){
            // The check response decides the next step: an existing number stops the countdown and
            // re-enables the button, and a free one sends code_get with the number under the key
            // phone, whereas the check used the key mobile.
            if (isRegister(new String(bytes))){
                Toast.makeText(RegisterActivity.this,"该手机号已注册",Toast.LENGTH_SHORT).show();
                mHandler.removeMessages(FLAG_UPDATE_TIME);
                mGetVerificationBtn.setText(R.string.get_verification);
                mGetVerificationBtn.setEnabled(true);
            }else {
                JSONObject getParam = new JSONObject();
                try {
                    getParam.put("phone", mPhoneEt.getText().toString());
                } catch (JSONException e) {
                    Log.e(TAG,"put get code param error."+e.toString());
                    return;
                }
                String[] getCode = new String[]{"post",PATH,METHOD_GET_CODE,getParam.toString()};

                new HttpAsyncTask(this,this,false).execute(getCode);
            }
        }
    }

    @Override
    public void onHttpRequestFailed(byte[] bytes, String method) {
        // A failed check or code request cancels the countdown and restores the button so the user
        // can retry at once.
        if (method.equalsIgnoreCase(METHOD_GET_CODE) || method.equalsIgnoreCase(METHOD_IF_REGISTER)){
            mHandler.removeMessages(FLAG_UPDATE_TIME);
            mGetVerificationBtn.setText(R.string.get_verification);
            mGetVerificationBtn.setEnabled(true);
        }else if (method.equalsIgnoreCase(METHOD_REDISTER)){

        }

    }

    /**
     * Each tick either ends the countdown or decrements mTime, updates the label and schedules the
     * next tick. Starting from mTime = 60, the label reads 59 after one second and 1 after 59
     * seconds, and the 60th tick restores the button.
     */
    private class RegisterHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case FLAG_UPDATE_TIME:
                    if (mTime==1){
                        mGetVerificationBtn.setText(R.string.get_verification);
                        mGetVerificationBtn.setEnabled(true);
                    }else {
                        mTime -- ;
                        mGetVerificationBtn.setText(mTime+"秒后重新获取");
                        sendEmptyMessageDelayed(FLAG_UPDATE_TIME,DELAY);
                    }
                    break;
            }
        }
    }
}
