/*
 * Handles a scheduled investment order. It loads a fund's amount limits and deduction rates, then
 * lets the user enter an amount, pick a deduction day from 1 to 28 and accept the agreements.
 * Three fields, purchase, isChecked and withdrawing_date, decide whether the continue button is
 * enabled, and every input handler ends by calling showButtonStatus. investBuy validates the
 * amount, works out the start month and opens a check screen; onActivityResult then posts the add
 * or alter request chosen by type. Response codes other than 100 open a risk dialog that can post
 * a mark request and, on success, run investBuy again.
 */
package com.welnetro.buy;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welnetro.buy.bean.BuySuccess;
import com.welnetro.buy.bean.Indentation;
import com.welnetro.buy.bean.InvestBuy;
import com.welnetro.buy.databinding.BuyInvestBuyBinding;
import com.welnetro.buy.network.BuyUrlFactory;
import com.welnetro.core.popupwindow.CustomPopupWindow;
import com.welnetro.buy.view.MyWheelView;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.network.Error;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.SPUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

@Route(path = "/buy/invest/buy")
public class InvestBuyActivity extends CoreActivity {

    /**
     * Filled from an int extra by the router injector. start() puts the same key as a String,
     * which initView reads into fundId, so each request sends fundId when it is non-empty and this
     * field otherwise.
     */
    @Autowired(name = "fund_id")
    int fund_id;

    @Autowired(name = "name")
    String name;

