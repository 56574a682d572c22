/*
 * Signs a user in with phone number and password for a screen that started it for a result. login
 * checks the fields locally and posts them; on success, index logs into the UP system if needed
 * and refreshes the profile, then closes with RESULT_OK. Once index runs the result is RESULT_OK
 * whatever the profile fetch did, so the caller has to check the login state itself.
 */
package com.prinonix.kungfufinance.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.bean.ThirdLoginBean;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.api.CoreApi;
import com.welnetro.core.network.Error;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.user.User;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.money.shares.UPInit;

import java.util.HashMap;
import java.util.Map;

public class MobileLoginActivity extends BaseActivity {

    /**
     * Starts this screen for a result; requestCode comes back in the caller's onActivityResult.
     */
    public static void startForResult(Activity context, int requestCode) {
        Intent intent = new Intent(context, MobileLoginActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_login);
        setSupportAppBar();
        setUpEnabled();
        findViewById(R.id.login).setOnClickListener(view -> login());
        findViewById(R.id.forget).setOnClickListener(view -> forgetPassword());
    }

    private void login() {
        // The phone is trimmed and must be non-empty and at least 11 characters; longer input
        // passes this check.
        String phone = ((AppCompatEditText) findViewById(R.id.phone)).getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(R.string.input_mobile);
            return;
        } else if (phone.length() < 11) {
            ToastUtils.showToast(R.string.input_true_phone);
            return;
        }
        // The password is trimmed before the empty check and before it is sent.
        String password = ((AppCompatEditText) findViewById(R.id.password)).getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(R.string.input_password);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("password", password);
        sendPostRequest(UrlFactory.CODE_API_SESSION_LOGIN_BY_MOBILE, params, this::index, this::fail);
    }

    private void fail(Error error) {
        ToastUtils.showToast(error.getMessage());
    }

    private void forgetPassword() {
        // Opens RegisterActivity without the INTENT_REGISTER extra, so it runs in
        // password-recovery mode.
        startActivity(new Intent(this, RegisterActivity.class));
    }

    private void index(ResponseData response) {
        ThirdLoginBean thirdLoginBean = JsonUtil.fromJson(response.getResponse(), ThirdLoginBean.class);
        // The UP login needs a parsed reply and is skipped when UPInit already reports a login.
        if (!UPInit.isLogined(this)) {
            if (thirdLoginBean != null) {
                UPInit.loginUpSystem(this, String.valueOf(thirdLoginBean.getId()), thirdLoginBean.getName(), thirdLoginBean.getPhoto());
            }
        }
        // Both outcomes set RESULT_OK and close, so a failed profile fetch still reports success;
        // LoginActivity checks UserInfo for a logged-in user instead.
        CoreApi.updateUserInfo(userInfoResponse -> {
            User user = JsonUtil.fromJson(userInfoResponse.getResponse().optJSONObject("user"), User.class);
            UserInfo.getInstance().setUser(user);
            setResult(RESULT_OK);
            finish();
        }, error -> {
            setResult(RESULT_OK);
            finish();
        });
    }
}
