/*
 * Screen for setting up or altering a periodic fund purchase: it loads the fund's limits and fee
 * rate, takes an amount and a month/day choice, then submits the plan after a gesture-password
 * check. onCreate fills fields and views, then requests the first page; getSuccess stores the
 * limits, the rate and the month list that showDate needs. Confirming a date asks the server for
 * the next withdrawing date, and the continue button is enabled only once an amount and that date
 * both exist. purchase validates and derives the start month before the check; onActivityResult
 * then posts the add or alter protocol, and regularSuccess finishes or shows a risk dialog.
 */
package com.welnetro.buy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welnetro.buy.bean.BuySuccess;
import com.welnetro.buy.bean.Indentation;
import com.welnetro.buy.bean.RegularBuy;
import com.welnetro.buy.network.BuyUrlFactory;
import com.welnetro.core.popupwindow.CustomPopupWindow;
import com.welnetro.buy.view.MyWheelView;
import com.welnetro.buy.widget.MyEditText;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.network.Error;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.ImageUtils;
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

@Route(path = "/buy/regular/buy")
public class RegularBuyActivity extends CoreActivity {

    /**
     * Request code for CheckingActivity and Router.setGesturePassword; onActivityResult submits
     * only when this code comes back with REGULAR_BUY_RESULT.
     */
    private static final  int REGULAR_BUY = 2;
    private static final int REGULAR_BUY_RESULT = 1235;
    private CustomPopupWindow customPopupWindow;
    private TextView lastestWeeklyYield;
    private TextView bankName;
    private TextView amount;
    private TextView feeRatio;
    private TextView fee;
    private MyEditText money;
    private Button agreeContinue;
    private NestedScrollView root;
    private TextView seeDetail;
    private AppCompatImageView delete;
    private TextView nextDate;
    private TextView date;
    private AppCompatImageView imageDate;
    /**
     * These six come from the String extras written by start(); fundId, when non-empty, is
     * preferred over the autowired fund_id in every request.
     */
    private String fundId;
    private String fundName;
    private String next_trade_date;
    private String type;
    private String protonol_no;
    private String balance;
    @Autowired(name = "fund_name")
    String fund_name;
    @Autowired(name = "fund_id")
    int fund_id;
    /**
     * Month choices for the picker, rebuilt from cycleinterval_list only when that list is
     * non-empty; null until then.
     */
    private  List<String> months;
    /**
     * Sent as "cycleinterval" and "tradedate"; showDate resets both to 1 and the wheel listeners
     * replace them with the reported index.
     */
    private  int monthIndex;
    private int  dayIndex;
    private  String monthString;
    private  String dayString;
    private  double amount1;
    /**
     * Amount text as sent in "balance": empty when the field is empty, with "0" appended when it
     * ends in ".".
     */
    private  String purchase;
    private RegularBuy regularBuy;
    /**
     * Date text whose characters 0-3 are read as the year and 5-6 as the month; set from the
     * server's answer or, in alter mode, from next_trade_date.
     */
    private String withdrawing_date;
    /**
     * Six-character year+month string built in purchase() and sent as "startdate".
     */
    private  String withdrawing;
    private AppCompatImageView bankLogo;
    private List<RegularBuy.ManageFee> manageFees;
    /**
     * Fee fraction from manage_fee; stays 0 until the first page loads, so fees shown before that
     * are 0.
     */
    private double rate;
    /**
     * Spending limits; when the server omits them, showRegularData falls back to 10000 for
     * oneQuota and maxPeriodic and 0 for minPeriodic.
     */
    private double oneQuota;
    private double minPeriodic;
    private double maxPeriodic;

