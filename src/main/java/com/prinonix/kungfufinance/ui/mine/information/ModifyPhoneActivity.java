/*
 * Changes the account's mobile number. Requesting a code is a chain of two calls:
 * check_user_register asks whether the typed number is already in use, and only if it is not does
 * the success callback post code_get for it. Confirm posts phone_update with the number and typed
 * code, and success closes the screen. A 60-second countdown on the code button, run by a Handler
 * on this activity, starts before the check and is cancelled when the number is taken, when either
 * step fails, or in onDestroy.
 */
package com.prinonix.kungfufinance.ui.mine.information;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.prinonix.kungfufinance.CustomApplication;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.activities.CustomActionBarActivity;
import com.prinonix.kungfufinance.http.HttpAsyncTask;
import com.prinonix.kungfufinance.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPhoneActivity extends CustomActionBarActivity implements View.OnClickListener, HttpCallback, Handler.Callback {

    private static final String TAG = ModifyPhoneActivity.class.getSimpleName();

    private static final String PATH = "/privilege/person/memberService.d2js";
    private static final String METHOD_PHONE_UPDATE = "phone_update";
    private static final String METHOD_GET_CODE = "code_get";
    private static final String METHOD_IF_REGISTER = "check_user_register";

    private EditText mNewPhoneText;
    private EditText mCodeText;
    private Button mCodeButton;
    private Button mConfirmButton;
    private String mPhone;

    private Handler mHandler;
    private final static int HANDLER_UPDATE_TIME = 0;
    private final static int DELAY = 1000;
    /**
     * Seconds left on the countdown, set to 60 per code request.
     */
    private int mTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone);
        mHandler = new Handler(this);
        mPhone = ((CustomApplication)getApplication()).getPersonalData().getMobile();
        initCustomActionBar();
        initView();
    }


    public void initCustomActionBar() {
        setCustomActionBar(true);
        setCustomActionBarTitle("修改手机");
        setButtonVisibility(new int[]{View.VISIBLE,View.GONE});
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
        // Both buttons and the register-check callback read the new number from this field.
        mNewPhoneText = (EditText) findViewById(R.id.activity_modify_phone_current_password_et);
        mCodeText = (EditText) findViewById(R.id.activity_modify_phone_verification_et);
        mCodeButton = (Button) findViewById(R.id.activity_modify_phone_get_verification);
        mConfirmButton = (Button) findViewById(R.id.activity_modify_phone_confirm);
        mCodeButton.setOnClickListener(this);
        mConfirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.activity_modify_phone_get_verification:
                JSONObject paramter = new JSONObject();
                String newPhone = mNewPhoneText.getText().toString();
                if (newPhone.equalsIgnoreCase("")){
                    Toast.makeText(this,"请填写新手机号",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only length is checked: exactly 11 characters, so 10 or 12 are rejected; the
                // characters themselves are not validated.
                if (newPhone.length()!=11){
                    Toast.makeText(this,"请填写正确的新手机号",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The countdown starts before it is known whether the number is free; the
                // register-check callback stops it again if the number is taken.
                mCodeButton.setEnabled(false);
                mTime = 60;
                mCodeButton.setText(mTime+"秒后重新获取");
                mHandler.sendEmptyMessageDelayed(HANDLER_UPDATE_TIME,DELAY);
                try {
                    paramter.put("mobile",newPhone);
                } catch (JSONException e) {
                    break;
                }
                // Sends the existence check first; the code itself is requested from
                // onHttpRequestSucceed once the number is found free.
                String[] info = {"post",PATH,METHOD_IF_REGISTER,paramter.toString()};
                new HttpAsyncTask(this,this,false).execute(info);
                break;
            case R.id.activity_modify_phone_confirm:
                String newPhone1 = mNewPhoneText.getText().toString();
                String code = mCodeText.getText().toString();
                if (newPhone1.equalsIgnoreCase("")){
                    Toast.makeText(this,"请填写新手机号",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Confirm repeats the number checks because it can be tapped without any code
                // request having been made.
                if (newPhone1.length()!=11){
                    Toast.makeText(this,"请填写正确的新手机号",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (code.equalsIgnoreCase("")){
                    Toast.makeText(this,"请填写验证码",Toast.LENGTH_SHORT).show();
                    return;
                }
                JSONObject parameter = new JSONObject();
                try {
                    // phone_update takes the number under the key phone, while the existence check
                    // used mobile.
                    parameter.put("phone",newPhone1);
                    parameter.put("code",code);
                } catch (JSONException e) {
                    break;
                }
                String[] infomation = {"post",PATH,METHOD_PHONE_UPDATE,parameter.toString()};
                new HttpAsyncTask(this,this).execute(infomation);
                break;
        }
    }

    /**
     * Treats a count of exactly 1 as registered; 0, any other value, a body that is not JSON or
     * one lacking count all count as not registered.
     */
    public boolean isRegister(String response){
        boolean isRegister = false;
        try {
            JSONObject jsonObject = new JSONObject(response);
            int count = jsonObject.getInt("count");
            if (count==1){
                isRegister = true;
            }else{
                isRegister = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            isRegister = false;
        }
        return isRegister;
    }

    @Override
    public void onHttpRequestSucceed(byte[] bytes, String method) {
        if (method.equalsIgnoreCase(METHOD_PHONE_UPDATE)){
            finish();
        }else if (method.equalsIgnoreCase(METHOD_IF_REGISTER)){
            // The number is read from the field again here, so editing it while the check runs
            // changes where the code is sent.
            if (!isRegister(new String(bytes))){
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("phone",mNewPhoneText.getText().toString());
                } catch (JSONException e) {
                    return;
                }
                String[] info = {"post",PATH,METHOD_GET_CODE,jsonObject.toString()};
                new HttpAsyncTask(this,this,false).execute(info);
            }else{
                Toast.makeText(this,"该手机号已注册",Toast.LENGTH_SHORT).show();
                // Stopping the countdown and restoring the button lets the user try a different
                // number at once.
                mHandler.removeMessages(HANDLER_UPDATE_TIME);
                mCodeButton.setText(R.string.get_verification);
                mCodeButton.setEnabled(true);
            }
        }
    }

    @Override
    public void onHttpRequestFailed(byte[] bytes, String method) {
        // A failure in either step of the code chain resets the button; a failed phone_update
        // leaves the screen unchanged.
        if (method.equalsIgnoreCase(METHOD_GET_CODE)||method.equalsIgnoreCase(METHOD_IF_REGISTER)){
            mHandler.removeMessages(HANDLER_UPDATE_TIME);
            mCodeButton.setText(R.string.get_verification);
            mCodeButton.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears queued countdown ticks so none reach the button after destruction.
        mHandler.removeMessages(HANDLER_UPDATE_TIME);
        super.onDestroy();
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what==HANDLER_UPDATE_TIME){
            // From 60 the label shows 59 down to 1; the next tick, finding 1, re-enables the
            // button about 60 seconds after the click.
            if (mTime==1){
                mCodeButton.setText(R.string.get_verification);
                mCodeButton.setEnabled(true);
            }else{
                mTime--;
                mCodeButton.setText(mTime + "秒后重新获取");
                mHandler.sendEmptyMessageDelayed(HANDLER_UPDATE_TIME,DELAY);
            }
        }
        return false;
    }
}
