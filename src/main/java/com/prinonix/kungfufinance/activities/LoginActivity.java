/*
 * Runs the phone login screen. The user name field is prefilled from default shared preferences,
 * and two clickable text spans open the register and password-recovery screens. The login button
 * validates the input, then sends a JSON request through HttpExecutors with this activity as the
 * callback. On success the login state is saved to preferences and to the application object,
 * MainActivity is started, and ACTION_LOGIN_SUCCEED is broadcast. The activity's own receiver
 * catches that broadcast and finishes the login screen. The receiver is registered in onCreate and
 * must be unregistered in onDestroy.
 */
package com.prinonix.kungfufinance.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.prinonix.kungfufinance.CustomApplication;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.http.HttpCallback;
import com.prinonix.kungfufinance.http.HttpExecutors;
import com.igexin.sdk.PushManager;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends CustomActionBarActivity implements HttpCallback {
    private static final String TAG = "LoginActivity";
    /**
     * PATH and METHOD become the second and third entries of the request array built in the login
     * click handler.
     */
    private static final String PATH = "/privilege/person/memberService.d2js";
    private static final String METHOD = "user_login";
    /**
     * Public so other components can filter on it; this activity also listens for it to close
     * itself.
     */
    public static final String ACTION_LOGIN_SUCCEED = "LoginActivity_login_succeed";

    private EditText mUserNameEt;
    private EditText mPasswordEt;

    private TextView mRegisterTv;
    private TextView mForgetPasswordTv;

    private Button mLoginBtn;

    /**
     * Created and registered in onCreate, released in onDestroy; it lives exactly as long as the
     * activity.
     */
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initCustomActionBar();
        init();
        // Any ACTION_LOGIN_SUCCEED broadcast closes this screen, including the one sent from
        // onHttpRequestSucceed.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equalsIgnoreCase(ACTION_LOGIN_SUCCEED)) {
                    finish();
                }
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_LOGIN_SUCCEED);
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        // Matches the registerReceiver call in onCreate; without it the registration would outlive
        // the destroyed activity.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    public void initCustomActionBar() {
        setCustomActionBar(true);
        setCustomActionBarTitle("手机登录");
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

    public void init() {
        mUserNameEt = (EditText) findViewById(R.id.activity_login_user_name_et);
        // Shows the name saved under "user_name" by the last successful login, or an empty field
        // if there is none.
        mUserNameEt.setText(PreferenceManager.getDefaultSharedPreferences(this).getString("user_name", ""));
        mPasswordEt = (EditText) findViewById(R.id.activity_login_password_et);

        mRegisterTv = (TextView) findViewById(R.id.activity_login_phone_register_tv);
        mForgetPasswordTv = (TextView) findViewById(R.id.activity_login_forget_password_tv);

        //使注册文本可点击
        String register = getResources().getString(R.string.activity_login_register_by_phone);
        // The span covers the whole string, from 0 to its length, so the entire appended text is
        // one link.
        SpannableString spRegister = new SpannableString(register);
        spRegister.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Runs after super has applied the default link style, so the custom colour and
                // the removed underline replace it.
                ds.setColor(getResources().getColor(R.color.color_order_state_not_cancel));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
            }
        }, 0, register.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mRegisterTv.append(spRegister);
        mRegisterTv.setMovementMethod(LinkMovementMethod.getInstance());//要调用此句才能使点击生效

        String forget = getResources().getString(R.string.activity_login_forget_password);
        SpannableString spForgetPassword = new SpannableString(forget);
        spForgetPassword.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.text_color_888));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, RecoverActivity.class);
                startActivity(intent);
            }
        }, 0, forget.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mForgetPasswordTv.append(spForgetPassword);
        mForgetPasswordTv.setMovementMethod(LinkMovementMethod.getInstance());//要调用此句才能使点击生效

        mLoginBtn = (Button) findViewById(R.id.activity_login_login_btn);
        mLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure: empty name, a name that is
                // not exactly 11 characters, empty password, then a password shorter than 6. For
                // example, a 10-character name with an empty password shows only the phone-number
                // message.
                String name = mUserNameEt.getText().toString();
                String password = mPasswordEt.getText().toString();
                if (name.equalsIgnoreCase("")) {
                    Toast.makeText(LoginActivity.this, "请填写手机号", Toast.LENGTH_SHORT).show();
                } else if (name.length() != 11) {
                    Toast.makeText(LoginActivity.this, "请填写正确的手机号", Toast.LENGTH_SHORT).show();
                } else if (password.equalsIgnoreCase("")) {
                    Toast.makeText(LoginActivity.this, "请填写密码", Toast.LENGTH_SHORT).show();
                } else if (password.length() < 6) {
                    Toast.makeText(LoginActivity.this, "密码长度不能小于6", Toast.LENGTH_SHORT).show();
                }
                else {
                    // The request body holds the mobile, the password, the push client id for this
                    // application, and a fixed platform tag.
                    JSONObject object = new JSONObject();
                    try {
                        object.put("mobile", name);
                        object.put("password", password);
                        object.put("cid", PushManager.getInstance().getClientid(getApplication()));
                        object.put("system", "android");
                        Log.d(TAG, "login request built");
                    } catch (JSONException e) {
                        Log.e(TAG, e.toString());
                    }
                    // Request array layout: HTTP verb, path, service method, JSON body.
                    String[] strings = new String[]{"post", PATH, METHOD, object.toString()};
                    HttpExecutors.request(strings, LoginActivity.this, LoginActivity.this, true);
                }
            }
        });
    }

    @Override
    public void onHttpRequestSucceed(byte[] responseBody, String method) {
        // The response body and method are not examined, so any success callback counts as a
        // completed login.
        SharedPreferences prefer = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefer.edit();
        editor.putBoolean("isLogin", true);
        editor.putString("user_name", mUserNameEt.getText().toString());
        editor.putString("password", mPasswordEt.getText().toString());
        editor.putString("type", "normal");
        editor.apply();
        ((CustomApplication) getApplication()).getPersonalData().setLogin(true);

        // Hides the soft keyboard before leaving the screen.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);

        //通知几个收到成功消息后需要进行响应的组件
        sendBroadcast(new Intent(ACTION_LOGIN_SUCCEED));
    }

    @Override
    public void onHttpRequestFailed(byte[] responseBody, String method) {

    }
}