    /**
     * Request code for the check screens opened from investBuy and compareDate; onActivityResult
     * submits only for this code paired with INVEST_BUY_RESULT.
     */
    private static final int INVEST_BUY = 3;
    private static final int INVEST_BUY_RESULT = 1235;
    private BuyInvestBuyBinding binding;
    private CustomPopupWindow customPopupWindow;
    /**
     * The amount text sent as "balance"; an empty string means no amount, which keeps the continue
     * button disabled.
     */
    private String purchase;
    private boolean isChecked;
    /**
     * Start month as six digits, year followed by month, built in investBuy and sent as
     * "startdate".
     */
    private String withdrawing;
    /**
     * Deduction day taken from the wheel and sent as trade_date and tradedate; initPopupWindow
     * sets it to 1 before the wheel is ever moved.
     */
    private int dayIndex;
    private String fundId, fundName, type, next_trade_date, protonol_no, balance, withdrawing_date;
    /**
     * min and max bound the entered amount, oneQuota is the per-card limit, and minRate and
     * maxRate scale the amount into the displayed deduction range.
     */
    private double amount, min, max, oneQuota, minRate, maxRate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before initView, which falls back to name when fund_name is empty.
        Router.inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.buy_invest_buy);
        initView();
        // initDatas reads the fundId that initView has just set, so this call has to come second.
        initDatas();
    }

    private void initView() {
        Intent intent = getIntent();
        if (null != intent) {
            fundId = intent.getStringExtra("fund_id");
            fundName = intent.getStringExtra("fund_name");
            type = intent.getStringExtra("type");
            next_trade_date = intent.getStringExtra("next_trade_date");
            protonol_no = intent.getStringExtra("protonol_no");
            balance = intent.getStringExtra("balance");
            // When altering an order, the existing next trade date counts as a chosen deduction
            // date, so the button can enable without opening the day picker.
            if ("alter".equals(type)) {
                withdrawing_date = next_trade_date;
            }
        }
        //点击返回
        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.buy_arrow_back_black));
        binding.toolbar.setNavigationOnClickListener(view1 -> {
            finish();
        });
        binding.money.setTextChangeListener(s -> {
            showMoney(s);
        });
        binding.clear.setVisibility(View.GONE);
        binding.nextDate.setText(next_trade_date);
        // Prefills the amount with the passed balance, if one was given.
        binding.money.setText(balance);
        if (TextUtils.isEmpty(fundName)) {
            binding.name.setText(name);
        } else {
            binding.name.setText(fundName);
        }
        binding.agreeAndContinue.setOnClickListener(this::investBuy);
        binding.fundAgreement.setOnClickListener(this::fundAgreement);
        binding.serviceAgreement.setOnClickListener(this::serviceAgreement);
        binding.seeDetail.setOnClickListener(view -> seeDetail());
        initPopupWindow();
    }

    private void seeDetail() {
        Uri uri = Uri.parse(BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.SEE_DETAIL));
        startActivity(new Intent(Intent.ACTION_VIEW, uri));

    }

    private void serviceAgreement(View view) {
        Uri uri = Uri.parse(BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.URL5));
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    private void fundAgreement(View view) {
        Uri uri = Uri.parse(BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.URL2));
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    // 设置扣款日
    private void initPopupWindow() {
        customPopupWindow = new CustomPopupWindow.Builder(this)
                .setView(R.layout.buy_invest_popupwindow)
                .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .create();
        List<String> items = new ArrayList<>();
        // Builds 28 labels, one for each day from 1 to 28, each followed by the 号 suffix.
        for (int i = 1; i < 29; i++) {
            items.add(i + "号");
        }
        dayIndex = 1;
        View view = customPopupWindow.getContentView();
        // 取消
        view.findViewById(R.id.cancel).setOnClickListener((View v) -> customPopupWindow.dismiss());
        // 确定
        view.findViewById(R.id.confirm).setOnClickListener(v -> {
            // Asks the server for the next deduction date that matches the chosen day.
            nextWithDrawing(dayIndex);
            customPopupWindow.dismiss();
        });
        MyWheelView day = (MyWheelView) view.findViewById(R.id.day);
        day.setItems(items);
        day.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                dayIndex = selectedIndex;
            }
        });
    }

    /**
     * 获取下次扣款日期
     */
    private void nextWithDrawing(int index) {
        String url = BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.WITHDRAWING_DATE);
        HashMap<String, String> params = new HashMap<>();
        // Only the day number is sent; the server returns the resulting date.
        params.put("trade_date", String.valueOf(index));
        showProgressDialog(url);
        NetworkHelper.post(url, params, responseData -> {
            nextSuccess(responseData);
        }, error -> {
            nextError(error);
        });
    }


    private void nextError(Error error) {
        dismissProgressDialog();
        ToastUtils.showToast(error.getMessage());
    }

    private void nextSuccess(ResponseData responseData) {
        dismissProgressDialog();
        // withdrawing_date is stored even when status is not "0". optString returns "" for a
        // missing key, which keeps the continue button disabled.
        String status = responseData.getResponse().optString("status");

        withdrawing_date = responseData.getResponse().optString("withdrawing_date");
        if (!TextUtils.isEmpty(status) && status.equals("0")) {
            binding.nextDate.setTextColor(Color.parseColor("#0f1224"));
            binding.nextDate.setText(withdrawing_date);
        } else {
            binding.nextDate.setText("");
        }
        showButtonStatus();
    }

    private void showButtonStatus() {
        // The button is enabled only when an amount is entered, the agreement is checked and a
        // deduction date is known.
        if (TextUtils.isEmpty(purchase) || !isChecked || TextUtils.isEmpty(withdrawing_date)) {
            binding.agreeAndContinue.setEnabled(false);
        } else {
            binding.agreeAndContinue.setEnabled(true);
        }
    }

    private void showMoney(String charSequence) {
        if (!TextUtils.isEmpty(charSequence)) {
            // Text that starts with a point is cleared at once, so the parse below never sees a
            // bare fraction.
            if (charSequence.startsWith(".")) {
                binding.money.setText("");
                return;
            }
            binding.money.setTextSize(36);
            binding.clear.setVisibility(View.VISIBLE);
            //金额以点结尾时补0
            if (charSequence.endsWith(".")) {
                // "12." becomes "12.0", so the purchase value sent as balance never ends with a
                // point.
                purchase = binding.money.getText().toString() + "0";
            } else {
                purchase = binding.money.getText().toString();
            }
            amount = Double.valueOf(purchase);
            // These locals shadow the fields min and max, which stay the allowed amount bounds.
            // For example, with amount 100, minRate 0.9 and maxRate 1.1, the label reads
            // 90.0~110.0, because doubleValue drops the trailing zero that setScale adds.
            double min = new BigDecimal(amount * minRate).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            double max = new BigDecimal(amount * maxRate).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            binding.realAmount.setText(String.format("实际扣款金额%s~%s元", min, max));
        } else {
            binding.money.setTextSize(14);
            binding.clear.setVisibility(View.GONE);
            purchase = "";
            binding.realAmount.setText("实际扣款金额元");
        }
        showButtonStatus();
    }

    private void initDatas() {
        String url = BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.SMART_FIRST_PAGE);
        HashMap<String, String> params = new HashMap<>();
        // Prefers the string id from start(), otherwise the injected int.
        if (TextUtils.isEmpty(fundId)) {
            params.put("fundid", String.valueOf(fund_id));
        } else {
            params.put("fundid", fundId);
        }
        showProgressDialog(url);
        NetworkHelper.post(url, params, this::getSuccess, this::getFailure);
    }

    private void getFailure(Error error) {
        dismissProgressDialog();
        ToastUtils.showToast(error.getMessage());
    }

    private void getSuccess(ResponseData responseData) {
        dismissProgressDialog();
        InvestBuy investBuy = JsonUtil.fromJson(responseData.getResponse(), InvestBuy.class);
        // A null parse or a nonzero status leaves the rates at 0 and the fallback bounds unset.
        if (null != investBuy && investBuy.getStatus() == 0) {
            binding.setInvestBuy(investBuy);
            String min_intellectual_investment = investBuy.getMin_intellectual_investment();
            String max_intellectual_investment = investBuy.getMax_intellectual_investment();
            // Both bounds have to be present. Otherwise the defaults 1 and 10000 apply and the
            // hint shows that range.
            if (!TextUtils.isEmpty(min_intellectual_investment) && !TextUtils.isEmpty(max_intellectual_investment)) {
                binding.money.setHint("最低可转入¥" + min_intellectual_investment + "元");
                min = Double.valueOf(min_intellectual_investment);
                max = Double.valueOf(max_intellectual_investment);
            } else {
                binding.money.setHint("最低可转入¥1~10000元");
                min = 1;
                max = 10000;
            }
            minRate = investBuy.getMinRate();
            maxRate = investBuy.getMaxRate();

            oneQuota = Double.valueOf(investBuy.getOne_quota());
            // Recomputes the range with the rates that have just loaded, for whatever amount is
            // already entered. Any label computed before this used rates of 0.
            double min = new BigDecimal(amount * minRate).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            double max = new BigDecimal(amount * maxRate).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            binding.realAmount.setText(String.format("实际扣款金额%s~%s元", min, max));
        }
    }

    public void clickClear(View view) {
        binding.money.setText("");
    }

    public void chooseTime(View view) {
        // Shows the day picker attached to the bottom of the root view.
        customPopupWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0);
    }

    public void clickCheck(View view) {
        if (!isChecked) {
            binding.agree.setImageResource(R.drawable.buy_checked);
        } else {
            binding.agree.setImageResource(R.drawable.buy_unchecked);
        }
        // The flag is flipped after the icon is swapped, so the icon shows the new state.
        isChecked = !isChecked;
        showButtonStatus();
    }

    private void investBuy(View view) {
        // Checks run in this order: too low, then over the card limit when the card limit is the
        // tighter bound, then over max. For example, with min 100, max 10000 and oneQuota 5000, an
        // amount of 6000 fails the card-limit check, while with oneQuota 20000 an amount of 15000
        // fails the max check.
        if (amount < min) {
            ToastUtils.showToast("输入金额低于最小智投金额");
        } else if (max >= oneQuota && amount > oneQuota) {
            ToastUtils.showToast("输入金额高于该卡最多转出金额");
        } else if (oneQuota > max && amount > max) {
            ToastUtils.showToast("输入金额高于最大智投金额");
        } else {
            // Characters 0–3 give the year and 5–6 the month, which skips the separator at index
            // 4. Both dates must follow that layout.
            if (TextUtils.isEmpty(next_trade_date)) {
                withdrawing = withdrawing_date.substring(0, 4) + withdrawing_date.substring(5, 7);
            } else {
                // When next_trade_date's year and month are the same or later, they are used
                // instead of the chosen date's.
                if (Integer.valueOf(next_trade_date.substring(0, 4) + next_trade_date.substring(5, 7))
                        >= Integer.valueOf(withdrawing_date.substring(0, 4) + withdrawing_date.substring(5, 7))) {
                    withdrawing = next_trade_date.substring(0, 4) + next_trade_date.substring(5, 7);
                } else {
                    withdrawing = withdrawing_date.substring(0, 4) + withdrawing_date.substring(5, 7);
                }
            }
            // Without a gesture password the user is sent to set one. With one, a stored month of
            // 0 means no lockout is recorded.
            boolean isOk = SPUtils.getInstance("gesture").getBoolean("isOk");
            int month = SPUtils.getInstance("month").getInt("month", 0);
            if (isOk) {
                if (month == 0) {
                    CheckingActivity.start(this, INVEST_BUY);
                } else {
                    compareDate(month);
                }
            } else {
                Router.setGesturePassword(this, INVEST_BUY);
            }
        }
    }

    private void compareDate(int month) {
        Calendar calendar = Calendar.getInstance();
        int typedDay = SPUtils.getInstance("day").getInt("day", 0);
        int day = calendar.get(Calendar.DATE);
        // Calendar.MONTH counts from 0, so adding one gives the 1–12 numbering compared with the
        // stored month.
        int currentMonth = calendar.get(Calendar.MONTH);
        if (currentMonth != 12) {
            ++currentMonth;
        } else {
            currentMonth = 1;
        }
        // A different month or a later day in the same month lifts the lockout.
        if (currentMonth != month) {
            CheckingActivity.start(this, INVEST_BUY);
        } else {
            // On the lockout day itself, or an earlier day, the check screen is not opened.
            if (day > typedDay) {
                CheckingActivity.start(this, INVEST_BUY);
            } else {
                // The dialog cannot be dismissed, and its only button closes the activity.
                new AlertDialog.Builder(this)
                        .setMessage("错误次数已达上限，请明天再试")
                        .setCancelable(false)
                        .setPositiveButton("确定", (dialog, which) ->
                                finish())
                        .show();
            }
        }
    }


    private void buyFailure(Error error) {
        dismissProgressDialog();
        ToastUtils.showToast(error.getMessage());
    }

    private void buySuccess(ResponseData responseData) {
        dismissProgressDialog();
        BuySuccess buySuccess = JsonUtil.fromJson(responseData.getResponse(), BuySuccess.class);
        // A null parse or a nonzero status does nothing beyond closing the progress dialog.
        if (null != buySuccess && buySuccess.getStatus() == 0) {
            // For code 100, when withdrawing info is present the success screen opens with two
            // lists that are read position by position; without it a modification toast appears.
            // The activity finishes in both cases.
            if (buySuccess.getCode() == 100) {
                BuySuccess.WithdrawingInfoBean withdrawingInfo = buySuccess.getWithdrawing_info();
                if (null != withdrawingInfo) {
                    ToastUtils.showToast("购买成功");
                    ArrayList<String> list1 = new ArrayList<>();
                    ArrayList<String> list2 = new ArrayList<>();
                    list1.add("设置成功");
                    list1.add(withdrawingInfo.getWithdrawing_day());
                    list2.add("");
                    list2.add("  首次执行智投");
                    FundBuySuccessActivity.start(this, list1, list2);
                } else {
                    ToastUtils.showToast("修改成功");
                }
                finish();
            } else {
                showRiskMessage(buySuccess);
            }
        }

    }

    // 103 跳转风险测评，101/102 提交留痕后重新购买
    private void showRiskMessage(BuySuccess buySuccess) {
        int status = buySuccess.getCode();
        // Only code 103 sends the user to risk assessment. Codes 101 and 102 each post a mark
        // request to their own URL.
        String go = (103 == status) ? "去测评" : "确定";
        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.buy_risk_hint))
                .setMessage(buySuccess.getWarningInfo())
                .setCancelable(false)
                .setNegativeButton(getResources().getString(R.string.buy_cancel), null)
                .setPositiveButton(go, (dialog, which) -> {
                    if (status != 103) {
                        if (NetworkHelper.isNetworkAvailable()) {
                            String requestUrl = null;
                            switch (status) {
                                case 101:
                                    requestUrl = BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.MARK_AB);
                                    break;
                                case 102:
                                    requestUrl = BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.MARK_C);
                                    break;
                            }
                            HashMap<String, String> params = new HashMap<>();
                            // The priority is the same as in the other requests: fundId when it is
                            // non-empty, otherwise fund_id.
                            if (!TextUtils.isEmpty(fundId)) {
                                params.put("fundid", String.valueOf(fundId));
                            } else {
                                params.put("fundid", String.valueOf(fund_id));
                            }
                            // No progress dialog is shown for this request, so markSuccess and
                            // markFailure do not dismiss one.
                            NetworkHelper.post(requestUrl, params, responseData -> {
                                markSuccess(responseData);
                            }, error -> {
                                markFailure(error);
                            });

                        } else {
                            ToastUtils.showToast("请检查您的网络是否已经连接");
                        }
                    } else {
                        Router.riskAssessment();
                    }

                }).show();
    }

    private void markFailure(Error error) {
        ToastUtils.showToast(error.getMessage());
    }

    private void markSuccess(ResponseData responseData) {
        JSONObject jsonObject = responseData.getResponse();
        if (null != jsonObject) {
            Indentation indentation = JsonUtil.fromJson(jsonObject, Indentation.class);
            if (null != indentation && indentation.getStatus() == 0) {
                String message = indentation.getMessage();
                // On "success", investBuy runs again and repeats validation and the gesture check,
                // which leads back to submission. investBuy ignores its view argument, so passing
                // null works.
                if ("success".equals(message)) {
                    investBuy(null);
                } else {
                    ToastUtils.showToast("留痕失败");
                }
            }
        }
    }

    /**
     * Passes every value as a String; type chooses between the add and alter endpoints when the
     * order is submitted.
     */
    public static void start(Context mContext, String fundId, String fundName, String next_trade_date, String type, String protonol_no, String balance) {
        Intent intent = new Intent(mContext, InvestBuyActivity.class);
        intent.putExtra("fund_id", fundId);
        intent.putExtra("fund_name", fundName);
        intent.putExtra("next_trade_date", next_trade_date);
        intent.putExtra("type", type);
        intent.putExtra("protonol_no", protonol_no);
        intent.putExtra("balance", balance);
        mContext.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Submits only when the screen opened with INVEST_BUY returns INVEST_BUY_RESULT; any other
        // result leaves the page as it is.
        if (requestCode == INVEST_BUY && resultCode == INVEST_BUY_RESULT) {
            String url = null;
            HashMap<String, String> params = new HashMap<>();
            params.put("balance", purchase);
            if (TextUtils.isEmpty(fundId)) {
                params.put("fundid", String.valueOf(fund_id));
            } else {
                params.put("fundid", fundId);
            }
            // withdrawing was set in investBuy before the check screen opened.
            params.put("startdate", withdrawing);
            params.put("tradedate", String.valueOf(dayIndex));
            // An empty type or "add" creates a new protocol. "alter" changes an existing one and
            // also sends its protocol number.
            if (TextUtils.isEmpty(type)) {
                url = BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.SMART_ADD_PROTOCOL);
            } else {
                switch (type) {
                    case "add":
                        url = BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.SMART_ADD_PROTOCOL);
                        break;
                    case "alter":
                        url = BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.SMART_ALTER_PROTOCOL);
                        params.put("protonolno", protonol_no);
                        break;
                }
            }
            showProgressDialog(url);
            NetworkHelper.post(url, params, responseData -> {
                buySuccess(responseData);
            }, error -> {
                buyFailure(error);
            });
        }
    }

}
