/*
 * Shows the outcome of a payment. The layout shows success by default, and a false
 * INTENT_ORDER_PAY_SUCCESS extra swaps in the failure image and text. On open it asks the server
 * again for the logged-in user's info and replaces the cached user. The see-order button opens the
 * order list unless INTENT_PAY_RESULT_FINISH is true, and in both cases it finishes.
 */
package com.prinonix.kungfufinance.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.user.User;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtils;

import java.util.HashMap;

public class PayResultActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        setSupportAppBar();
        setUpEnabled();
        initView();
    }

    private void initView() {
        // Defaults to true, so an intent without the extra shows the success state.
        boolean payResult = getIntent().getBooleanExtra("INTENT_ORDER_PAY_SUCCESS", true);
        if (!payResult) {
            ((AppCompatImageView) findViewById(R.id.image)).setImageResource(R.drawable.ic_pay_failure);
            ((AppCompatTextView) findViewById(R.id.text)).setText(R.string.pay_fail);
        }
        // The user info is refreshed whatever the payment outcome.
        refreshUserInfo();
    }

    private void refreshUserInfo() {
        if (UserInfo.getInstance().isLoggedIn()) {
            // The request is sent only when logged in and carries no parameters. The "user" object
            // in the response replaces the cached user. No failure handler is passed.
            sendRequest(UrlFactory.CODE_MY_INFO, new HashMap<String, String>(), data -> {
                final User newUser = JsonUtils.fromJson(data.getResponse().optJSONObject("user"), User.class);
                UserInfo.getInstance().setUser(newUser);
            }, null);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.see_order:
                // finish() runs either way. When INTENT_PAY_RESULT_FINISH is true, the screen just
                // closes without opening the order list.
                if (!getIntent().getBooleanExtra("INTENT_PAY_RESULT_FINISH", false)) {
                    Intent intent = new Intent(this, OrderActivity.class);
                    startActivity(intent);
                }
                finish();
                break;
            default:
                break;
        }
    }
}
