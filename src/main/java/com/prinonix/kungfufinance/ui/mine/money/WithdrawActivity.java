/*
 * Lets the user enter an amount and withdraw share money. requestData loads the limits into
 * withdrawInfo on creation. The text listener keeps money in step with the input, allows at most
 * two decimal places and toggles whether the button is enabled. The withdraw click checks the
 * amount against the minimum, the withdrawable amount and the may-take amount before posting. On
 * success it posts an Event, which makes MakeMoneyActivity reload, and then closes this screen.
 */
package com.prinonix.kungfufinance.ui.mine.money;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.WithdrawInfo;
import com.prinonix.kungfufinance.databinding.ActivityWithdrawBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.Event;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WithdrawActivity extends CoreActivity {

    private ActivityWithdrawBinding binding;
    /**
     * Limits from the take-info request. This is null until that request succeeds, and the
     * withdraw click returns early while it is null.
     */
    private WithdrawInfo withdrawInfo;
    /**
     * Current input text, trimmed. It is parsed for the limit checks and sent as the money
     * parameter.
     */
    private String money;

    public static void start(Context context) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw);
        initView();
        requestData();
    }

    private void initView() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.hint.setTextChangeListener(str -> {
            // Non-empty input enlarges the text to 36 and enables the button. Empty input shrinks
            // it to 12 and disables the button.
            if (!TextUtils.isEmpty(str)) {
                // 字符串以什么开始
                if (str.startsWith(".")) {
                    binding.hint.setText("");
                    return;
                }

                if (str.endsWith(".")) {
                    money = str + "0";
                }
                // More than two digits after the dot drops the last typed character and moves the
                // cursor to the end, so "12.345" becomes "12.34".
                if (str.contains(".") && !str.endsWith(".")) {
                    String s = str.split("\\.")[1];
                    if (s.length()>2) {
                        binding.hint.setText(str.substring(0, str.length() - 1));
                        binding.hint.setSelection(binding.hint.getText().length());
                    }
                }

                // Read back from the field after any trimming above, so money matches what is
                // displayed.
                money = binding.hint.getText().toString().trim();
                binding.setEnable(true);
                binding.hint.setTextSize(36);
            } else {
                binding.hint.setTextSize(12);
                binding.setEnable(false);
            }
        });
        binding.withdraw.setOnClickListener(v -> {
            double money = Double.parseDouble(this.money);
            if (withdrawInfo == null) {
                return;
            }

            double mayTakeMoney = Double.parseDouble(withdrawInfo.getMayTakeMoney());
            double minTakeMoney = Double.parseDouble(withdrawInfo.getMinTakeMoney());
            double takeMoney = Double.parseDouble(withdrawInfo.getTakeMoney());

            // The checks run in this order: below minTakeMoney, above takeMoney, then above
            // mayTakeMoney. With a minimum of 10, a take of 100 and a may-take of 50, entering 5
            // or 150 shows a toast, 60 opens the tip dialog and 30 is submitted.
            if (money < minTakeMoney) {
                ToastUtils.showToast(MessageFormat.format("可提现金额不足{0}元，无法提现", minTakeMoney));
                return;
            }
            if (money > takeMoney) {
                ToastUtils.showToast(MessageFormat.format("您的可提现金额为{0}元", takeMoney));
                return;
            }

            // Amounts above may-take but within take are not submitted. The dialog shows the
            // server's invalid-amount tip instead.
            if (money > mayTakeMoney) {
                //展示提示弹框
                WithdrawInstructionDialogFragment withdrawInstructionDialogFragment = new WithdrawInstructionDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("tip", withdrawInfo.getInvalidTakeMoneyTip());
                withdrawInstructionDialogFragment.setArguments(bundle);
                withdrawInstructionDialogFragment.show(getFragmentManager(), "WithdrawActivity");
                return;
            } else {
                final String withdraw = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_SHARE_MONEY_TAKE);
                showProgressDialog(withdraw, "提现中...");
                // The button is disabled while the request runs, and both callbacks enable it
                // again.
                binding.setEnable(false);
                Map<String, String> params = new HashMap<>();
                params.put("money", this.money);
                NetworkHelper.post(withdraw, params, this::withdrawSuccess, this::withdrawFailure);
            }


        });
    }


    private void withdrawFailure(com.welnetro.core.network.Error error) {
        dismissProgressDialog();
        binding.setEnable(true);
        ToastUtils.showToast(error.getMessage());
    }

    /**
     * The Event reaches MakeMoneyActivity's onEvent, which reloads its summary, before this screen
     * finishes.
     */
    private void withdrawSuccess(ResponseData responseData) {
        dismissProgressDialog();
        binding.setEnable(true);
        ToastUtils.showToast("提现成功");
        EventBus.getDefault().post(new Event("WithdrawActivity", 0));
        finish();
    }

    /**
     * Fetches the withdrawal limits once on creation. On failure only a toast appears and
     * withdrawInfo stays null.
     */
    private void requestData() {
        NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_SHARE_MONEY_TAKE_INFO), Collections.emptyMap(),
                this::getSuccess,
                this::getFailure);
    }

    private void getFailure(com.welnetro.core.network.Error error) {
        ToastUtils.showToast(error.getMessage());
    }

    private void getSuccess(ResponseData responseData) {
        Log.e("提现详情: ",responseData.getResponse().toString());
        withdrawInfo = JsonUtil.fromJson(responseData.getResponse(), WithdrawInfo.class);
        binding.setItem(withdrawInfo);
    }

}
