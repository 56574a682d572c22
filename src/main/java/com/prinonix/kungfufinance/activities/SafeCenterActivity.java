/*
 * Shows the signed-in user's phone number and routes taps from a password-change dialog and a
 * phone-change dialog, each with its own get-code button. A code request disables its button and
 * starts a one-second ModifyHandler countdown from 60, and both countdowns count down the same
 * mTime field. Requests post to one endpoint and are told apart by method name in the callbacks.
 * The login-password and phone-validation rows open separate activities instead.
 */
package com.prinonix.kungfufinance.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.prinonix.kungfufinance.CustomApplication;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.http.HttpAsyncTask;
import com.prinonix.kungfufinance.http.HttpCallback;
import com.prinonix.kungfufinance.http.HttpRequestUtils;
import com.prinonix.kungfufinance.ui.mine.information.ModifyPhoneActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SafeCenterActivity extends CustomActionBarActivity implements HttpCallback,View.OnClickListener{
    /**
     * Single endpoint for every request here; the method constants select the server operation and
     * are matched in the callbacks.
     */
    private static final String PATH = "/privilege/person/memberService.d2js";
    private static final String METHOD_MODIFY_PASSWORD = "pwd_update";
    private static final String METHOD_PHONE_UPDATE = "phone_update";
    private static final String METHOD_GET_CODE = "code_get";

    private EditText oldPasswordEt;
    private EditText newPasswordEt;
    private EditText newPhoneEt;
    private EditText codeEt;
    private EditText phoneCodeEt;

    private TextView mPhoneNumberText;

    /**
     * Created in onCreate on the main thread, so its countdown ticks run on the UI thread and may
     * change the buttons.
     */
    private ModifyHandler mHandler;
    /**
     * FLAG_UPDATE_TIME drives the password dialog's button and FLAG_UPDATE_TIME2 the phone
     * dialog's button; both tick every DELAY milliseconds.
     */
    private static final int FLAG_UPDATE_TIME = 0;
    private static final int FLAG_UPDATE_TIME2 = 1;
    private static final int DELAY = 1000;
    private int mTime;

    private Button mGetVerificationBtn;
    private Button mGetVerificationBtn2;

    private Dialog mDialog;
    private Dialog mPhoneDialog;
    /**
     * Current mobile from the application's personal data; code requests in both dialogs are sent
     * for this number, not for a new one typed in.
     */
    private String mPhone;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_center);
        initCustomActionBar();
        initView();
        mHandler = new ModifyHandler();
    }

    public void initView(){
        mPhoneNumberText = (TextView)findViewById(R.id.activity_safe_center_phone_number);
        mPhone = ((CustomApplication)getApplication()).getPersonalData().getMobile();
        // The stored mobile can be the text null, which is shown as an empty label; the comparison
        // ignores case, so NULL is treated the same way.
        if (mPhone.equalsIgnoreCase("null")){
            mPhoneNumberText.setText("");
        }else {
            mPhoneNumberText.setText(mPhone);
        }
    }

    public void initCustomActionBar() {
        setCustomActionBar(true);
        setCustomActionBarTitle("安全中心");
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



    @Override
    public void onClick(View v) {
        JSONObject object;
        switch (v.getId()){
            case R.id.activity_safe_center_layout_login_password:
                startActivity(new Intent(SafeCenterActivity.this,ModifyPasswordActivity.class));
                break;
            case R.id.layout_modify_password_cancel:
                if (mDialog.isShowing()){
                    mDialog.dismiss();
                }
                break;
            // Sends pwd_update with the new password and the dialog's code; the dialog is closed
            // when the request either succeeds or fails.
            case R.id.layout_modify_password_confirm:
                oldPasswordEt.getText().toString();
                String newPassword = newPasswordEt.getText().toString();
                object = new JSONObject();
                try {
                    object.put("pwd",newPassword);
                    object.put("code",codeEt.getText().toString());
                } catch (JSONException e) {
                    break;
                }
                String[] strings = new String[]{"post",PATH,METHOD_MODIFY_PASSWORD,object.toString()};
                new HttpAsyncTask(this,this).execute(strings);

                break;


            // Disables the button and starts the countdown before the request goes out; only a
            // failed code_get restores it early.
            case R.id.layout_modify_password_get_verification:
                mGetVerificationBtn.setEnabled(false);
                mTime = 60;
                mGetVerificationBtn.setText(mTime + "秒后重新获取");
                mHandler.sendEmptyMessageDelayed(FLAG_UPDATE_TIME,DELAY);

                JSONObject getParam = new JSONObject();
                try {
                    getParam.put("phone", mPhone);
                } catch (JSONException e) {
                    break;
                }
                String[] getCode = new String[]{"post",PATH,METHOD_GET_CODE,getParam.toString()};

                new HttpAsyncTask(this,this).execute(getCode);
                break;
            case R.id.layout_modify_phone_confirm:
                String newPhone = newPhoneEt.getText().toString();
                String phoneCode = phoneCodeEt.getText().toString();
                // Both the new number and the code must be non-empty; no length check is made on
                // the number here.
                if (newPhone.equalsIgnoreCase("")||phoneCode.equalsIgnoreCase("")){
                    Toast.makeText(this,"请输入手机号和验证码",Toast.LENGTH_SHORT).show();
                }else {
                    object = new JSONObject();
                    try {
                        object.put("phone",newPhone);
                        object.put("code",phoneCode);
                    } catch (JSONException e) {
                        break;
                    }
                    String[] strings1 = new String[]{"post",PATH,METHOD_PHONE_UPDATE,object.toString()};
                    new HttpAsyncTask(this,this).execute(strings1);
                }

                break;
            case R.id.layout_modify_phone_get_verification:
                // Works like the password dialog's code request, but drives the second button with
                // FLAG_UPDATE_TIME2 and resets mTime, which the other countdown also uses.
                mGetVerificationBtn2.setEnabled(false);
                mTime = 60;
                mGetVerificationBtn2.setText(mTime + "秒后重新获取");
                mHandler.sendEmptyMessageDelayed(FLAG_UPDATE_TIME2,DELAY);

                JSONObject getParam2 = new JSONObject();
                try {
                    getParam2.put("phone", mPhone);
                } catch (JSONException e) {
                    break;
                }
                String[] getCode2 = new String[]{"post",PATH,METHOD_GET_CODE,getParam2.toString()};

                new HttpAsyncTask(this,this,false).execute(getCode2);
                break;
            case R.id.layout_modify_phone_cancel:
                if (mPhoneDialog.isShowing()){
                    mPhoneDialog.dismiss();
                }
                break;
            case R.id.activity_safe_center_layout_phone_validate:
                startActivity(new Intent(SafeCenterActivity.this,ModifyPhoneActivity.class));
                break;
        }
    }



    @Override
    public void onHttpRequestSucceed(byte[] bytes, String method) {
        // A successful code_get needs nothing more, because its countdown is already running; a
        // successful pwd_update closes the dialog.
        if (method.equalsIgnoreCase(METHOD_GET_CODE)){

        }else if (method.equalsIgnoreCase(METHOD_MODIFY_PASSWORD)){
            if (mDialog.isShowing()){
                mDialog.dismiss();
            }
        }
    }

    @Override
    public void onHttpRequestFailed(byte[] bytes, String method) {
        // A failed code request cancels FLAG_UPDATE_TIME ticks and restores the password dialog's
        // button.
        if (method.equalsIgnoreCase(METHOD_GET_CODE)){
            mHandler.removeMessages(FLAG_UPDATE_TIME);
            mGetVerificationBtn.setText(R.string.get_verification);
            mGetVerificationBtn.setEnabled(true);
        }else if (method.equalsIgnoreCase(METHOD_MODIFY_PASSWORD)){
            if (mDialog.isShowing()){
                mDialog.dismiss();
            }

            // The failure body is parsed as JSON and passed to HttpRequestUtils.checkResult. Any
            // non-null string it returns is shown as a toast, while a body that is not JSON is
            // only printed as a stack trace.
            try {
                JSONObject jsonObject = new JSONObject(new String(bytes));
                String result = HttpRequestUtils.checkResult(jsonObject);
                if (result!=null){
                    Toast.makeText(this,result,Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each flag counts its own button down from the shared mTime: at 1 the button is restored,
     * otherwise mTime drops by one, the label shows it and the same flag is posted again, so a
     * countdown from 60 ends after 60 ticks, about a minute.
     */
    private class ModifyHandler extends Handler{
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
                case FLAG_UPDATE_TIME2:
                    if (mTime==1){
                        mGetVerificationBtn2.setText(R.string.get_verification);
                        mGetVerificationBtn2.setEnabled(true);
                    }else {
                        mTime -- ;
                        mGetVerificationBtn2.setText(mTime+"秒后重新获取");
                        sendEmptyMessageDelayed(FLAG_UPDATE_TIME2,DELAY);
                    }
                    break;
            }
        }
    }
}
