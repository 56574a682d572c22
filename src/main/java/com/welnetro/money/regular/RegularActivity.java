/*
 * Shows a user's fixed-investment plans. Without a fund id it lists all plans; with a fund_id
 * extra it lists one fund's plans and shows an add button. Router.inject fills fundId and fundName
 * in onCreate before initViews reads them. initData reloads on every resume, on pull-to-refresh,
 * on the offline load button and when the binder reports an ended agreement. A success with status
 * 0 replaces the adapter's single Regular item, and a single-fund success also sets the two allow
 * flags that decide what the add button does.
 */
package com.welnetro.money.regular;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welnetro.buy.InvestBuyActivity;
import com.welnetro.buy.RegularBuyActivity;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.network.Error;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.money.R;
import com.welnetro.money.databinding.MoneyRegularActivityBinding;
import com.welnetro.money.network.MoneyUrlFactory;
import com.welnetro.money.regular.bean.Regular;
import com.welnetro.money.regular.binder.RegularViewBinder;
import com.welnetro.core.popupwindow.CustomPopupWindow;
import com.welnetro.router.Router;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/money/regular/plan")
public class RegularActivity extends CoreActivity implements RegularViewBinder.EndAgreementListener , View.OnClickListener {

    private MoneyRegularActivityBinding binding;
    @Autowired(name = "fund_id")
    String fundId; //基金编码
    @Autowired(name = "fund_name")
    String fundName; //基金名称
    private MultiTypeAdapter adapter; //适配器
    private MultiTypeItems items; //集合
    private CustomPopupWindow customPopupWindow; //弹框
    /**
     * Set only from a single-fund response; both stay false until one arrives.
     */
    private boolean allow_intellectual; //智能投
    private boolean allow_schedule; //定投

    /**
     * Starts with no fund extras, so the screen shows the all-plans list and no add button.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RegularActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.money_regular_activity);
        // Must run before initViews, which reads fundId to decide whether the add button is shown.
        Router.inject(this);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one and each return from a buy screen started
        // here.
        initData(); //初始化数据
    }

    /**
     * 初始化View
     */
    private void initViews() {
        binding.refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.fund_cb925f));
        binding.refresh.setOnRefreshListener(this::onRefreshData); //刷新
        // Decided once here, since fundId is only set by the injection just before.
        binding.add.setVisibility(TextUtils.isEmpty(fundId) ? View.GONE : View.VISIBLE);
        binding.add.setOnClickListener(view -> adjustRegularInvest()); //增加定投,选购智投
        binding.regularToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.money_arrow_back_black));
        binding.regularToolbar.setNavigationOnClickListener(view -> finish());
        binding.recyclerView.setFitsSystemWindows(true);
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        // The binder gets the root layout to anchor its own per-agreement popup, and reports ended
        // agreements back through endAgreement.
        RegularViewBinder binder = new RegularViewBinder(this ,binding.root);
        binder.setEndAgreementListener(this);
        adapter.register(Regular.class, binder);
        binding.recyclerView.setAdapter(adapter);
        initPopupWindow();
    }

    /**
     * 初始化弹框
     */
    private void initPopupWindow() {
        // Chooser between the two plan kinds, shown only when both are allowed; its three buttons
        // are handled by onClick.
        customPopupWindow = new CustomPopupWindow.Builder(this)
                .setView(R.layout.money_regular_popupwindow)
                .setWidthAndHeight(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT)
                .create();
        View contentView = customPopupWindow.getContentView();
        contentView.findViewById(R.id.invest_value).setOnClickListener(this);
        contentView.findViewById(R.id.regular_value).setOnClickListener(this);
        contentView.findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.invest_value) {
            InvestBuyActivity.start(this , fundId , fundName, "" , "add", "" , "");
        }else if (v.getId() == R.id.regular_value){
            RegularBuyActivity.start(this, fundId, fundName, "", "add", "", "");
        }
        customPopupWindow.dismiss();
    }

    /**
     * 操作定投
     */
    private void adjustRegularInvest() {
        // Both flags true shows the chooser, and exactly one true opens that buy screen directly.
        // Both false, as before the first single-fund response arrives, does nothing.
        if (allow_intellectual && allow_schedule){
            customPopupWindow.showAtLocation(binding.root , Gravity.BOTTOM , 0 , 0);
        }else if (allow_intellectual){
            InvestBuyActivity.start(this , fundId , fundName, "" , "add", "" , "");
        }else if (allow_schedule){
            RegularBuyActivity.start(this, fundId, fundName, "", "add", "", "");
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        if (NetworkHelper.isNetworkAvailable()) {
            // The spinner started here is stopped by whichever success or failure callback runs.
            binding.refresh.setRefreshing(true);
            binding.networkError.setVisibility(View.GONE);
            // A non-empty fundId posts fundid to the single-fund list; otherwise the all-plans
            // list is posted with no params.
            if (!TextUtils.isEmpty(fundId)) {
                Map<String, String> params = new HashMap<>();
                params.put("fundid", fundId);
                NetworkHelper.post(MoneyUrlFactory.getInstance().getUrl(MoneyUrlFactory.SINGLE_FIX_PROTOCOL_LIST), params, this::singleSuccess, this::singleFailure);
            } else {
                NetworkHelper.post(MoneyUrlFactory.getInstance().getUrl(MoneyUrlFactory.PROTOCOL_LIST), Collections.emptyMap(), this::success, this::failure);
            }
        } else {
            binding.networkError.setVisibility(View.VISIBLE);
            binding.refresh.setRefreshing(false);
            // When offline any running spinner is stopped, and the load button reruns the whole check.
            findViewById(R.id.load).setOnClickListener(view -> initData());
        }
    }

    /**
     * 单支基金定投失败
     */
    private void singleFailure(Error e) {
        binding.refresh.setRefreshing(false);
        ToastUtils.showToast(e.getMessage());
    }

    /**
     * 单支基金定投成功
     */
    private void singleSuccess(ResponseData data) {
        binding.refresh.setRefreshing(false);
        // A null parse result or a nonzero status leaves the previous items and flags in place,
        // with the spinner already stopped.
        Regular regular = JsonUtil.fromJson(data.getResponse(), Regular.class);
        if (regular != null && regular.getStatus() == 0) {
            allow_intellectual = regular.isAllow_intellectual();
            allow_schedule = regular.isAllow_schedule();
            showSingleRegularData(regular);
        }
    }

    /**
     * 展示单支定投数据
     */
    private void showSingleRegularData(Regular regular) {
        // The adapter holds one Regular; the binder lists that item's agreements inside its single
        // row.
        items.clear();
        items.add(regular);
        adapter.notifyDataSetChanged();
    }

    /**
     * 多支定投基金失败
     */
    private void failure(Error e) {
        binding.refresh.setRefreshing(false);
        ToastUtils.showToast(e.getMessage());
    }

    /**
     * 多支定投基金成功
     */
    private void success(ResponseData data) {
        binding.refresh.setRefreshing(false);
        // Unlike singleSuccess, this path leaves the allow flags unchanged.
        Regular regular = JsonUtil.fromJson(data.getResponse(), Regular.class);
        if (regular != null && regular.getStatus() == 0) {
            showRegularData(regular);
        }
    }

    /**
     * 展示多支定投基金数据
     */
    private void showRegularData(Regular regular) {
        items.clear();
        items.add(regular);
        adapter.notifyDataSetChanged();
    }

    /**
     * 刷新数据
     */
    private void onRefreshData() {
        initData();
    }

    @Override
    public void endAgreement() {
        // Reloads so the row is redrawn from the server's updated list.
        initData(); //删除协议成功
    }
}
