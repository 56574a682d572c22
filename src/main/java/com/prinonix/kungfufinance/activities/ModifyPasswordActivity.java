/*
 * Changes the account password in two steps: the code button asks the server to send a
 * verification code to the mobile number held in the application's personal data, and the confirm
 * button posts the new password with that code. Both buttons first check the typed current
 * password against one kept in default SharedPreferences, and skip that check when none is stored.
 * Results return to onHttpRequestSucceed or onHttpRequestFailed, told apart by server method name.
 * A Handler drives a 60-second countdown on the code button.
 */
package com.prinonix.kungfufinance.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.prinonix.kungfufinance.CustomApplication;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.http.HttpAsyncTask;
import com.prinonix.kungfufinance.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPasswordActivity extends CustomActionBarActivity implements HttpCallback
        , View.OnClickListener, Handler.Callback {

    /**
     * Both server methods are called on this one path; the method name is the third element of
     * each request array and is what the callbacks compare against.
     */
    private static final String PATH = "/privilege/person/memberService.d2js";

    private static final String METHOD_MODIFY_PASSWORD = "pwd_update";
    private static final String METHOD_GET_CODE = "code_get";

    private EditText mOldPasswordText;
    private EditText mCodeText;
    private EditText mNewPasswordText;
    private Button mCodeButton;
    private Button mConfirmButton;
    private Handler mHandler;

    /**
     * Seconds left on the code button countdown; set to 60 per code request and lowered once per
     * HANDLER_UPDATE_TIME message.
     */
    private int mTime;
    /**
     * The code request sends this number, read once in onCreate, rather than anything typed on
     * this screen.
     */
    private String mPhone;

    private final int DELAY = 1000;
    private static final int HANDLER_UPDATE_TIME = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        // Created on the main thread, so handleMessage runs there and may update the button.
        mHandler = new Handler(this);
        mPhone = ((CustomApplication)getApplication()).getPersonalData().getMobile();
        initCustomActionBar();
        initView();
    }


    public void initCustomActionBar() {
        setCustomActionBar(true);
        setCustomActionBarTitle("修改密码");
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
        mOldPasswordText = (EditText) findViewById(R.id.activity_modify_password_current_password_et);
        mCodeText = (EditText) findViewById(R.id.activity_modify_password_verification_et);
        mNewPasswordText = (EditText) findViewById(R.id.activity_modify_password_password_et);
        mCodeButton = (Button) findViewById(R.id.activity_modify_password_get_verification);
        mConfirmButton = (Button) findViewById(R.id.activity_modify_password_confirm);
        mCodeButton.setOnClickListener(this);
        mConfirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The stored password is read on every click; an empty string means none is kept, and the
        // current-password checks in both branches are then skipped.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ModifyPasswordActivity.this);
        String oldPassword = sharedPreferences.getString("password","");
        switch (v.getId()){
            case R.id.activity_modify_password_get_verification:
                if (!oldPassword.equalsIgnoreCase("")){
                    if (mOldPasswordText.getText().toString().equalsIgnoreCase("")){
                        Toast.makeText(this,"请填写当前密码",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!mOldPasswordText.getText().toString().equalsIgnoreCase(oldPassword)){
                        Toast.makeText(this,"请填写正确的当前密码",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Disabling the button and starting the countdown before sending stops repeated
                // taps from firing more code requests until it ends or the request fails.
                mCodeButton.setEnabled(false);
                mTime = 60;
                mCodeButton.setText(mTime+"秒后重新获取");
                mHandler.sendEmptyMessageDelayed(HANDLER_UPDATE_TIME,DELAY);
                JSONObject param = new JSONObject();
                try {
                    param.put("phone",mPhone);
                } catch (JSONException e) {
                    break;
                }
                String[] infomation = {"post",PATH,METHOD_GET_CODE,param.toString()};
                new HttpAsyncTask(this,this,false).execute(infomation);
                break;
            case R.id.activity_modify_password_confirm:
                String oldPassWord = mOldPasswordText.getText().toString();
                String newPassword = mNewPasswordText.getText().toString();
                String code = mCodeText.getText().toString();
                // The same current-password gate as the code branch, needed again because confirm
                // can be tapped without ever requesting a code.
                if (!oldPassword.equalsIgnoreCase("")){
                    if (oldPassWord.equalsIgnoreCase("")){
                        Toast.makeText(this,"请填写当前密码",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!oldPassWord.equalsIgnoreCase(oldPassword)){
                        Toast.makeText(this,"请填写正确的当前密码",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (code.equalsIgnoreCase("")){
                    Toast.makeText(this,"请输入验证码",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (newPassword.equalsIgnoreCase("")){
                    Toast.makeText(this,"新密码不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                // A 5-character password is rejected here, while a 6-character one passes.
                if (newPassword.length()<6){
                    Toast.makeText(this,"新密码长度不能小于6",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the new password and the code are posted; the current password is checked
                // locally and not sent.
                JSONObject paramter = new JSONObject();
                try {
                    paramter.put("pwd",newPassword);
                    paramter.put("code",code);
                } catch (JSONException e) {
                    break;
                }
                String[] info = {"post",PATH,METHOD_MODIFY_PASSWORD,paramter.toString()};
                new HttpAsyncTask(this,this).execute(info);
                break;
        }
    }

    @Override
    public void onHttpRequestSucceed(byte[] bytes, String method) {
        // A successful code request needs no handling since its countdown is already running; only
        // the update does.
        if (method.equalsIgnoreCase(METHOD_MODIFY_PASSWORD)){
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            // The stored password is replaced only when one existed before, so a user with none
            // saved still has none afterwards.
            if (!sharedPreferences.getString("password","").equalsIgnoreCase("")){
                sharedPreferences.edit().putString("password",mNewPasswordText.getText().toString()).apply();
            }
            Toast.makeText(this,"修改密码成功",Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onHttpRequestFailed(byte[] bytes, String method) {
        // A failed code request stops the countdown and restores the button so the user can ask
        // again at once; a failed update leaves the screen as it is.
        if (method.equalsIgnoreCase(METHOD_GET_CODE)){
            mHandler.removeMessages(HANDLER_UPDATE_TIME);
            mCodeButton.setText(R.string.get_verification);
            mCodeButton.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping queued countdown messages keeps handleMessage from touching the button after
        // the activity is destroyed.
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
                mCodeButton.setText(mTime+"秒后重新获取");
                mHandler.sendEmptyMessageDelayed(HANDLER_UPDATE_TIME,DELAY);
            }
        }
        // Returning false lets the Handler also run its own handleMessage, which for a plain
        // Handler does nothing.
        return false;
    }
}
