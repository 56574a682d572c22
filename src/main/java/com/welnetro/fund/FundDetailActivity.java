/*
 * Shows one fund's detail page: the router injects the id and name extras, the id is posted to the
 * fund-detail endpoint, and the parsed FundDetail fills a header, a bottom bar and a multi-type
 * list of sections. Each parse then starts a second request whose answer sets isOk and
 * is_fixInvestment, and these decide what the fixed-investment button does. Data reloads on every
 * onResume, on pull-to-refresh, on the reload button and when request code 1 returns, and each
 * reload rebuilds the list. The two buttons lead to buying, scheduled or intelligent investing,
 * gesture-password setup or card binding, depending on login state and the fetched flags.
 */
package com.welnetro.fund;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.network.Error;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.SPUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.fund.bean.FundDetail;
import com.welnetro.fund.bean.HintDetail;
import com.welnetro.fund.bean.PerformancesAndNetworth;
import com.welnetro.fund.bean.ProductArchives;
import com.welnetro.fund.bean.ProductDetail;
import com.welnetro.fund.bean.TradingRules;
import com.welnetro.fund.bean.TrendAndEstimation;
import com.welnetro.fund.binder.HintDetailViewBinder;
import com.welnetro.fund.binder.InvestIntroduceViewBinder;
import com.welnetro.fund.binder.PerformancesAndNetworthViewBinder;
import com.welnetro.fund.binder.ProductArchivesViewBinder;
import com.welnetro.fund.binder.ProductDetailViewBinder;
import com.welnetro.fund.binder.TradingRulesViewBinder;
import com.welnetro.fund.binder.TrendAndEstimationViewBinder;
import com.welnetro.fund.network.FundUrlFactory;
import com.welnetro.core.popupwindow.CustomPopupWindow;
import com.welnetro.router.Router;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/invest/product")
public class FundDetailActivity  extends CoreActivity implements View.OnClickListener {

    /**
     * Key that FundUrlFactory.getUrl maps to the fund-detail endpoint.
     */
    private static final int FUND_DETAIL = 1;

    /**
     * Filled by Router.inject from the "id" extra and sent as the request id for both the detail
     * and agreement calls.
     */
    @Autowired(name = "id")
    int                  id;
    @Autowired(name = "name")
    String               name;

    private View                networkErrorView;
    private SwipeRefreshLayout  refresh;
    private RecyclerView        recyclerView;
    private MultiTypeAdapter    adapter;
    private Items               items;
    private CustomPopupWindow   customPopupWindow;
    private RelativeLayout      root;
    private LinearLayout        bottom;
    private Button              fixInvest;

    private TextView            fundCode;
    private TextView            minAllot;
    private TextView            feeRatio;
    private TextView            oldFeeRatio;
    private FundDetail          fundDetail;

