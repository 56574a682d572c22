/*
 * Shows the coupon center and redeems exchange codes. onCreate loads the center data into the
 * binding. Submitting a code posts it, then reloads the user profile into UserInfo, and only after
 * that shows the server's message. A progress dialog covers each request, and the first is
 * dismissed before the second opens.
 */
package com.prinonix.kungfufinance.ui.coupon;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.bean.CouponCenter;
import com.prinonix.kungfufinance.databinding.CouponCenterActivityNewBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.view.AddSpaceTextWatcher;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.user.User;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.web.WebContentActivity;

import org.json.JSONObject;

import java.util.HashMap;

@Route(path = "/coupon/center")
public class CouponCenterActivity extends BaseActivity {

    private static final int MIN_CODE_LENGTH = 8;
    private CouponCenterActivityNewBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.coupon_center_activity_new);
        setSupportAppBar();
        setUpEnabled();
        initView();
        getData();
    }

    private void getData() {
        sendRequest(UrlFactory.CODE_API_USERS_COUPON_CENTER, new HashMap<>(), data -> parse(data), this);
    }

    private void initView() {
        binding.ok.setOnClickListener(v -> commit());
        binding.rule.setOnClickListener(v -> jumpRule());
        binding.layoutGiftCard.setOnClickListener(v -> startActivity(MyGiftCardActivity.newIntent(this, null)));
        binding.layoutCoupon.setOnClickListener(v -> {
            // The local coupon count is set to zero before the coupon list opens, with no server
            // call.
            UserInfo.getInstance().getUser().setCouponCount(0);
            startActivity(new Intent(this, CouponsActivity.class));
        });
        new AddSpaceTextWatcher(binding.code, 14);
    }

    private void jumpRule() {
        startActivity(WebContentActivity.newIntent(this, UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_CODES_RULE), getString(R.string.exchange_rule)));
    }

    private void commit() {
        // Spaces added while typing are stripped before validation, so "ABCD EFGH" becomes
        // "ABCDEFGH", which meets the eight-character minimum; a shorter code only shows a hint
        // toast.
        String code = binding.code.getText().toString().trim().replace(" ","");
        if (TextUtils.isEmpty(code) || code.length() < MIN_CODE_LENGTH) {
            ToastUtils.showToast(R.string.input_total_exchange_code);
            return;
        }
        HashMap map = new HashMap<>();
        map.put("code", code);
        // The progress dialog is keyed by the request code; parseCodeExchange dismisses it before
        // opening one for the profile request.
        showProgressDialog(UrlFactory.CODE_API_CODES_EXCHANGE);
        sendPostRequest(UrlFactory.CODE_API_CODES_EXCHANGE, map, data -> parseCodeExchange(data), this);
    }

    private void parse(ResponseData data) {
        CouponCenter couponCenter = JsonUtil.fromJson(data.getResponse(), CouponCenter.class);
        binding.setCouponCenter(couponCenter);
        binding.executePendingBindings();
    }

    private void parseCodeExchange(ResponseData data) {
        dismissProgressDialog();
        showProgressDialog(UrlFactory.CODE_MY_INFO);
        // The server message is captured now and passed along, so it appears only after the new
        // profile has been stored.
        String message = data.getResponse().optString("message");
        // If the profile request fails, its error text is shown as a toast and the redemption
        // message is never shown.
        sendRequest(UrlFactory.CODE_MY_INFO, new HashMap<>(), d -> parseInfo(d, message), e -> {
            CouponCenterActivity.this.dismissProgressDialog();
            ToastUtils.showToast(e.getMessage());
        });
    }

    private void parseInfo(ResponseData data, String message) {
        dismissProgressDialog();
        JSONObject response = data.getResponse();
        User user = JsonUtil.fromJson(response.optJSONObject("user"), User.class);
        UserInfo.getInstance().setUser(user);
        // An empty message closes the flow with no dialog.
        if (!TextUtils.isEmpty(message)){
            new AlertDialog.Builder(this).setMessage(message).setPositiveButton(R.string.ok,null).show();
        }
    }
}
