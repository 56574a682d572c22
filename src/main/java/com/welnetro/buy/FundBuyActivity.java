/*
 * Screen for buying a fund: it loads the user's bank card and the fund's limits for fund_id,
 * checks the typed amount as it changes, and submits the purchase after a gesture-password check.
 * onCreate injects fund_id, wires the views, then posts the account-info request; its success
 * handler fills the labels and the minAllot and oneQuota limits. Each text change runs
 * checkConfirmStatus, which enables the confirm button only once that info has loaded and the
 * amount reaches minAllot. Confirm runs purchase(), which starts CheckingActivity or shows a
 * lockout based on a stored month and day. A successful result in onActivityResult posts the
 * purchase, and a risk response may post a marking request whose success calls purchase() again.
 */
package com.welnetro.buy;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welnetro.buy.bean.BuySuccess;
import com.welnetro.buy.bean.Indentation;
import com.welnetro.buy.network.BuyUrlFactory;
import com.welnetro.buy.widget.CustomCountDownTimer;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.PersonalBankCardInfo;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.SPUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONObject;

@Route(path = "/buy/fund_buy")
public class FundBuyActivity extends CoreActivity {

    private TextView info, date;
    private TextView bankLimit;
    private TextView bankName;
    private EditText purchaseAmount, inputCheckCode;
    private Button confirm;
    private ImageView bankLogo, delete;
    /**
     * Countdown bound to the check-code dialog's "get again" button; it follows the activity's
     * pause, resume and destroy.
     */
    private CustomCountDownTimer timer;
    /**
     * Filled by Router.inject in onCreate and sent as "fundid" with every request this screen
     * makes.
     */
    @Autowired(name= "fund_id") int fund_id;
    private Dialog dialog;
    private static final int FUND_BUY = 1;
    /**
     * Request code passed to CheckingActivity; onActivityResult posts the purchase only when the
     * result comes back as CHECKING_GESTURE_SUCCESS.
     */
    private static final int CHECKING_GESTURE_PASSWORD = 1234;
    private static final int CHECKING_GESTURE_SUCCESS = 1235;
    /**
     * purchase holds the raw text of the amount field, refreshed on each change and sent unchanged
     * as "balance"; fundType chooses which success tips are built.
     */
    private String purchase, fundType;
    /**
     * minAllot and oneQuota stay 0 until account info loads with non-empty values.
     */
    private double amount, minAllot, oneQuota;
    private TextView sendCheckCode;
    private PersonalBankCardInfo personalBankCardInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_fund_buy_activity);
        // Must run before initDatas, because getAccountInfo reads fund_id for its request.
        Router.inject(this);
        initViews();
        initDatas();
    }

    private void initDatas() {
        getAccountInfo();
    }

    private void getAccountInfo() {
        String url = BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.ACCOUNT_INFO);
        HashMap<String, String> params = new HashMap<>();
        params.put("fundid", String.valueOf(fund_id));
        // The progress dialog is dismissed by both getSuccess and getFailure.
        showProgressDialog(url);
        NetworkHelper.post(url, params,
                data -> getSuccess(data),
                error -> getFailure(error));
    }

    private void getFailure(com.welnetro.core.network.Error e) {
        dismissProgressDialog();
        ToastUtils.showToast(e.getMessage());
    }

    private void getSuccess(ResponseData data) {
        dismissProgressDialog();
        // Only a parsed response with status 0 fills the screen; otherwise the views keep their
        // layout defaults and both limits stay 0.
        personalBankCardInfo = JsonUtil.fromJson(data.getResponse(), PersonalBankCardInfo.class);
        if (personalBankCardInfo != null) {
            if (personalBankCardInfo.getStatus() == 0) {
                fundType = personalBankCardInfo.getFundType();
                ImageUtils.load(bankLogo, personalBankCardInfo.getIcon());
                bankName.setText(personalBankCardInfo.getBankname());
                bankLimit.setText(String.format("该卡最多转出¥%s元", personalBankCardInfo.getOnequota()));
                purchaseAmount.setHint(personalBankCardInfo.getMin_allot() + "元起购");
                info.setText(String.format("预计%s", personalBankCardInfo.getIncome_day()));
                date.setText(String.format("(%s)", personalBankCardInfo.getIncome_week_day()));
                String allot = personalBankCardInfo.getMin_allot();
                String quota = personalBankCardInfo.getOnequota();
                // An empty field leaves its limit at 0. With oneQuota at 0, purchase() rejects any
                // positive amount; with minAllot at 0, any non-empty amount enables confirm.
                if (!TextUtils.isEmpty(allot)) {
                    minAllot = Double.valueOf(personalBankCardInfo.getMin_allot());
                }
                if (!TextUtils.isEmpty(quota)) {
                    oneQuota = Double.valueOf(quota);
                }
            }
        }

    }

    private void initViews() {
        bankLogo = (ImageView) findViewById(R.id.bank_logo);
        bankName = (TextView) findViewById(R.id.bank_name);
        bankLimit = (TextView) findViewById(R.id.bank_limit);
        purchaseAmount = (EditText) findViewById(R.id.purchase_amount);
        Toolbar toolbar = (Toolbar) findViewById(R.id.current_toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.buy_arrow_back_black));
        toolbar.setNavigationOnClickListener(v -> finish());
        // Only onTextChanged is used: it copies the new text into purchase and re-evaluates the
        // confirm button.
        purchaseAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                purchase = s.toString();
                checkConfirmStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        delete = (ImageView) findViewById(R.id.delete);
        delete.setVisibility(View.GONE);
        delete.setOnClickListener(v -> purchaseAmount.setText(""));
        info = (TextView) findViewById(R.id.info);
        date = (TextView) findViewById(R.id.date);
        confirm = (Button) findViewById(R.id.confirm);
        // Starts disabled; only checkConfirmStatus enables it, and only after account info has
        // loaded.
        confirm.setEnabled(false);
        confirm.setOnClickListener(v -> purchase());
        findViewById(R.id.see_detail).setOnClickListener(v -> showDetail());
        //输入验证码
        dialog = new Dialog(this, R.style.buy_MyDialog);
        dialog.setContentView(R.layout.buy_dialog);
        sendCheckCode = (TextView) dialog.findViewById(R.id.send_check_code);
        inputCheckCode = (EditText) dialog.findViewById(R.id.input_check_code);
        Button getAgain = (Button) dialog.findViewById(R.id.get_again);
        Button confirm = (Button) dialog.findViewById(R.id.confirm);
        // This local confirm belongs to the check-code dialog and shadows the activity's field. It
        // only pauses the timer and cancels the dialog.
        confirm.setOnClickListener(v -> cancelDialog());
        timer = new CustomCountDownTimer(getAgain, 6000, 1000);

    }

    private void showDetail() {
        Uri uri = Uri.parse(BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.SEE_DETAIL));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    private void purchase() {
        // Example: oneQuota 5000 and input "6000" shows the limit toast and stops before any
        // gesture check.
        amount = Double.valueOf(purchase);
        if (amount > oneQuota) {
            ToastUtils.showToast("输入金额高于该卡最多转出金额");
            return;
        }
        // A stored month of 0 means no month is stored, so the gesture check starts at once.
        int sp_month = SPUtils.getInstance("month").getInt("month", 0);
        if (sp_month == 0) {
            CheckingActivity.start(this, CHECKING_GESTURE_PASSWORD);
        } else {
            compareDate(sp_month);
        }
    }

    private void compareDate(int sp_month) {
        Calendar calendar = Calendar.getInstance();
        int day = SPUtils.getInstance("day").getInt("day", 0);
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        int todayMonth = calendar.get(Calendar.MONTH);
        // Calendar.MONTH counts from 0, so adding 1 gives 1–12 to compare with the stored month;
        // March is 2 and becomes 3.
        todayMonth = todayMonth == 12 ? 1  : todayMonth+1;
        // Trace with stored month 3 and day 10: on March 10 the lockout dialog shows, on March 11
        // the gesture check starts, and in April it starts as well.
        if (todayMonth != sp_month) {
            CheckingActivity.start(this, CHECKING_GESTURE_PASSWORD);
        } else {
            if (today > day) {
                CheckingActivity.start(this, CHECKING_GESTURE_PASSWORD);
            } else {
                // The dialog cannot be dismissed with back, and its only button finishes the
                // activity.
                new AlertDialog.Builder(this)
                        .setMessage("错误次数已达上限，请明天再试")
                        .setCancelable(false)
                        .setPositiveButton("确定", (dialog, which) -> finish())
                        .show();
            }
        }
    }

    private void purchaseFailure(com.welnetro.core.network.Error error) {
        dismissProgressDialog();
        new AlertDialog.Builder(this)
                .setMessage(error.getMessage())
                .setCancelable(false)
                .setPositiveButton("确定", null)
                .show();
    }

    private void purchaseSuccess(ResponseData data) {
        dismissProgressDialog();
        JSONObject response = data.getResponse();
        // A null response, a failed parse or a nonzero status only dismisses the progress dialog.
        if (response == null) return;
        BuySuccess buySuccess = JsonUtil.fromJson(response, BuySuccess.class);
        if (buySuccess == null) return;
        if (buySuccess.getStatus() == 0) {
            // Code 100 means the purchase went through; any other code with status 0 opens the
            // risk dialog.
            if (buySuccess.getCode() == 100) {
                ToastUtils.showToast("购买成功");
                // tips and tipsDetail are built side by side. With an income day, fund type "0"
                // gives three tips and three details, type "1" gives two and two, and any other
                // type gives one tip with an empty detail. Without an income day there is one tip
                // and no detail.
                ArrayList<String> tips = new ArrayList<>();
                ArrayList<String> tipsDetail = new ArrayList<>();
                BuySuccess.SuccessResultBean success_result = buySuccess.getSuccess_result();
                if (!TextUtils.isEmpty(success_result.getIncome_day())) {
                    tips.add("成功购买¥"+purchase);
                    tipsDetail.add("");
                        if (!TextUtils.isEmpty(fundType)) {
                            if ("0".equals(fundType)) {
                                tips.add(success_result.getConfirm_day());
                                tips.add(success_result.getIncome_day());
                                tipsDetail.add("  申购确认");
                                tipsDetail.add("  查看盈亏");
                            } else if ("1".equals(fundType)) {
                                tips.add(success_result.getConfirm_day());
                                tipsDetail.add("  开始计算收益");
                            }
                        }
                } else {
                    tips.add("成功购买¥" + purchase);
                }
                FundBuySuccessActivity.start(this, tips, tipsDetail);
                finish();
                sendBroadCastToRefreshMoneyFragmentData();
            } else {
                showRiskMessage(buySuccess);
            }

        }

    }

    private void sendBroadCastToRefreshMoneyFragmentData() {
        Intent intent = new Intent();
        // Receivers must register for the "finish" action and read the "name" extra, here "asset".
        intent.setAction("finish");
        intent.putExtra("name", "asset");
        sendBroadcast(intent);
    }

    private void showRiskMessage(BuySuccess buySuccess) {
        int code = buySuccess.getCode();
        // Code 103 sends the user to risk assessment; any other code posts a marking request when
        // the network is up.
        String positive = 103 == code ? "去测评" : "确定";
        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.buy_risk_hint))
                .setMessage(buySuccess.getWarningInfo())
                .setCancelable(false)
                .setNegativeButton(getResources().getString(R.string.buy_cancel), null)
                .setPositiveButton(positive, (dialog, which) -> {
                    if (code == 103) {
                        Router.riskAssessment();
                    } else {
                        if (NetworkHelper.isNetworkAvailable()) {
                            String url = null;
                            // Code 101 uses the MARK_AB endpoint and 102 uses MARK_C.
                            switch (code) {
                                case 101:
                                    url = BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.MARK_AB);
                                    break;
                                case 102:
                                    url = BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.MARK_C);
                                    break;
                                default:
                                    break;
                            }
                            HashMap<String, String> params = new HashMap<>();
                            params.put("fundid", String.valueOf(fund_id));
                            // On success, markSuccess calls purchase() again, so the quota check
                            // and gesture check repeat with the same amount.
                            NetworkHelper.post(url, params, data -> markSuccess(data), error -> markFailure(error));
                        } else {
                            ToastUtils.showToast("请检查您的网络是否已经连接");
                        }


                    }
                })
                .show();
    }

    private void markFailure(com.welnetro.core.network.Error error) {
        // Re-enables confirm so the user can try again after the marking request fails.
        confirm.setEnabled(true);
        ToastUtils.showToast(error.getMessage());
    }

    private void markSuccess(ResponseData data) {
        JSONObject response = data.getResponse();
        if (response == null) return;
        Indentation indentation = JsonUtil.fromJson(response, Indentation.class);
        if (indentation == null) return;
        if (indentation.getStatus() == 0) {
            // Only the exact message "success" continues to purchase(); any other message shows a
            // toast.
            if ("success".equals(indentation.getMessage())) {
                purchase();
            } else {
                ToastUtils.showToast("留痕失败");
            }
        }
    }

    private void cancelDialog() {
        // Pauses the countdown before cancelling, so it does not keep ticking while the dialog is
        // hidden.
        timer.onPause();
        if (dialog != null)
            dialog.cancel();
    }

    private void showDialog() {
        // Starts the countdown together with showing the check-code dialog.
        timer.start();
        dialog.show();
    }

    private void checkConfirmStatus() {
        if (!TextUtils.isEmpty(purchase)) {
            // Leading zeros are refused by clearing the field. setText("") fires onTextChanged
            // again with empty text, which then runs the else branch below.
            if (purchase.startsWith("0")) {
                purchaseAmount.setText("");
                return;
            }
            purchaseAmount.setTextSize(36);
            delete.setVisibility(View.VISIBLE);
            // Example with minAllot 100: "50" hides info, shows the minimum-amount text and
            // disables confirm, while "100" shows info and enables it.
            long amount = Long.valueOf(purchase);
            if (personalBankCardInfo != null) {
                if (amount >= minAllot) {
                    info.setVisibility(View.VISIBLE);
                    date.setText(String.format("(%s)", personalBankCardInfo.getIncome_week_day()));
                    confirm.setEnabled(true);
                } else {
                    info.setVisibility(View.GONE);
                    date.setText(String.format("最低买入%s元", personalBankCardInfo.getMin_allot()));
                    confirm.setEnabled(false);
                }
            }

        } else {
            // Empty input restores the small text size and hides the delete button; the confirm
            // state is left as it was.
            purchaseAmount.setTextSize(14);
            delete.setVisibility(View.GONE);
            if (personalBankCardInfo != null) {
                info.setVisibility(View.VISIBLE);
                date.setText(String.format("(%s)", personalBankCardInfo.getIncome_week_day()));
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null)
            timer.onDestroy();
        // Cancels the dialog so it is not left showing after the activity is destroyed.
        if (dialog != null)
            dialog.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (timer != null)
            timer.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (timer != null)
            timer.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this request and result pair posts the purchase; any other pair does nothing here.
        if ((requestCode == CHECKING_GESTURE_PASSWORD) && (resultCode == CHECKING_GESTURE_SUCCESS)) {
            String url = BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.PURCHASE);
            HashMap<String, String> params = new HashMap<>();
            // The raw field text is sent as the balance, not the parsed amount.
            params.put("balance", purchase);
            params.put("fundid", String.valueOf(fund_id));
            showProgressDialog(url, "购买中");
            NetworkHelper.post(url, params,
                    data1 -> purchaseSuccess(data1),
                    error -> purchaseFailure(error));
        }
    }
}
