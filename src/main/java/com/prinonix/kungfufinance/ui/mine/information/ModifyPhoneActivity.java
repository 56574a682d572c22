package com.prinonix.kungfufinance.ui.mine.information;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定或更换手机号（/app/api/accounts/update_phone）：取验证码后提交，成功时更新本地用户并返回 RESULT_OK。
 * 带 skip 时可跳过，返回 RESULT_CANCELED。
 */
@Route(path = "/app/api/accounts/update_phone")
public class ModifyPhoneActivity extends BaseActivity implements View.OnClickListener {
    private static final int TIME_TOTAL = 60;
    private int time = TIME_TOTAL;
    private AppCompatButton getCode;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone);
        setSupportAppBar();
        setUpEnabled();
        getCode = findViewById(R.id.get_verification);
        getCode.setOnClickListener(this);
        findViewById(R.id.ok).setOnClickListener(this);
        View skip = findViewById(R.id.skip);
        skip.setVisibility(getIntent().getBooleanExtra("skip", false) ? View.VISIBLE : View.GONE);
        skip.setOnClickListener(this);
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
            case R.id.skip:
                setResult(RESULT_CANCELED);
                finish();
                break;
        }
    }

    private String getPhone() {
        String phone = ((AppCompatEditText) findViewById(R.id.phone)).getText().toString().trim();
        if (phone.length() != 11) {
            ToastUtils.showToast(R.string.input_true_phone);
            return null;
        }
        return phone;
    }

    private void getVerification() {
        String phone = getPhone();
        if (phone == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        showProgressDialog(41);
        getCode.setEnabled(false);
        sendPostRequest(41, params, res -> {
            dismissProgressDialog();
            handler.post(tick);
        }, error -> {
            dismissProgressDialog();
            ToastUtils.showToast(error.getMessage());
            getCode.setEnabled(true);
        });
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (time >= 1) {
                getCode.setText(getString(R.string.verification_code_delay, time));
                time--;
                handler.postDelayed(this, 1000);
            } else {
                getCode.setEnabled(true);
                getCode.setText(R.string.get_verification);
                time = TIME_TOTAL;
            }
        }
    };

    private void commit() {
        String phone = getPhone();
        if (phone == null) {
            return;
        }
        String code = ((AppCompatEditText) findViewById(R.id.verify_code)).getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(R.string.input_verify_code);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("code", code);
        showProgressDialog(38);
        sendPostRequest(38, params, res -> {
            dismissProgressDialog();
            if (UserInfo.getInstance().getUser() != null) {
                UserInfo.getInstance().getUser().setMobile(phone);
            }
            setResult(RESULT_OK);
            finish();
        }, this);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
