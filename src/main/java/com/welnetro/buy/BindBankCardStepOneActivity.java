/*
 * Runs the first step of binding a bank card: on creation it fetches card info and shows its "msg"
 * text, then takes a typed card number and posts it. A text listener keeps the number without
 * spaces and toggles the delete and next buttons. The reply to the post opens step two, shows the
 * server's tip, or shows a toast. A matching result from a child screen is handed back to this
 * screen's caller before it closes.
 */
package com.welnetro.buy;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welnetro.buy.bean.BindCardInfo;
import com.welnetro.buy.databinding.BuyBindBankCardStepOneBinding;
import com.welnetro.buy.network.BuyUrlFactory;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * @描述： 绑卡第一步
 */
@Route(path = "/buy/bind/bankcard/step_one")
public class BindBankCardStepOneActivity extends CoreActivity implements View.OnClickListener {

    private static final int BIND_CARD = 1000;

    private static final int BIND_CARD_SUCCESS = 2000;
    private BuyBindBankCardStepOneBinding binding;
    /**
     * Holds the typed number with spaces removed, so "6222 0200" becomes "62220200". It is updated
     * only while the text is non-empty.
     */
    private String number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.buy_bind_bank_card_step_one);
        initViews();
        requestBankCardData();
    }

    private void initViews() {
        binding.bindCardToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.buy_arrow_back_black));
        binding.bindCardToolbar.setNavigationOnClickListener(view -> finish());
        binding.delete.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        // Clearing the text hides delete and disables next, but it leaves number at its last
        // value.
        binding.bankCardNumber.setTextChangeListener(s -> {
            if (TextUtils.isEmpty(s)) {
                binding.delete.setVisibility(View.INVISIBLE);
                binding.next.setEnabled(false);
            } else {
                binding.delete.setVisibility(View.VISIBLE);
                binding.next.setEnabled(true);
                number = s.replace(" ", "");
            }
        });
        // Next starts disabled, so bindCard cannot run until some text has been entered.
        binding.next.setEnabled(false);
    }

    private void requestBankCardData() {
        String url = BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.CODE_API_FUND_BUY_BANK_CARD_INFO);
        // Sends a GET with no parameters. The success and failure lambdas forward to the handlers
        // below.
        NetworkHelper.get(url, Collections.emptyMap(), data -> success(data), e -> failure(e));
    }

    private void failure(com.welnetro.core.network.Error e) {
        ToastUtils.showToast(e.getMessage());
    }

    private void success(ResponseData response) {
        Log.e("success: ", response.getResponse().toString());
        // optString returns an empty string when "msg" is absent, so the bank name label is
        // blanked rather than failing.
        String msg = response.getResponse().optString("msg");
        this.binding.banksName.setText(msg);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.delete) {
            if (binding.bankCardNumber != null) {
                binding.bankCardNumber.setText("");
            }
        } else if (view.getId() == R.id.next) {
            bindCard();
        }
    }

    private void bindCard() {
        String url = BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.BIND_CARD_INFO);
        Map<String, String> parameter = new HashMap<>();
        parameter.put("card_no", number);
        // Both parse and error dismiss this dialog, so every reply path closes it.
        showProgressDialog(url);
        NetworkHelper.post(url, parameter, data -> parse(data), e -> error(e));
    }

    private void startBindBankCardStepTwoActivity(BindCardInfo info) {
        BindBankCardStepTwoActivity.start(this, info);
    }

    private void error(com.welnetro.core.network.Error e) {
        dismissProgressDialog();
        new AlertDialog.Builder(this).setMessage(e.getMessage()).setPositiveButton("确定", null).show();
    }

    private void parse(ResponseData data) {
        dismissProgressDialog();
        JSONObject response = data.getResponse();
        // With a null response, nothing happens beyond dismissing the dialog.
        if (response != null) {
            BindCardInfo info = JsonUtil.fromJson(response, BindCardInfo.class);
            // Status 0 with support true opens step two. Status 0 with support false shows the tip
            // in a dialog. Any other status goes to a toast.
            if (info.getStatus() == 0) {
                String tip = info.getTip();
                boolean support = info.isSupport();
                if (support) {
                    startBindBankCardStepTwoActivity(info);
                } else {
                    new AlertDialog.Builder(this).setMessage(tip).setPositiveButton("确定", null).show();
                }
            } else {
                ToastUtils.showToast(info.getStatus());
            }
        }
    }

    /**
     * Uses a plain startActivity, so the caller receives no result from this screen.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BindBankCardStepOneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes must match before the success code is passed on to the caller and this screen
        // finishes. Any other result is ignored.
        if (requestCode == BIND_CARD && resultCode == BIND_CARD_SUCCESS) {
            setResult(BIND_CARD_SUCCESS);
            finish();
        }
    }
}