    /**
     * Read from the agreement response; together with isOk it sends the fixed-investment button
     * straight to the regular plan screen.
     */
    private boolean is_fixInvestment;
    /**
     * True only after the most recent agreement request succeeded; while false, regularOrInvest
     * asks for the agreement again instead of routing.
     */
    private boolean isOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invest_intelli_invest_product);
        // Must run before initViews, which puts the injected name into the title.
        Router.inject(this);
        initViews();
    }

    /**
     * Does nothing but show the error view and stop the spinner when offline.
     */
    private void initDatas() {
        // When online, the fixed-investment button stays disabled until agreeSuccess or
        // agreeFailure enables it again. The error view is also hidden while the request runs.
        if (NetworkHelper.isNetworkAvailable()) {
            fixInvest.setEnabled(false);
            refresh.setRefreshing(true);
            networkErrorView.setVisibility(View.GONE);
            HashMap<String, String> params = new HashMap<>();
            params.put("id", String.valueOf(id));
            NetworkHelper.post(FundUrlFactory.getInstance().getUrl(FUND_DETAIL),
                    params,
                    this::parse,
                    this::error);
        } else {
            refresh.setRefreshing(false);
            networkErrorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the bottom bar and shows the error view, whose load button calls initDatas again.
     */
    private void error(Error error) {
        refresh.setRefreshing(false);
        bottom.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.VISIBLE);
        ToastUtils.showToast(error.getMessage());
    }

    /**
     * A status of 0 counts as success; any other status is shown as a toast of the bare number and
     * nothing is rendered. The agreement check runs afterwards whatever the outcome, even when
     * parsing gives null.
     */
    private void parse(ResponseData data){
        refresh.setRefreshing(false);
        bottom.setVisibility(View.VISIBLE);
        networkErrorView.setVisibility(View.GONE);
        JSONObject response = data.getResponse();
        fundDetail = JsonUtil.fromJson(response, FundDetail.class);
        if (fundDetail != null) {
            if (fundDetail.getStatus() == 0) {
                FundDetail.FundProductDetailBean fundProductDetail = fundDetail.getFundProductDetail();
                if (null != fundProductDetail) {
                    fundCode.setText(fundDetail.getFundCode());
                    // For example, a start_money of "100" shows as "起投金额:100元", and a fee_rate of
                    // "0.15%" shows as "费率0.15%".
                    minAllot.setText(String.format("起投金额:%s元", fundProductDetail.getStart_money()));
                    feeRatio.setText(String.format("费率%s", fundProductDetail.getFee_rate()));
                    // The original rate appears next to the current fee only when the server sends
                    // one.
                    if (!TextUtils.isEmpty(fundProductDetail.getOriginal_rate())) {
                        oldFeeRatio.setVisibility(View.VISIBLE);
                        oldFeeRatio.setText(fundProductDetail.getOriginal_rate());
                    } else {
                        oldFeeRatio.setVisibility(View.GONE);
                    }
                    // The strike-through flag is OR-ed into the paint's existing flags, so other
                    // flags are kept and applying it again on each parse changes nothing.
                    TextPaint paint = oldFeeRatio.getPaint();
                    paint.setAntiAlias(true);
                    paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                // The button shows if at least one of scheduled or intelligent investing is
                // allowed.
                if (fundDetail.isAllowSchedule() || fundDetail.isAllowIntellectual()) {
                    fixInvest.setVisibility(View.VISIBLE);
                } else {
                    fixInvest.setVisibility(View.GONE);
                }
                showData(fundDetail);
            } else {
                ToastUtils.showToast(String.valueOf(fundDetail.getStatus()));
            }
        }
        adjustAgreement();
    }

    /**
     * Sends the fund id under "fundid"; the result sets isOk and is_fixInvestment, which
     * regularOrInvest reads.
     */
    private void adjustAgreement(){
        HashMap<String, String> params = new HashMap<>();
        params.put("fundid", String.valueOf(id));
        NetworkHelper.post(FundUrlFactory.getInstance().getUrl(FundUrlFactory.ADJUST_AGREEMENT),
                params,
                this::agreeSuccess,
                this::agreeFailure);
    }

    /**
     * The button is enabled again even after a failure, so the next tap reaches regularOrInvest,
     * which repeats this request while isOk is false.
     */
    private void agreeFailure(Error error) {
        isOk = false;
        fixInvest.setEnabled(true);
        ToastUtils.showToast(error.getMessage());
    }

    private void agreeSuccess(ResponseData data) {
        fixInvest.setEnabled(true);
        isOk = true;
        // optBoolean gives false when the key is missing or not a boolean.
        is_fixInvestment = data.getResponse().optBoolean("is_fixInvestment");
    }

    /**
     * Builds the list in a fixed order: the fund intro, trading rules, trend, performance with net
     * values, archives, detail intros, and finally the hint footer. Each middle section is added
     * only when its data is present and every list it needs is non-empty. For example, a market
     * with an empty date_list drops the trend section.
     */
    private void showData(FundDetail fundDetail){
        items.clear();
        items.add(fundDetail);
        if(fundDetail.getTradeRuleDate() != null){
            items.add(new TradingRules(fundDetail.getId(), fundDetail.getTradeRuleDate()));
        }
        FundDetail.MarketBean market = fundDetail.getMarket();
        if(market != null){
            List<String> date_list = market.getDate_list();
            List<Double> data_list = market.getData_list();
            // This local shadows the items field, so the adapter list is referred to as this.items
            // on the next lines.
            List<FundDetail.MarketBean.ItemsBean> items = market.getItems();
            if(data_list != null && data_list.size() != 0 && date_list != null &&
                    date_list.size() != 0 && items != null && items.size() != 0){
                this.items.add(new TrendAndEstimation(fundDetail.getMarket()));
            }
        }
        List<FundDetail.PerformancesBean> performances = fundDetail.getPerformances();
        List<FundDetail.NetValuesBean> net_values = fundDetail.getNet_values();
        if(net_values != null && net_values.size() != 0 && performances != null && performances.size() != 0){
            items.add(new PerformancesAndNetworth(fundDetail.getPerformances(), fundDetail.getNet_values(), fundDetail.getId()));
        }
        FundDetail.FundManagerInfoBean fundManagerInfoBean = fundDetail.getFundManagerInfoBean();
        if(fundManagerInfoBean != null){
            items.add(new ProductArchives(fundManagerInfoBean, fundDetail.getId()));
        }
        List<FundDetail.IntroBean> intros = fundDetail.getIntros();
        if(intros != null && intros.size() != 0){
            items.add(new ProductDetail(intros));
        }
        // The hint footer is added on every render, whatever data came back.
        items.add(new HintDetail());
        adapter.notifyDataSetChanged();
    }

    /**
     * Finds the views, registers one binder per section class, and wires both buttons. The Items
     * and adapter created here are reused by every later showData.
     */
    private void initViews() {
        root = findViewById(R.id.root);
        refresh = findViewById(R.id.refresh);
        TextView fundName = findViewById(R.id.fund_name);
        fundCode = findViewById(R.id.fund_code);
        fundName.setText(name);
        refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.invest_cb925f));
        refresh.setOnRefreshListener(this::onRefresh);
        networkErrorView = findViewById(R.id.network_error);
        View reload = networkErrorView.findViewById(R.id.load);
        reload.setOnClickListener(v -> initDatas());
        recyclerView = findViewById(R.id.recycler_view);
        Toolbar toolbar = findViewById(R.id.invest_toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.invest_arrow_back_black));
        toolbar.setNavigationOnClickListener(v -> finish());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // Each class registered here must match a type that showData adds. An item of an
        // unregistered class would have no binder.
        adapter.register(FundDetail.class, new InvestIntroduceViewBinder(this));//简介
        adapter.register(TradingRules.class, new TradingRulesViewBinder(this));//交易规则
        adapter.register(TrendAndEstimation.class, new TrendAndEstimationViewBinder(this));//趋势估值
        adapter.register(PerformancesAndNetworth.class, new PerformancesAndNetworthViewBinder(this));//收益与净值
        adapter.register(ProductArchives.class, new ProductArchivesViewBinder(this));//产品档案
        adapter.register(ProductDetail.class, new ProductDetailViewBinder(this));//详情
        adapter.register(HintDetail.class, new HintDetailViewBinder(this));
        recyclerView.setAdapter(adapter);
        minAllot = findViewById(R.id.min_allot);
        feeRatio = findViewById(R.id.fee_ratio);
        oldFeeRatio = findViewById(R.id.old_fee_ratio);
        bottom = findViewById(R.id.bottom);
        // Stays hidden until parse shows it with fetched data.
        bottom.setVisibility(View.GONE);
        fixInvest = findViewById(R.id.fix_invest);
        // Logged-out users only get a toast; the routing decision is made in regularOrInvest.
        fixInvest.setOnClickListener($ -> {
            if (UserInfo.getInstance().isLoggedIn()) {
                regularOrInvest();
            } else {
                ToastUtils.showToast("您还未登录");
            }
        });
        Button buy = findViewById(R.id.buy);
        buy.setOnClickListener($ -> {
            if (UserInfo.getInstance().isLoggedIn()) {
                adjustBindCardAndLogin();
            } else {
                ToastUtils.showToast("您还未登录");
            }
        });
        initPopupWindow();
    }

    /**
     * The popup fills the screen, and its three buttons are handled by this activity's onClick.
     */
    private void initPopupWindow() {
        customPopupWindow = new CustomPopupWindow.Builder(this)
                .setView(R.layout.invest_popupwindow)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        View view = customPopupWindow.getContentView();
        view.findViewById(R.id.regular).setOnClickListener(this);
        view.findViewById(R.id.invest).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
    }

    /**
     * When no card binding is needed, the purchase opens only if the "isOk" flag is set in the
     * "gesture" preferences; otherwise the user is sent to set a gesture password. Card binding
     * uses request code 1, and its result reloads this page.
     */
    private void adjustBindCardAndLogin() {
        if (!fundDetail.isNeed_bind_card()) {
            SPUtils spUtils = SPUtils.getInstance("gesture");
            boolean ok = spUtils.getBoolean("isOk");
            if(ok) {
                Router.fundBuy(fundDetail.getId());
            } else{
                Router.setGesturePassword();
            }
        } else {
            Router.bindBankCardStepOne(this, 1);
        }
    }

    /**
     * Checks in order. Card binding comes first. If the agreement succeeded and is_fixInvestment
     * is true, the regular plan opens. If the agreement has not yet succeeded, it is requested
     * again and nothing else happens. Otherwise both modes allowed shows the chooser popup, one
     * allowed opens that purchase screen, and none does nothing.
     */
    private void regularOrInvest(){
        boolean allowSchedule = fundDetail.isAllowSchedule();
        boolean allowIntellectual = fundDetail.isAllowIntellectual();
        if (!fundDetail.isNeed_bind_card()) {
            if (isOk && is_fixInvestment){
                Router.regularPlan(String.valueOf(fundDetail.getId()), fundDetail.getName());
            } else if (!isOk) {
                adjustAgreement();
            } else {
                if (allowSchedule && allowIntellectual) {
                    showPopupWindow();
                } else {
                    if (allowSchedule) {
                        Router.regularBuy(fundDetail.getName(), fundDetail.getId());
                    } else if (allowIntellectual) {
                        Router.investBuy(fundDetail.getName(), fundDetail.getId());
                    }
                }
            }
        } else {
            Router.bindBankCardStepOne(this, 1);
        }
    }

    private void showPopupWindow() {
        customPopupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Regular and invest each open their purchase screen. Every button, cancel included, then
     * closes the popup.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.regular){
            Router.regularBuy(fundDetail.getName(), fundDetail.getId());
        } else if(v.getId() == R.id.invest){
            Router.investBuy(fundDetail.getName(), fundDetail.getId());
        }
        customPopupWindow.dismiss();
    }

    private void onRefresh(){
        initDatas();
    }

    /**
     * Request code 1 is the one passed to bindBankCardStepOne, so returning from it reloads the
     * detail and its need_bind_card flag. The result code is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case 1:
                initDatas();
                break;
        }
    }

    /**
     * This also runs right after onCreate, so it performs the first load as well as the reload on
     * returning to the screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        initDatas();
    }
}
