/*
 * Shows the user's total assets as a two-row list: a profile and risk header, then the asset
 * composition. The data is fetched from TOTAL_ACCOUNT each time the activity resumes or the user
 * pulls to refresh. Both paths go through initDatas, whose callbacks stop the spinner and, on
 * status 0, replace the rows in the shared items list.
 */
package com.welnetro.money;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.money.bean.AssetIncome;
import com.welnetro.money.bean.AssetIncomeUserInfo;
import com.welnetro.money.binder.AssetCompositionViewBinder;
import com.welnetro.money.binder.AssetIncomeUserInfoViewBinder;
import com.welnetro.money.network.MoneyUrlFactory;

import java.util.Collections;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.json.JSONObject;

/**
 * 总资产
 */
public class TotalAssetsActivity extends CoreActivity {

    private MultiTypeAdapter adapter;
    private Items items;
    private View networkErrorView;
    private SwipeRefreshLayout refresh;

    /**
     * Static launcher; it passes no extras, so the screen depends only on the server response.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TotalAssetsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.money_total_assets_activity);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        initDatas();
    }

    /**
     * Offline, this loads nothing: no toast, the spinner is stopped, and the error view stays as it is.
     */
    private void initDatas() {
        if (NetworkHelper.isNetworkAvailable()) {
            refresh.setRefreshing(true);
            NetworkHelper.get(MoneyUrlFactory.getInstance().getUrl(MoneyUrlFactory.TOTAL_ACCOUNT), Collections.emptyMap(),
                    rd -> getSuccess(rd),
                    e -> getFailure(e));
        } else {
            refresh.setRefreshing(false);
        }
    }

    /**
     * Only stops the spinner and shows the server message; rows from an earlier load stay on
     * screen.
     */
    private void getFailure(com.welnetro.core.network.Error e) {
        refresh.setRefreshing(false);
        ToastUtils.showToast(e.getMessage());
    }

    /**
     * A null body, an unmapped response or a nonzero status leaves the current rows unchanged and
     * shows no message.
     */
    private void getSuccess(ResponseData response) {
        refresh.setRefreshing(false);
        JSONObject responseJson = response.getResponse();
        if (responseJson != null) {
            AssetIncome income = JsonUtil.fromJson(responseJson, AssetIncome.class);
            if (income != null && income.getStatus() == 0) {
                showTotalAssetsData(income);
            }
        }

    }

    /**
     * Rebuilds both rows from one response: the header is built from the photo, name, risk level
     * and risk flag, and the AssetIncome object itself is the second row.
     */
    private void showTotalAssetsData(AssetIncome income) {
        items.clear();
        items.add(new AssetIncomeUserInfo(income.getUser_photo(), income.getUser_name(), income.getRisk_level(), income.isRisk()));
        items.add(income);
        adapter.notifyDataSetChanged();
    }

    private void initViews() {
        refresh = (SwipeRefreshLayout) findViewById(R.id.refresh);
        refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.fund_cb925f));
        refresh.setOnRefreshListener(() -> onRefreshData());
        networkErrorView = findViewById(R.id.network_error);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.fund_arrow_back_black));
        toolbar.setNavigationOnClickListener(v -> finish());
        RecyclerView recycleView = (RecyclerView) findViewById(R.id.recycler_view);
        recycleView.setHasFixedSize(true);
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(AssetIncomeUserInfo.class, new AssetIncomeUserInfoViewBinder(this));
        // The response bean is registered directly as a row type, so no separate wrapper is built
        // for the composition row.
        adapter.register(AssetIncome.class, new AssetCompositionViewBinder(this, 0));
        recycleView.setAdapter(adapter);

    }

    private void onRefreshData() {
        initDatas();
    }
}