    public RegularBuyActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_dingtou_buy);
        // Injection runs before initViews, which reads fund_name as the display fallback; initData
        // comes last because it reads fundId set in initViews.
        Router.inject(this);
        initViews();
        initData();
    }

    private void initViews() {
        root = findViewById(R.id.root);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.buy_arrow_back_black));
        toolbar.setNavigationOnClickListener(view -> finish());
        Intent intent = getIntent();
        if (intent != null) {
            fundId = intent.getStringExtra("fund_id");
            fundName = intent.getStringExtra("fund_name");
            next_trade_date = intent.getStringExtra("next_trade_date");
            type = intent.getStringExtra("type");
            protonol_no = intent.getStringExtra("protonol_no");
            balance = intent.getStringExtra("balance");
        }
        final TextView fundNameView = findViewById(R.id.fund_name);
        // The "fund_name" String extra wins; the autowired field is used only when that extra is
        // empty or missing.
        if (TextUtils.isEmpty(fundName)) {
            fundNameView.setText(String.format("定期转入%s", fund_name));
        } else {
            fundNameView.setText(String.format("定期转入%s", fundName));
        }
        agreeContinue = findViewById(R.id.agree_continue);
        // Stays disabled until showButtonStatus finds both an amount and a withdrawing date.
        agreeContinue.setEnabled(false);
        lastestWeeklyYield = findViewById(R.id.latest_weekly_yield);
        bankName = findViewById(R.id.bank_name);
        amount = findViewById(R.id.amount);
        delete = findViewById(R.id.clear);
        delete.setVisibility(View.GONE);
        delete.setOnClickListener(view -> money.setText(""));
        fee = findViewById(R.id.fee);
        feeRatio = findViewById(R.id.fee_ratio);
        nextDate = findViewById(R.id.next_date);
        date = findViewById(R.id.date);
        date.setOnClickListener(view -> {
            // The picker needs the loaded first-page data, so taps before it arrives do nothing.
            if (regularBuy != null)
                showDate();
        });
        // Alter mode starts from the existing date: withdrawing_date is pre-set so the button can
        // enable with just an amount, and dayIndex is the number after index 8, so a tail of "15"
        // gives 15.
        if ("alter".equals(type)) {
            withdrawing_date = next_trade_date;
            monthIndex = 1;
            dayIndex = Integer.valueOf(withdrawing_date.
                    substring(8, withdrawing_date.length()));
            nextDate.setText(next_trade_date);
            date.setText(next_trade_date);
        }
        bankLogo = findViewById(R.id.bank_logo);
        money = findViewById(R.id.money);
        // Every text change, including the balance pre-fill just below, goes through showMoney,
        // which recalculates the fee and button state.
        money.setTextChangeListener(text -> {
            showMoney(text);
        });
        money.setText(balance);
        imageDate = findViewById(R.id.image_date);
        imageDate.setOnClickListener(view -> {
            if (regularBuy != null)
                showDate();
        });
        agreeContinue.setOnClickListener(view -> {
            purchase();
        });
        seeDetail = findViewById(R.id.see_detail);
        seeDetail.setOnClickListener(view -> showDetail());
    }

    private void showDetail() {
        // Opens the SEE_DETAIL address with whatever app handles ACTION_VIEW.
        Uri uri = Uri.parse(BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.SEE_DETAIL));
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Text starting with "." is cleared. Otherwise a trailing "." is padded so Double.valueOf can
     * parse it ("12." becomes "12.0"), and the fee is amount × rate rounded half-up to two
     * decimals, e.g. 250 at 0.01 gives 2.5. Empty text hides the clear icon and blanks the fee.
     */
    private void showMoney(String text) {
        if (!TextUtils.isEmpty(text)) {
            if (text.startsWith(".")) {
                money.setText("");
                return;
            }
            money.setTextSize(36);
            delete.setVisibility(View.VISIBLE);
            if (text.endsWith(".")) {
                purchase = money.getText().toString() + "0";
            } else {
                purchase = money.getText().toString();
            }
            amount1 = Double.valueOf(purchase);
            double feeDouble = new BigDecimal(amount1 * rate)
                    .setScale(2, BigDecimal.ROUND_HALF_UP).
                            doubleValue();
            fee.setText(String.format("%s元",feeDouble));
        } else {
            money.setTextSize(14);
            delete.setVisibility(View.GONE);
            fee.setText(text);
            purchase = "";
        }
        showButtonStatus();
    }

    private void purchase() {
        // Checks run smallest limit first. Of oneQuota and maxPeriodic, the lower one acts as the
        // cap: with 5000 and 10000, amounts above 5000 get the card-limit toast; with 20000 and
        // 10000, amounts above 10000 get the maximum toast; a tie takes the first branch.
        if (amount1 < minPeriodic) {
            ToastUtils.showToast("输入金额低于最小定投金额");
            return;
        }
        if (maxPeriodic >= oneQuota && amount1 > oneQuota) {
            ToastUtils.showToast("输入金额高于该卡最多转出金额");
            return;
        }
        if (oneQuota > maxPeriodic && amount1 > maxPeriodic) {
            ToastUtils.showToast("输入金额高于最大定投金额");
            return;
        }
        // withdrawing becomes yyyyMM: the later of the two dates' year and month. Within one year,
        // months "03" and "05" give year + "05". withdrawing_date
        // is non-empty whenever the button can be pressed.
        if (TextUtils.isEmpty(next_trade_date)) {
            withdrawing = withdrawing_date.substring(0, 4) +
                    withdrawing_date.substring(5, 7);
        } else {
            int next = Integer.valueOf(next_trade_date.substring(0, 4) +
                    next_trade_date.substring(5, 7));
            int withdrawing = Integer.valueOf(withdrawing_date.substring(0, 4) +
                    withdrawing_date.substring(5, 7));
            if (next >= withdrawing) {
                this.withdrawing = next_trade_date.substring(0, 4) +
                        next_trade_date.substring(5, 7);
            } else {
                this.withdrawing = withdrawing_date.substring(0, 4) +
                        withdrawing_date.substring(5, 7);
            }
        }
        // No gesture password yet sends the user to set one. A stored month of 0 starts the check
        // directly, and any other month goes through compareDate; either way the result returns to
        // onActivityResult under REGULAR_BUY.
        boolean isOk = SPUtils.getInstance("gesture").getBoolean("isOk");
        int month = SPUtils.getInstance("month").getInt("month", 0);
        if (isOk) {
            if (month == 0) {
                CheckingActivity.start(this, REGULAR_BUY);
            } else {
                compareDate(month);
            }
        } else {
            Router.setGesturePassword(this, REGULAR_BUY);
        }
    }

    // The gesture check stays locked until a day after the stored month/day.
    private void compareDate(int month) {
        Calendar calendar = Calendar.getInstance();
        int day = SPUtils.getInstance("day").getInt("day", 0);
        int day2 = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, so one is added to compare it with the stored month.
        int month2 = calendar.get(Calendar.MONTH);
        if (month2 != 12) {
            month2 = month2 + 1;
        } else {
            month2 = 1;
        }
        // When the current month differs from the stored month, the check starts. Years are not
        // compared.
        if (month2 != month) {
            CheckingActivity.start(this, REGULAR_BUY);
        } else {
            // In the stored month, only a later day unlocks the check; the same or an earlier day
            // shows a dialog that cannot be cancelled, and its button closes the screen.
            if (day2 > day) {
                CheckingActivity.start(this, REGULAR_BUY);
            } else {
                new AlertDialog.Builder(this).setMessage("错误次数已达上限，请明天再试").
                        setCancelable(false).
                        setPositiveButton("确定", (dialog, which) -> finish()).show();
            }
        }
    }

    private void regularFailure(Error e) {
        // Hides the progress shown by onActivityResult, then shows the error text.
        dismissProgressDialog();
        ToastUtils.showToast(e.getMessage());
    }

    private void regularSuccess(ResponseData responseData) {
        dismissProgressDialog();
        BuySuccess buySuccess = JsonUtil.fromJson(responseData.getResponse(),
                BuySuccess.class);
        // Status 0 with code 100 is success; any other code in a status-0 reply opens the risk
        // dialog, and a null reply or non-zero status only hides the progress.
        if (buySuccess != null && buySuccess.getStatus() == 0) {
            if (buySuccess.getCode() == 100) {
                BuySuccess.WithdrawingInfoBean withdrawingInfo =
                        buySuccess.getWithdrawing_info();
                // withdrawing_info present shows the success screen with the first withdrawing
                // day; absent shows a modified toast. Both paths close this screen.
                if (withdrawingInfo != null) {
                    ToastUtils.showToast("购买成功");
                    // Two two-item lists: a header with an empty detail, then the withdrawing day
                    // with its detail text.
                    ArrayList<String> fundSuccessInfo = new ArrayList<>();
                    ArrayList<String> fundSuccessInfoDetail = new ArrayList<>();
                    String infoHeader = "设置成功";
                    fundSuccessInfo.add(infoHeader);
                    fundSuccessInfo.add(withdrawingInfo.getWithdrawing_day());
                    fundSuccessInfoDetail.add("");
                    fundSuccessInfoDetail.add("  " + "首次执行定投");
                    FundBuySuccessActivity.start(this, fundSuccessInfo,
                            fundSuccessInfoDetail);
                } else {
                    ToastUtils.showToast("修改成功");
                }
                finish();
            } else {
                showRiskMessage(buySuccess);
            }
        }
    }

    private void showRiskMessage(BuySuccess buySuccess) {

        final int code = buySuccess.getCode();
        // Code 103 turns the positive button into a risk-assessment link; other codes use a plain
        // confirm.
        String message = code == 103 ? "去测评" : "确定";
        new AlertDialog.Builder(this).setTitle(getResources().
                getString(R.string.buy_risk_hint)).setMessage(buySuccess.
                getWarningInfo()).setCancelable(false).setNegativeButton(getResources().
                getString(R.string.buy_cancel), null).
                setPositiveButton(message, (dialog, which) -> {
                    if (code != 103) {
                        if (NetworkHelper.isNetworkAvailable()) {
                            String mark_url = null;
                            // Codes 101 and 102 choose which mark address receives the fund id;
                            // markSuccess then re-runs purchase().
                            switch (code) {
                                case 101:
                                    mark_url = BuyUrlFactory.getInstance().
                                            getUrl(BuyUrlFactory.MARK_AB);
                                    break;
                                case 102:
                                    mark_url = BuyUrlFactory.getInstance().
                                            getUrl(BuyUrlFactory.MARK_C);
                                    break;
                                default:
                                    break;
                            }
                            HashMap<String, String> map = new HashMap<>();
                            if (TextUtils.isEmpty(fundId)) {
                                map.put("fundid", String.valueOf(fund_id));
                            } else {
                                map.put("fundid", fundId);
                            }
                            NetworkHelper.post(mark_url, map, data -> {
                                markSuccess(data);
                            }, e -> {
                                markFailure(e);
                            });
                        } else {
                            ToastUtils.showToast("请检查您的网络是否已经连接");
                        }
                    } else {
                        Router.riskAssessment();
                    }
                }).show();
    }

    private void markFailure(Error e) {
        ToastUtils.showToast(e.getMessage());
    }

    private void markSuccess(ResponseData data) {
        JSONObject jsonObject = data.getResponse();
        if (jsonObject != null) {
            Indentation indentation = JsonUtil.fromJson(jsonObject, Indentation.class);
            if (indentation != null && indentation.getStatus() == 0) {
                // Only status 0 with message "success" retries purchase(), which repeats the limit
                // checks and the gesture check before anything is resubmitted. Other messages show
                // a failure toast, and a null or non-zero reply is ignored.
                if ("success".equals(indentation.getMessage())) {
                    purchase();
                } else {
                    ToastUtils.showToast("留痕失败");
                }
            }
        }
    }

    private void showDate() {
        // A new popup is built on every open, so the selection always restarts from the first
        // month and "1号" with both indices at 1.
        customPopupWindow = new CustomPopupWindow.Builder(this).
                setView(R.layout.buy_popupwindow).
                setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT).create();
        customPopupWindow.showAtLocation(root, Gravity.BOTTOM,
                0, 0);
        List<String> days = new ArrayList<>();
        // Offers days 1 through 28 only, 28 entries in all.
        for (int i = 1; i < 29; i++) {
            days.add(i + "号");
        }
        if (months != null)
            monthString = months.get(0);
        dayString = days.get(0);
        monthIndex = 1;
        dayIndex = 1;
        View contentView = customPopupWindow.getContentView();
        contentView.findViewById(R.id.cancel).setOnClickListener(view ->
                customPopupWindow.dismiss());
        contentView.findViewById(R.id.confirm).setOnClickListener(view -> {
            // Confirm writes the chosen label, darkens its color and asks the server for the next
            // withdrawing date using dayIndex.
            date.setText(String.format("%s%s", monthString, dayString));
            date.setTextColor(Color.parseColor("#0f1224"));
            nextWithDrawing(dayIndex);
            customPopupWindow.dismiss();
        });
        MyWheelView month = contentView.findViewById(R.id.month);
        MyWheelView day = contentView.findViewById(R.id.day);
        if (months != null)
            month.setItems(months);
        day.setItems(days);
        month.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int index, String item) {
                monthString = item;
                monthIndex = index;
            }
        });
        day.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int index, String item) {
                dayString = item;
                dayIndex = index;
            }
        });
    }

    private void nextWithDrawing(int index) {
        String url = BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.WITHDRAWING_DATE);
        HashMap<String, String> map = new HashMap<>();
        // Only the day index is sent; the month choice is not part of this request.
        map.put("trade_date", String.valueOf(index));
        showProgressDialog(url);
        NetworkHelper.post(url, map, data -> {
            nextSuccess(data);
        }, e -> {
            nextError(e);
        });
    }

    private void nextError(Error e) {
        dismissProgressDialog();
        ToastUtils.showToast(e.getMessage());
    }

    private void nextSuccess(ResponseData responseData) {
        dismissProgressDialog();
        String status = responseData.getResponse().optString("status");
        // withdrawing_date is stored even when status is not "0", where only the label is blanked.
        // optString returns "" for a missing key, which keeps the button disabled.
        withdrawing_date = responseData.getResponse().optString("withdrawing_date");
        if (!TextUtils.isEmpty(status) && status.equals("0")) {
            nextDate.setText(withdrawing_date);
        } else {
            nextDate.setText("");
        }
        showButtonStatus();
    }

    private void showButtonStatus() {
        // Both the amount text and the withdrawing date must be non-empty.
        if (!TextUtils.isEmpty(purchase) && !TextUtils.isEmpty(withdrawing_date)) {
            agreeContinue.setEnabled(true);
        } else {
            agreeContinue.setEnabled(false);
        }
    }

    private void initData() {
        String url = BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.FIXED_FIRST_PAGE);
        HashMap<String, String> map = new HashMap<>();
        // Same fund id rule as the other requests: the String extra if present, else the autowired
        // int.
        if (TextUtils.isEmpty(fundId)) {
            map.put("fundid", String.valueOf(fund_id));
        } else {
            map.put("fundid", fundId);
        }
        showProgressDialog(url);
        NetworkHelper.post(url, map, data -> {
            getSuccess(data);
        }, e -> {
            getFailure(e);
        });
    }

    private void getFailure(Error e) {
        dismissProgressDialog();
        ToastUtils.showToast(e.getMessage());
    }

    private void getSuccess(ResponseData responseData) {
        dismissProgressDialog();
        regularBuy = JsonUtil.fromJson(responseData.getResponse(),
                RegularBuy.class);
        // regularBuy is kept whatever its status, which unlocks the picker, but the views are
        // filled only for status 0.
        if (regularBuy != null && regularBuy.getStatus() == 0) {
            showRegularData(regularBuy);
        }
    }

    private void showRegularData(RegularBuy regularBuy) {
        List<RegularBuy.CycleintervalListBean> cycleintervalList =
                regularBuy.getCycleinterval_list();
        if (cycleintervalList != null && cycleintervalList.size()!=0) {
            months = new ArrayList<>();
            for (int i = 0; i < cycleintervalList.size(); i++) {
                months.add(cycleintervalList.get(i).getValue());
            }
        }
        lastestWeeklyYield.setText(String.format("近七日涨跌幅%s", regularBuy.getLatest_Weekly_Yield()));
        ImageUtils.load(bankLogo, regularBuy.getIcon());
        bankName.setText(regularBuy.getBank_name());
        amount.setText(String.format("该卡最多转出¥%s元",regularBuy.getOne_quota()));
        if (!TextUtils.isEmpty(regularBuy.getManage_fee()))
            rate = Double.valueOf(regularBuy.getManage_fee());
        // Shown as a percentage: a rate of 0.01 prints "1.0" before the percent sign.
        feeRatio.setText(String.format("(费率%s%%)",rate * 100));
        // Recomputed here because an amount pre-filled before loading was priced with a rate of 0.
        double feedouble = new BigDecimal(amount1 * rate).
                setScale(2, BigDecimal.ROUND_HALF_UP).
                        doubleValue();
        fee.setText(String.format("%s元",feedouble));
        String min_periodic = regularBuy.getMin_periodic();
        String max_periodic = regularBuy.getMax_periodic();
        manageFees = regularBuy.getManageFees();
        if (!TextUtils.isEmpty(regularBuy.getOne_quota()))
            oneQuota = Double.valueOf(regularBuy.getOne_quota());
        else
            oneQuota = 10000;
        // Both bounds must be present to be used; otherwise the hint and limits fall back to 0 and
        // 10000.
        if (!TextUtils.isEmpty(min_periodic) && !TextUtils.isEmpty(max_periodic)) {
            money.setHint("最低可转入¥" + min_periodic + "元");
            minPeriodic = Double.valueOf(min_periodic);
            maxPeriodic = Double.valueOf(max_periodic);
        } else {
            money.setHint("可转入¥0~10000元");
            minPeriodic = 0;
            maxPeriodic = 10000;
        }
    }


    /**
     * Every value goes in as a String extra, so fund_id arrives in fundId through initViews.
     */
    public static void start(Context context, String fund_id,
                             String fund_name, String next_trade_date,
                             String type, String protonol_no,
                             String balance) {
        Intent starter = new Intent(context, RegularBuyActivity.class);
        starter.putExtra("fund_id", fund_id);
        starter.putExtra("fund_name", fund_name);
        starter.putExtra("next_trade_date", next_trade_date);
        starter.putExtra("type", type);
        starter.putExtra("protonol_no", protonol_no);
        starter.putExtra("balance", balance);
        context.startActivity(starter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The body relies on purchase() having set withdrawing and on the picker or alter mode
        // having set dayIndex and monthIndex before the check started.
        if (requestCode == REGULAR_BUY && resultCode == REGULAR_BUY_RESULT) {
            HashMap<String, String> map = new HashMap<>();
            map.put("balance", purchase);
            map.put("cycleinterval", String.valueOf(monthIndex));
            if (TextUtils.isEmpty(fundId)) {
                map.put("fundid", String.valueOf(fund_id));
            } else {
                map.put("fundid", fundId);
            }
            map.put("startdate", withdrawing);
            map.put("tradedate", String.valueOf(dayIndex));
            String url = null;
            // No type, or "add", posts the add protocol; "alter" posts the alter protocol and also
            // sends protonol_no as "protonolno".
            if (TextUtils.isEmpty(type)) {
                url = BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.FIXED_ADD_PROTOCOL);
            } else {
                switch (type) {
                    case "add":
                        url = BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.FIXED_ADD_PROTOCOL);
                        break;
                    case "alter":
                        url = BuyUrlFactory.getInstance().getUrl(BuyUrlFactory.FIXED_ALTER_PROTOCOL);
                        map.put("protonolno", protonol_no);
                        break;
                    default:
                        break;
                }
            }
            showProgressDialog(url);
            NetworkHelper.post(url, map, data1 -> {
                regularSuccess(data1);
            }, e -> {
                regularFailure(e);
            });
        }
    }
}
