/*
 * Shows the user's fund investment record as two rows: a header built from the FundIncome
 * response, and a FundList row holding four trade-record lists. onCreate only builds the views,
 * and onResume starts the request each time the screen appears, the first time included. Whenever
 * that request reaches its success callback, whatever its status, a second request fetches the
 * is_fixInvestment flag. The flag is passed to the header binder and the list is rebound.
 * Pull-to-refresh and the retry button run the same chain.
 */
package com.welnetro.money.fund;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.money.R;
import com.welnetro.money.fund.bean.FundIncome;
import com.welnetro.money.fund.bean.FundList;
import com.welnetro.money.fund.binder.FundIncomeViewBinder;
import com.welnetro.money.fund.binder.FundListViewBinder;
import com.welnetro.money.network.MoneyUrlFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.json.JSONObject;

/*
    基金投资记录
*/
public class IncomeActivity extends CoreActivity {

    private SwipeRefreshLayout refresh;
    private View networkErrorView;
    private MultiTypeAdapter adapter;
    private Items items;
    /**
     * Kept as a field so agreeSuccess can hand the flag to the same binder instance that is
     * registered with the adapter.
     */
    private FundIncomeViewBinder fundIncomeViewBinder;
    private boolean isOk;
    private boolean is_fixInvestment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.money_fund_activity);
        initViews();
    }

    private void initDatas() {
        if (NetworkHelper.isNetworkAvailable()) {
            refresh.setRefreshing(true);
            refresh.setVisibility(View.VISIBLE);
            networkErrorView.setVisibility(View.GONE);
            String url = MoneyUrlFactory.getInstance().getUrl(MoneyUrlFactory.FUND_INVESTMENT_COLLECT);
            NetworkHelper.post(url, Collections.emptyMap(), data -> success(data), e -> failure(e));
        } else {
            // Offline, only the error view is shown. Its retry button was wired once in initViews.
            refresh.setVisibility(View.GONE);
            networkErrorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Failure only stops the spinner and shows the message. Existing rows stay as they were, and
     * the flag request is not sent.
     */
    private void failure(com.welnetro.core.network.Error e) {
        refresh.setRefreshing(false);
        ToastUtils.showToast(e.getMessage());
    }

    private void success(ResponseData data) {
        refresh.setRefreshing(false);
        JSONObject json = data.getResponse();
        FundIncome fundIncome = JsonUtil.fromJson(json, FundIncome.class);
        // A null parse or a non-zero status skips building rows, but adjustAgreement still runs
        // afterwards.
        if (fundIncome != null && fundIncome.getStatus() == 0) {
            showFundIncomeData(fundIncome);
        }
        adjustAgreement();
    }

    // 请求协议状态，获取 is_fixInvestment
    private void adjustAgreement() {
        Map<String, String> params = new HashMap<>();
        params.put("fundid", "");
        String url = MoneyUrlFactory.getInstance().getUrl(MoneyUrlFactory.IS_FIX_INVESTMENT);
        NetworkHelper.post(url, params, data -> agreeSuccess(data), e -> agreeFailure(e));
    }

    private void agreeFailure(com.welnetro.core.network.Error e) {
        ToastUtils.showToast(e.getMessage());
    }

    private void agreeSuccess(ResponseData data) {
        JSONObject json = data.getResponse();
        isOk = true;
        // optBoolean yields false when the key is missing or not a boolean, so the binder then
        // receives false.
        is_fixInvestment = json.optBoolean("is_fixInvestment");
        fundIncomeViewBinder.setIsFixInvestment(is_fixInvestment);
        // A full rebind lets the header redraw with the new flag. If no record rows were loaded,
        // the list is empty and nothing visibly changes.
        adapter.notifyDataSetChanged();
    }

    private void showFundIncomeData(FundIncome fundIncome) {
        FundIncome.InvestmentRecordBean investment_record = fundIncome.getInvestment_record();
        items.clear();
        // The FundIncome object itself is the header row. The second row bundles the record,
        // handler, redeem and out lists from investment_record.
        items.add(fundIncome);
        items.add(new FundList(investment_record.getTrade_record_list(),
                investment_record.getTrade_record_handler_list(),
                investment_record.getTrade_record_redeem_list(),
                investment_record.getTrade_record_out_list()));
        adapter.notifyDataSetChanged();
    }

    private void initViews() {
        refresh = (SwipeRefreshLayout) findViewById(R.id.refresh);
        refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.money_cb925f));
        refresh.setOnRefreshListener(() -> onRefreshData());
        networkErrorView = findViewById(R.id.network_error);
        findViewById(R.id.load).setOnClickListener(v -> initDatas());

        Toolbar toolbar = (Toolbar) findViewById(R.id.fund_toolbar);
        Drawable drawable = getResources().getDrawable(R.drawable.money_arrow_back_black);
        toolbar.setNavigationIcon(drawable);
        toolbar.setNavigationOnClickListener(v -> finish());

        LinearLayoutManager manager = new LinearLayoutManager(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        fundIncomeViewBinder = new FundIncomeViewBinder(this);
        adapter.register(FundIncome.class, fundIncomeViewBinder);
        adapter.register(FundList.class, new FundListViewBinder(this));
        recyclerView.setAdapter(adapter);
    }

    private void onRefreshData() {
        initDatas();
    }

    @Override
    public void onResume() {
        super.onResume();
        initDatas();//回到此页面时重新请求刷新数据
    }

    /**
     * Opens this screen without extras; all of its content is fetched in onResume.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, IncomeActivity.class));
    }
}
