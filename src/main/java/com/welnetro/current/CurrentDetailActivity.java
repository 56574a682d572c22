/*
 * Shows the detail screen for one fund product: a pull-to-refresh list filled from a single detail
 * request, plus a buy button. onCreate injects the route extra, wires the views and starts the
 * first load. initData sends the request, parse turns the response into a CurrentProduct and
 * showData rebuilds the list from it, while error and failed parses show the network error view.
 * The parsed product is kept in currentProduct for the buy button, and returning from card binding
 * triggers a reload.
 */
package com.welnetro.current;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.SPUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.current.bean.CurrentProduct;
import com.welnetro.current.bean.HintDetail;
import com.welnetro.current.bean.IncomeTrend;
import com.welnetro.current.bean.ProductDetail;
import com.welnetro.current.bean.ProductIncome;
import com.welnetro.current.binder.FundIntroduceViewBinder;
import com.welnetro.current.binder.HintDetailViewBinder;
import com.welnetro.current.binder.IncomeTrendChartViewBinder;
import com.welnetro.current.binder.ProductDetailViewBinder;
import com.welnetro.current.binder.ProductIncomeViewBinder;
import com.welnetro.current.network.CurrentUrlFactory;
import com.welnetro.router.Router;

import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/fund/product")
public class CurrentDetailActivity extends CoreActivity {
    /**
     * Serves both as the URL key for the detail request and as the request code for card binding,
     * which is how onActivityResult knows to reload.
     */
    private static final int CURRENT_DETAIL = 1;

    @Autowired(name = "name")
    String name;

    private TextView fundCode;
    private MultiTypeAdapter adapter;
    private Items items;
    private View networkErrorView;
    private SwipeRefreshLayout refresh;
    private LinearLayout bottom;
    private CurrentProduct currentProduct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fund_current_product_activity);
        // Must run before initView, because initView puts the injected name into the title.
        Router.inject(this);
        initView();
        initData();
    }

    private void initView() {
        TextView fundName = findViewById(R.id.fund_name);
        fundCode = findViewById(R.id.fund_code);
        fundName.setText(name);

        bottom = findViewById(R.id.bottom);

        refresh = findViewById(R.id.refresh);
        refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.fund_cb925f));
        // Pull-to-refresh reruns the same load as the first open.
        refresh.setOnRefreshListener(this::onRefreshData);

        networkErrorView = findViewById(R.id.network_error);
        // The error view's retry button also reruns initData.
        networkErrorView.findViewById(R.id.load).setOnClickListener(v -> initData());

        RecyclerView recyclerView = findViewById(R.id.recycler_view);

        Toolbar toolbar = findViewById(R.id.current_toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.fund_arrow_back_black));
        toolbar.setNavigationOnClickListener(v -> finish());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);

        items = new Items();
        // The adapter reads this items list directly, so showData changes it in place and then
        // notifies the adapter.
        adapter = new MultiTypeAdapter(items);
        // Each item class that showData adds needs a binder registered here. The on-screen order
        // comes from showData, not from the order of registration.
        adapter.register(CurrentProduct.class, new FundIntroduceViewBinder(this));
        adapter.register(ProductIncome.class, new ProductIncomeViewBinder(this));
        adapter.register(IncomeTrend.class, new IncomeTrendChartViewBinder(this));
        adapter.register(ProductDetail.class, new ProductDetailViewBinder(this));
        adapter.register(HintDetail.class, new HintDetailViewBinder(this));
        recyclerView.setAdapter(adapter);

        Button in = findViewById(R.id.btn_in);
        in.setOnClickListener(v-> adjustTurnIn());
    }

    /**
     * Logged-out users only see a toast. A logged-in user who still needs a bound card is sent to
     * card binding. Otherwise, buying requires the "isOk" flag in the "gesture" preferences, and
     * without it the user is sent to set a gesture password first.
     */
    private void adjustTurnIn() {
        if (UserInfo.getInstance().isLoggedIn()) {
            if (!currentProduct.isNeed_bind_card()) {
                boolean canBuy = SPUtils.getInstance("gesture").getBoolean("isOk");
                if (canBuy) {
                    Router.fundBuy(currentProduct.getId());
                } else {
                    Router.setGesturePassword();
                }
            } else {
                Router.bindBankCardStepOne(this, CURRENT_DETAIL);
            }
        } else {
            ToastUtils.showToast("您还未登录");
        }
    }

    /**
     * Without a network, the error view is shown and a pulled spinner is stopped; otherwise the
     * error view is hidden before the request.
     */
    private void initData() {
        if (NetworkHelper.isNetworkAvailable()) {
            refresh.setRefreshing(true);
            networkErrorView.setVisibility(View.GONE);
            // Sends an empty parameter map; the response goes to parse and failures go to error.
            NetworkHelper.get(CurrentUrlFactory.getInstance().getUrl(CURRENT_DETAIL), Collections.emptyMap()
                    , this::parse, this::error);
        } else {
            networkErrorView.setVisibility(View.VISIBLE);
            refresh.setRefreshing(false);
        }
    }

    private void error(com.welnetro.core.network.Error error) {
        refresh.setRefreshing(false);
        bottom.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.VISIBLE);
        ToastUtils.showToast(error.getMessage());
    }

    private void parse(ResponseData data) {
        networkErrorView.setVisibility(View.GONE);
        bottom.setVisibility(View.VISIBLE);
        refresh.setRefreshing(false);
        // Only a non-null product with status 0 counts as success. Anything else, including a null
        // parse result, hides the bottom bar and shows the error view again.
        currentProduct = JsonUtil.fromJson(data.getResponse(), CurrentProduct.class);
        if (currentProduct != null && currentProduct.getStatus() == 0) {
            fundCode.setText(currentProduct.getFundCode());
            showData(currentProduct);
        } else {
            bottom.setVisibility(View.GONE);
            networkErrorView.setVisibility(View.VISIBLE);
        }
    }

    private void showData(CurrentProduct currentProduct) {
        // Clearing first makes a refresh replace the list instead of appending to it.
        items.clear();
        items.add(currentProduct);
        items.add(new ProductIncome(currentProduct.getTradeRuleDate()));
        CurrentProduct.MarketBean market = currentProduct.getMarket();
        if (market != null) {
            List<Double> data_list = market.getData_list();
            List<String> date_list = market.getDate_list();
            // This local shadows the items field, which is why the code below uses this.items.
            List<CurrentProduct.MarketBean.ItemsBean> items = market.getItems();
            // The trend chart is added only when the market's values, dates and items are all
            // non-null and non-empty. For example, an empty date list drops the chart while the
            // rest of the list still shows.
            if (data_list != null && data_list.size() != 0 && date_list != null && date_list.size() != 0 && items != null && items.size() != 0) {
                this.items.add(new IncomeTrend(currentProduct.getMarket()));
            }
        }
        List<CurrentProduct.IntroBean> intros = currentProduct.getIntros();
        if (intros != null && intros.size() != 0) {
            this.items.add(new ProductDetail(intros));
        }
        // The hint row is always added last, whatever else is present.
        this.items.add(new HintDetail());
        adapter.notifyDataSetChanged();
    }

    private void onRefreshData() {
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads for any result code, so even a cancelled card binding refreshes the product and
        // its need_bind_card flag.
        if (requestCode == CURRENT_DETAIL) {
            initData();
        }
    }
}
