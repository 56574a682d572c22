/*
 * Shows the income detail for one fund holding. Each resume or pull-to-refresh posts the fund id
 * to the investment-info endpoint. A successful reply fills a three-row list and then starts a
 * second request asking whether a fixed-investment plan exists. Both replies are kept in fields
 * (current, isOk, is_fixInvestment) that the transfer-in, transfer-out and fixed-investment
 * buttons read later, and each of those buttons does nothing until current has been set. The
 * fixed-investment choice may go through a bottom popup whose taps come back through onClick.
 */
package com.welnetro.money.income;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetro.buy.FundTurnOutActivity;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.network.Error;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.SPUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.money.R;
import com.welnetro.money.bean.Current;
import com.welnetro.money.bean.CurrentInfo;
import com.welnetro.money.bean.TradeRecord;
import com.welnetro.money.binder.CurrentIncomeViewBinder;
import com.welnetro.money.binder.CurrentViewBinder;
import com.welnetro.money.binder.TradeRecordViewBinder;
import com.welnetro.money.network.MoneyUrlFactory;
import com.welnetro.core.popupwindow.CustomPopupWindow;
import com.welnetro.router.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.json.JSONObject;

public class IncomeDetailActivity extends CoreActivity implements View.OnClickListener {
    private static final int INCOME_DETAIL = 1;
    private Items items;
    private MultiTypeAdapter adapter;
    private SwipeRefreshLayout refresh;
    private LinearLayout bottom;
    private TextView out;
    private String fund_id;
    private View networkErrorView;
    private Current current;
    private View line;
    private CustomPopupWindow customPopupWindow;
    /**
     * True only after the last fixed-investment query succeeded; when false, regular() re-sends
     * the query instead of navigating.
     */
    private boolean isOk;
    /**
     * The server's answer on whether the fund already has a fixed-investment plan; regular() only
     * acts on it while isOk is true.
     */
    private boolean is_fixInvestment;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.money_current_activity);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the holding every time the screen returns
        // to the foreground, for example after a buy or transfer screen closes.
        initDatas();
    }

    private void initDatas() {
        refresh.setRefreshing(true);
        Map<String, String> param = new HashMap<>();
        // fund_id comes straight from the launch intent and may be null when the extra was not
        // supplied.
        param.put("fundid", fund_id);
        NetworkHelper.post(MoneyUrlFactory.getInstance().getUrl(MoneyUrlFactory.FUND_INVESTMENT_INFO), param,
                this::success, this::error);
    }

    private void error(Error error) {
        // Hiding the action bar on failure keeps the buttons out of reach until a load succeeds.
        bottom.setVisibility(View.GONE);
        refresh.setRefreshing(false);
        ToastUtils.showToast(error.getMessage());
    }

    private void success(ResponseData responseData) {
        bottom.setVisibility(View.VISIBLE);
        refresh.setRefreshing(false);
        Log.e("收益详情: ", responseData.getResponse().toString());
        current = JsonUtil.fromJson(responseData.getResponse(), Current.class);
        // Only status 0 refreshes the list; any other status leaves the rows from the previous
        // load, but the plan query below still runs.
        if (current != null && current.getStatus() == 0) {
            showCurrentIncomeData(current);
        }
        adjustAgreement();
    }

    private void adjustAgreement() {
        Map<String, String> param = new HashMap<>();
        param.put("fundid", fund_id);
        NetworkHelper.post(MoneyUrlFactory.getInstance().getUrl(MoneyUrlFactory.IS_FIX_INVESTMENT), param,
                this::agreeSuccess, this::agreeFailure);
    }

    private void agreeFailure(Error error) {
        isOk = false;
        ToastUtils.showToast(error.getMessage());
    }

    private void agreeSuccess(ResponseData responseData) {
        JSONObject jsonObject = responseData.getResponse();
        isOk = true;
        // optBoolean yields false when the key is missing or is not a boolean.
        is_fixInvestment = jsonObject.optBoolean("is_fixInvestment");
    }

    private void showCurrentIncomeData(Current current) {
        // Clearing first makes a refresh replace the rows rather than append to them; each added
        // class is drawn by the binder registered for it in initViews, in this order.
        items.clear();
        Current.FundSignalDetailBean fundSignalDetailBean = current.getFund_signal_detail();
        items.add(current);
        // A missing detail still produces a record row, backed by an empty list.
        items.add(new TradeRecord(fundSignalDetailBean != null ? fundSignalDetailBean.getTransaction_record_list() : new ArrayList<>()));
        items.add(new CurrentInfo());
        // The total is compared as text, so only the exact string "0.00" hides transfer-out and
        // its separator.
        if (fundSignalDetailBean != null && "0.00".equals(fundSignalDetailBean.getTotal_value())) {
            out.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            out.setVisibility(View.VISIBLE);
            // The separator comes back only when a fund id was supplied, matching initViews, which
            // hides it along with the fixed-investment button otherwise.
            if (!TextUtils.isEmpty(fund_id)) {
                line.setVisibility(View.VISIBLE);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void initViews() {
        bottom = findViewById(R.id.bottom);
        out = findViewById(R.id.out);
        line = findViewById(R.id.line);
        refresh = findViewById(R.id.refresh);
        refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.money_cb925f));
        refresh.setOnRefreshListener(this::onRefreshData);
        networkErrorView = findViewById(R.id.network_error);
        Toolbar toolbar = findViewById(R.id.current_toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.money_arrow_back_black));
        toolbar.setNavigationOnClickListener(view -> finish());
        // Read before the visibility check below, which depends on it.
        fund_id = getIntent().getStringExtra("fund_id");
        findViewById(R.id.out).setOnClickListener(view -> turnOut());
        Button fix_invest = findViewById(R.id.fix_invest);
        if ((TextUtils.isEmpty(fund_id))) {
            fix_invest.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        fix_invest.setOnClickListener(view -> regular());
        findViewById(R.id.in).setOnClickListener(view -> turnIn());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(Current.class, new CurrentIncomeViewBinder(this));
        adapter.register(TradeRecord.class, new TradeRecordViewBinder(this));
        adapter.register(CurrentInfo.class, new CurrentViewBinder(this));
        recyclerView.setAdapter(adapter);
        // The popup is built once here and reused each time regular() shows it.
        initPopupWindow();
    }

    private void initPopupWindow() {
        // The full-screen popup's three options all report to this activity's onClick.
        customPopupWindow = new CustomPopupWindow.Builder(this).setView(R.layout.money_regular_popupwindow).setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).create();
        View contentView = customPopupWindow.getContentView();
        View regularValue = contentView.findViewById(R.id.regular_value);
        View investValue = contentView.findViewById(R.id.invest_value);
        View cancel = contentView.findViewById(R.id.cancel);
        regularValue.setOnClickListener(this);
        investValue.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    private void turnOut() {
        if (current == null) {
            return;
        }
        Current.FundSignalDetailBean fundSignalDetailBean = current.getFund_signal_detail();
        if (fundSignalDetailBean != null) {
            // This is the "isOk" flag in the "gesture" preferences, unrelated to the isOk field;
            // when it is false the user is sent to set a gesture password instead.
            boolean isOK = SPUtils.getInstance("gesture").getBoolean("isOk");
            if (isOK) {
                // A launch fund id is used with type "fund"; without one, the id from the response
                // detail is used with type "current".
                if (!TextUtils.isEmpty(fund_id)) {
                    FundTurnOutActivity.start(this, fund_id, "fund");
                }else{
                    FundTurnOutActivity.start(this, fundSignalDetailBean.getFund_id(), "current");
                }
            } else {
                Router.setGesturePassword();
            }
        }
    }

    private void regular() {
        if (current == null) {
            return;
        }
        Current.FundSignalDetailBean fundSignalDetailBean = current.getFund_signal_detail();
        boolean isRegular = current.isAllow_intellectual();
        boolean isInvest = current.isAllow_schedule();
        if (fundSignalDetailBean != null) {
            // Checked in order: an existing plan opens it; a failed query is re-sent and the user
            // must tap again; otherwise allowed types decide: both open the popup, only schedule
            // goes to regularBuy, only intellectual goes to investBuy, neither does nothing.
            if (isOk && is_fixInvestment) {
                Router.regularPlan(fundSignalDetailBean.getFund_id(), fundSignalDetailBean.getFund_name());
            } else if (!isOk) {
                adjustAgreement();
            } else {
                if (isInvest && isRegular) {
                    LinearLayout root = findViewById(R.id.root);
                    customPopupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
                } else if (isInvest) {
                    // Integer.valueOf needs the detail's fund id to be a decimal integer string,
                    // as in the popup handlers.
                    Router.regularBuy(fundSignalDetailBean.getFund_name(), Integer.valueOf(fundSignalDetailBean.getFund_id()));
                } else if (isRegular) {
                    Router.investBuy(fundSignalDetailBean.getFund_name(), Integer.valueOf(fundSignalDetailBean.getFund_id()));
                }
            }
        }
    }

    private void turnIn() {
        if (current == null) {
            return;
        }
        Current.FundSignalDetailBean fundSignalDetailBean = current.getFund_signal_detail();
        if (fundSignalDetailBean != null) {
            // This local shadows the field, so buying uses the id from the response rather than
            // the launch intent.
            String fund_id = fundSignalDetailBean.getFund_id();
            if (!TextUtils.isEmpty(fund_id)) {
                boolean isOK = SPUtils.getInstance("gesture").getBoolean("isOk");
                if (isOK) {
                    Router.fundBuy(Integer.valueOf(fund_id));
                } else {
                    Router.setGesturePassword();
                }
            }
        }
    }

    private void onRefreshData() {
        initDatas();
    }

    /**
     * Passing a null or empty fund_id starts the screen with the fixed-investment button hidden.
     */
    public static void start(Context context, String fund_id) {
        Intent intent = new Intent(context, IncomeDetailActivity.class);
        intent.putExtra("fund_id", fund_id);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Reached only from the popup, which regular() shows after current is set; a cancel tap
        // matches neither id and just dismisses.
        Current.FundSignalDetailBean fundSignalDetailBean = current.getFund_signal_detail();
        if (v.getId() == R.id.regular_value) {
            Router.regularBuy(fundSignalDetailBean.getFund_name(), Integer.valueOf(fundSignalDetailBean.getFund_id()));
        } else if (v.getId() == R.id.invest_value) {
            Router.investBuy(fundSignalDetailBean.getFund_name(), Integer.valueOf(fundSignalDetailBean.getFund_id()));
        }
        customPopupWindow.dismiss();
    }
}
