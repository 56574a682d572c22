/*
 * Lets the user either set a first password or change the current one. The INTENT_SET_PASSWORD
 * extra picks the mode: set mode hides the current-password field and skips its check. Tapping ok
 * validates the fields and posts the old and new passwords. On success the cached user is marked
 * as having a password, RESULT_OK is returned and the activity finishes.
 */
package com.prinonix.kungfufinance.ui.mine.information;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ModifyPasswordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read once in initView. When the extra is missing it defaults to false, which is change mode.
     */
    private boolean setting;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_modify_password);

        setSupportAppBar();

        setUpEnabled();

        initView();
    }

    private void initView() {
        setting = getIntent().getBooleanExtra("INTENT_SET_PASSWORD", false);

        setTitleText(setting ? R.string.set_password : R.string.modify_password);

        findViewById(R.id.current_password).setVisibility(setting ? View.GONE : View.VISIBLE);

        findViewById(R.id.ok).setOnClickListener(this);

        AppCompatEditText input = (AppCompatEditText) findViewById(R.id.input_password);

        input.setHint(!setting ? R.string.input_new_password : R.string.set_password);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ok:
                modifyPassword();
                break;
        }
    }

    private void modifyPassword() {
        AppCompatEditText old = (AppCompatEditText) findViewById(R.id.current_password);
        String oldPassword = old.getText().toString().trim();

        AppCompatEditText newps0 = (AppCompatEditText) findViewById(R.id.input_password);
        String newPassword0 = newps0.getText().toString().trim();

        AppCompatEditText newps1 = (AppCompatEditText) findViewById(R.id.confirm_password);
        String newPassword1 = newps1.getText().toString().trim();


        // Checks run in this order, and the first one that fails shows its toast and returns
        // without sending anything.
        if (!setting && TextUtils.isEmpty(oldPassword)) {
            ToastUtils.showToast(R.string.input_current_password);
            return;
        }

        if (TextUtils.isEmpty(newPassword0)) {
            ToastUtils.showToast(R.string.input_new_password);
            return;
        }

        if (TextUtils.isEmpty(newPassword1)) {
            ToastUtils.showToast(R.string.confirm_new_password);
            return;
        }

        if (!TextUtils.equals(newPassword0, newPassword1)) {
            ToastUtils.showToast(R.string.password_same);
            return;
        }

        // Length is checked after trimming and after the two entries match. For example, "abc12"
        // (5 characters) is rejected, while "abc123" passes.
        if (newPassword0.length() < 6) {
            ToastUtils.showToast(R.string.password_length);
            return;
        }

        Map<String, String> map = new HashMap<>();
        // In set mode, old_pwd is whatever text the hidden field holds, trimmed.
        map.put("old_pwd", oldPassword);
        map.put("new_pwd", newPassword0);


        sendPostRequest(UrlFactory.CODE_API_USERS_UPDATE_PASSWORD, map, data -> parse(), this);
    }

    private void parse() {
        ToastUtils.showToast(setting ? R.string.set_password_success : R.string.modify_password_success);
        UserInfo.getInstance().getUser().setHasPassword(true);
        // RESULT_OK is what makes ModifyInformationActivity start its gift bag request.
        setResult(RESULT_OK);
        finish();
    }
}
