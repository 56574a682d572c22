/*
 * Redeems ("turns out") a holding in one of two modes, picked by fund_type: "fund" counts shares
 * and "current" counts yuan. `onCreate` binds the views, then posts the turn-out page request,
 * whose response sets the min/max redeem limits and the bank card details. Every text change goes
 * through `input`, which updates `purchase`, `inputPurchase` and `isChecked`; `showButtonStatus`
 * then enables confirm only when there is an amount and the agreement is accepted. Confirming
 * checks the range and a stored lockout date, then starts CheckingActivity for a result. Only when
 * it returns the success code does `onActivityResult` post the turn-out, and `turnOutSuccess`
 * opens FundBuySuccessActivity and sends a broadcast.
 */
package com.welnetro.buy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welnetro.buy.bean.TurnOutBean;
import com.welnetro.buy.bean.TurnOutSuccessBean;
import com.welnetro.buy.network.BuyUrlFactory;
import com.welnetro.buy.widget.MyEditText;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.network.Error;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.SPUtils;
import com.welnetro.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class FundTurnOutActivity extends CoreActivity {
    /**
     * Request code for CheckingActivity; `onActivityResult` acts only when it matches and the
     * result code equals CHECKING_GESTURE_SUCCESS.
     */
    private static final int CHECKING_GESTURE_PASSWORD = 1236;
    private static final int CHECKING_GESTURE_SUCCESS = 1235;
    private AppCompatImageView clear;
    private TextView seeDetail;
    private TextView limit;
    private TextView moneyTurnOutType;
    private TextView time;
    private Button confirmIn;
    private TextView moneyMark;
    private TextView amount;
    private TextView bankName;
    private AppCompatImageView bankLogo;
    private String fund_id;
    private String fund_type;
    /**
     * Both limits stay 0 until the page response sets them, so before that an input of 5 fails the
     * range check as too high.
     */
    private double minRedeem;
    private double maxRedeem;
    private TextView share;
    private MyEditText inputAmount;
    /**
     * Raw entered text, sent unchanged as the "share" parameter; `inputPurchase` holds the parsed
     * value used for the range check.
     */
    private String purchase;
    private double inputPurchase;
    /**
     * Whether the agreement counts as accepted; confirm stays disabled while false.
     */
    private boolean isChecked;
    private TextView serviceAgreement;
    private AppCompatImageView check;
    private ConstraintLayout promptLayout;
    /**
     * The user's own tick state, kept so it can be restored after a large "current" amount has
     * auto-accepted the agreement.
     */
    private boolean save;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_fund_turn_out_activity);
        initViews();
        // Runs after `initViews` because the request needs fund_id, which `initViews` reads from
        // the intent, and its response writes into the bound views.
        initDatas();
    }

    private void initDatas() {
        String url = BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.TURN_OUT_PAGE);
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("fundid", fund_id);
        showProgressDialog(url);
        NetworkHelper.post(url, parameters, data -> success(data), e -> failure(e));
    }

    private void failure(Error e) {
        dismissProgressDialog();
        ToastUtils.showToast(e.getMessage());
    }

    private void success(ResponseData data) {
        dismissProgressDialog();
        TurnOutBean turnOutBean = JsonUtil.fromJson(data.getResponse(), TurnOutBean.class);
        // A null parse or a nonzero status returns silently, so the limits stay at their previous
        // values (0 at first).
        if (turnOutBean == null) return;
        if (turnOutBean.getStatus() != 0) return;
        showTurnOutInfo(turnOutBean);
    }

    private void showTurnOutInfo(TurnOutBean turnOutBean) {
        String s1 = turnOutBean.getMin_redeem();
        String s2 = turnOutBean.getMax_redeem();
        // An empty limit string keeps the previous value instead of resetting it.
        if (!TextUtils.isEmpty(s1)) {
            minRedeem = Double.valueOf(s1);
        }
        if (!TextUtils.isEmpty(s2)) {
            maxRedeem = Double.valueOf(s2);
        }
        ImageUtils.load(bankLogo, turnOutBean.getIcon());
        bankName.setText(turnOutBean.getBank_name());
        amount.setText(String.format("该卡最多转入¥%s元", turnOutBean.getOne_quota()));
        // The hint shows max_redeem as received, in shares for "fund" and in yuan for "current";
        // other types get no hint.
        if ("fund".equals(fund_type)) {
            inputAmount.setHint("最多可转出" + turnOutBean.getMax_redeem() + "份");
        } else if ("current".equals(fund_type)) {
            inputAmount.setHint("最多可转出¥" + turnOutBean.getMax_redeem() + "元");
        }
        limit.setText(String.format("%s元", turnOutBean.getOne_day_quota()));

    }

    private void initViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.buy_arrow_back_black));
        toolbar.setNavigationOnClickListener(v -> FundTurnOutActivity.this.finish());
        promptLayout = (ConstraintLayout) findViewById(R.id.prompt_layout);
        check = (AppCompatImageView) findViewById(R.id.check);
        check.setOnClickListener(v -> changeCheckStatus());
        serviceAgreement = (TextView) findViewById(R.id.service_agreement);
        serviceAgreement.setOnClickListener(view -> showService());
        bankLogo = (AppCompatImageView) findViewById(R.id.bank_logo);
        bankName = (TextView) findViewById(R.id.bank_name);
        moneyTurnOutType = (TextView) findViewById(R.id.money_turn_out_type);
        moneyMark = (TextView) findViewById(R.id.money_mark);
        share = (TextView) findViewById(R.id.share);
        amount = (TextView) findViewById(R.id.amount);
        time = (TextView) findViewById(R.id.time);
        limit = (TextView) findViewById(R.id.limit);
        seeDetail = (TextView) findViewById(R.id.see_detail);
        seeDetail.setOnClickListener(view -> showDetail());
        inputAmount = (MyEditText) findViewById(R.id.input_amount);
        inputAmount.setTextChangeListener(s -> input(s));
        clear = (AppCompatImageView) findViewById(R.id.clear);
        clear.setVisibility(View.GONE);
        // Clearing the field also reapplies the agreement prompt rule for the current fund type.
        clear.setOnClickListener(v -> {
            inputAmount.setText("");
            adjustPromptVisibility();
        });
        confirmIn = (Button) findViewById(R.id.confirm_in);
        // Stays disabled until `showButtonStatus` sees both an amount and an accepted agreement.
        confirmIn.setEnabled(false);
        confirmIn.setOnClickListener(v -> confirmIn());
        Intent intent = getIntent();
        fund_id = intent.getStringExtra("fund_id");
        fund_type = intent.getStringExtra("fund_type");

        // "fund" mode swaps the label to share wording, drops the currency mark and its padding,
        // and shows the share unit; "current" keeps the layout defaults.
        if ("fund".equals(fund_type)) {
            moneyTurnOutType.setText("转出份额");
            moneyMark.setText("");
            inputAmount.setPadding(0, 0, 0, 0);
            share.setVisibility(View.VISIBLE);

        }
        // Must run after fund_type is read, since the prompt rule depends on it.
        adjustPromptVisibility();
    }

    private void showService() {
        Uri uri = Uri.parse(BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.URL3));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * "fund" hides the agreement and treats it as accepted; "current" shows it but leaves
     * `isChecked` unchanged; any other type changes nothing.
     */
    private void adjustPromptVisibility() {
        if ("fund".equals(fund_type)) {
            promptLayout.setVisibility(View.GONE);
            isChecked = true;
        } else if ("current".equals(fund_type)) {
            promptLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Flips the icon and the flag together, and records the user's choice in `save` for `input` to
     * restore later.
     */
    private void changeCheckStatus() {
        if (isChecked) {
            check.setImageResource(R.drawable.buy_unchecked);
        } else {
            check.setImageResource(R.drawable.buy_checked);
        }
        isChecked = !isChecked;
        save = isChecked;
        showButtonStatus();
    }

    private void confirmIn() {
        // The range is inclusive. With min 100 and max 5000, an input of 50 gives the too-low
        // toast, 6000 gives the too-high toast, and 100 proceeds. For an unknown type,
        // out-of-range input returns with no toast.
        if (!(minRedeem <= inputPurchase && inputPurchase <= maxRedeem)) {
            if (minRedeem > inputPurchase) {
                if ("current".equals(fund_type)) {
                    ToastUtils.showToast("输入金额低于可赎回金额");
                } else if ("fund".equals(fund_type)) {
                    ToastUtils.showToast("输入金额低于可转出份额");
                }
            } else if (inputPurchase > maxRedeem) {
                if ("current".equals(fund_type)) {
                    ToastUtils.showToast("输入金额高于可赎回金额");
                } else if ("fund".equals(fund_type)) {
                    ToastUtils.showToast("输入金额高于可转出份额");
                }
            }
            return;
        }
        turnOut();
    }


    private void showDetail() {
        Uri uri = Uri.parse(BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.SEE_DETAIL));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }


    private void turnOut() {
        // A stored month of 0 means no lockout is recorded, so it goes straight to the gesture
        // check.
        int currentMonth = SPUtils.getInstance("month").getInt("month", 0);
        if (currentMonth == 0) {
            CheckingActivity.start(FundTurnOutActivity.this, CHECKING_GESTURE_PASSWORD);
        } else {
            compareDate(currentMonth);
        }

    }

    /**
     * Compares today with the stored lockout date. The check reopens in any other month, or
     * later in the same month. On or before the stored day it shows the lockout dialog and closes
     * the screen.
     */
    private void compareDate(int currentMonth) {
        Calendar calendar = Calendar.getInstance();
        int currentDay = SPUtils.getInstance("day").getInt("day", 0);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, so the increment makes it comparable to the stored 1-based
        // month; March gives 2, which becomes 3.
        if (month != 12) {
            month++;
        } else {
            month = 1;
        }
        if (month != currentMonth) {
            CheckingActivity.start(FundTurnOutActivity.this, CHECKING_GESTURE_PASSWORD);
        } else {
            // With a stored day of 15, using the screen on the 15th shows the dialog, while the
            // 16th reopens the check.
            if (day > currentDay) {
                CheckingActivity.start(FundTurnOutActivity.this, CHECKING_GESTURE_PASSWORD);
            } else {
                // The dialog cannot be cancelled, so its only exit closes the whole screen.
                new AlertDialog.Builder(FundTurnOutActivity.this)
                        .setMessage("错误次数已达上限，请明天再试")
                        .setCancelable(false)
                        .setPositiveButton("确定", (dialog, which) -> FundTurnOutActivity.this.finish()).show();
            }
        }
    }

    private void turnOutFailure(Error e) {
        dismissProgressDialog();
        ToastUtils.showToast(e.getMessage());
    }

    private void turnOutSuccess(ResponseData data) {
        dismissProgressDialog();
        TurnOutSuccessBean turnOutSuccessBean = JsonUtil.fromJson(data.getResponse(), TurnOutSuccessBean.class);
        // A null parse or a nonzero status dismisses the progress dialog and returns silently,
        // leaving the user on this screen.
        if (turnOutSuccessBean == null) return;
        if (turnOutSuccessBean.getStatus() != 0) return;
        // Builds two parallel lists for the result screen. "strings" holds the redemption-success
        // marker, which selects the redemption title, followed by the account time. "stringList"
        // starts with an empty entry and then adds a label chosen by cashtype: "0" gives the
        // expected-arrival label and "1" gives an empty string. Any other cashtype adds nothing,
        // which leaves "stringList" one entry shorter than "strings".
        ArrayList<String> strings = new ArrayList<>();
        ArrayList<String> stringList = new ArrayList<>();
        strings.add("赎回成功");
        stringList.add("");
        String cashtype = turnOutSuccessBean.getCashtype();
        if ("0".equals(cashtype)) {
            stringList.add("预计资金到账");
        } else if ("1".equals(cashtype)) {
            stringList.add("");
        }
        strings.add(turnOutSuccessBean.getAccount_time());
        FundBuySuccessActivity.start(this, strings, stringList);
        // Closes this screen, then broadcasts action "finish" with name "asset".
        finish();
        sendBroadCastToRefreshMoneyFragmentData();
    }


    private void sendBroadCastToRefreshMoneyFragmentData() {
        Intent intent = new Intent();
        intent.setAction("finish");
        intent.putExtra("name", "asset");
        sendBroadcast(intent);
    }


    /**
     * A leading "." clears the field and returns without updating the button. A trailing "." gets
     * a "0" appended, so "12." is stored and parsed as "12.0". The value is read back from the
     * field, not from `s`. The font is 36 while typing and 14 when empty, when the hint shows.
     */
    private void input(String s) {
        if (!TextUtils.isEmpty(s)) {
            if (s.startsWith(".")) {
                inputAmount.setText("");
                return;
            } else {
                inputAmount.setTextSize(36);
                clear.setVisibility(View.VISIBLE);
                if (s.endsWith(".")) {
                    purchase = inputAmount.getText().toString() + "0";
                } else {
                    purchase = inputAmount.getText().toString();
                }
                inputPurchase = Double.valueOf(purchase);
                if ("current".equals(fund_type)) {
                    // For "current", amounts above 10000 hide the agreement and auto-accept it. At
                    // 10000 or below, the user's own choice comes back: entering 20000 enables
                    // confirm, then going back to 500 disables it again unless the user had ticked
                    // the box.
                    if (inputPurchase > 10000) {
                        promptLayout.setVisibility(View.GONE);
                        isChecked = true;
                    } else {
                        promptLayout.setVisibility(View.VISIBLE);
                        isChecked = save;
                    }
                }
            }
        } else {
            inputAmount.setTextSize(14);
            clear.setVisibility(View.GONE);
            purchase = "";
        }
        showButtonStatus();
    }

    private void showButtonStatus() {
        // Both conditions are required: a non-empty amount and an accepted agreement.
        if (TextUtils.isEmpty(purchase) || !isChecked) {
            confirmIn.setEnabled(false);
        } else {
            confirmIn.setEnabled(true);
        }
    }


    public static void start(Context context, String fund_id, String fund_type) {
        Intent intent = new Intent(context, FundTurnOutActivity.class);
        intent.putExtra("fund_id", fund_id);
        intent.putExtra("fund_type", fund_type);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code does nothing, so a failed or cancelled check leaves the
        // screen as it was.
        if (requestCode == CHECKING_GESTURE_PASSWORD && resultCode == CHECKING_GESTURE_SUCCESS) {
            String url = BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.TURN_OUT);
            HashMap<String, String> parameters = new HashMap<>();
            parameters.put("fundid", fund_id);
            // `purchase` is sent as text, so an entry of "12." is sent as "12.0".
            parameters.put("share", purchase);
            showProgressDialog(url);
            NetworkHelper.post(url, parameters, data2 -> turnOutSuccess(data2), e -> turnOutFailure(e));

        }
    }
}
