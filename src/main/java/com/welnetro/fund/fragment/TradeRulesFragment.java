/*
 * Shows the buy or redeem trading rules of one fund in a list that can be pulled to refresh, with
 * the tab chosen by the position argument. onCreateView registers the binders for that tab and
 * starts the first load through initBuyRule. The rules come back as JSON, which buySuccess parses
 * into a BuyRule and turns into list rows. A failed request shows a toast, and having no network
 * shows an error view with a retry button.
 */
package com.welnetro.fund.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.core.base.CoreFragment;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.fund.R;
import com.welnetro.fund.bean.BuyRule;
import com.welnetro.fund.bean.OperationalRate;
import com.welnetro.fund.binder.BuyRuleViewBinder;
import com.welnetro.fund.binder.OperationalRateViewBinder;
import com.welnetro.fund.binder.RedeemRuleViewBinder;
import com.welnetro.fund.network.FundUrlFactory;

import java.util.HashMap;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class TradeRulesFragment extends CoreFragment{

    private SwipeRefreshLayout refresh;
    /**
     * Selects the tab: 0 registers the buy rule and fee rate binders, and 1 registers the redeem
     * binder for the same BuyRule type. Any other value registers nothing, so no rows are added.
     */
    private int position;
    private int fundId;
    /**
     * Starts false and is only ever set to true, by onRefresh; each later reply passes it on to
     * the active binder.
     */
    private boolean isLoadedData;
    private Items items;
    private MultiTypeAdapter adapter;
    private BuyRuleViewBinder buyBinder;
    private RedeemRuleViewBinder redeemBinder;
    private View networkErrorView;

    /**
     * The "position" and "id" keys written here are the ones onCreate reads back.
     */
    public static TradeRulesFragment newInstance(int position, int fundId) {
        TradeRulesFragment tradeRulesFragment = new TradeRulesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("id", fundId);
        tradeRulesFragment.setArguments(bundle);
        return tradeRulesFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments both fields stay 0, which means the buy tab and fund id 0.
        if (bundle != null) {
            position = bundle.getInt("position");
            fundId = bundle.getInt("id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.invest_trade_rules_fragment, null);
        refresh = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        refresh.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.invest_cb925f));
        refresh.setOnRefreshListener(() -> onRefresh());
        networkErrorView = view.findViewById(R.id.network_error);
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        // Binders must be registered before rows are added, because MultiTypeAdapter picks a
        // binder by item class. Both tabs show a BuyRule, so the binder registered here decides
        // how it looks.
        switch (position) {
            case 0:
                buyBinder = new BuyRuleViewBinder(getContext());
                buyBinder.setLoadedData(isLoadedData);
                adapter.register(BuyRule.class, buyBinder);
                adapter.register(OperationalRate.class, new OperationalRateViewBinder(getContext()));
                break;
            case 1:
                redeemBinder = new RedeemRuleViewBinder(getContext());
                redeemBinder.setLoadedData(isLoadedData);
                adapter.register(BuyRule.class, redeemBinder);
                break;
        }
        initBuyRule();
        recyclerView.setAdapter(adapter);
        return view;
    }

    /**
     * When offline, the retry button calls this method again, so the check repeats on each tap
     * until a request is sent.
     */
    private void initBuyRule() {
        if (NetworkHelper.isNetworkAvailable()) {
            refresh.setRefreshing(true);
            networkErrorView.setVisibility(View.GONE);
            Map<String, String> params = new HashMap<>();
            params.put("fundid", String.valueOf(fundId));
            NetworkHelper.post(FundUrlFactory.getInstance().getUrl(FundUrlFactory.GET_RULES), params, response -> buySuccess(response), error -> buyFailure(error));
        } else {
            refresh.setRefreshing(false);
            networkErrorView.setVisibility(View.VISIBLE);
            networkErrorView.findViewById(R.id.load).setOnClickListener(view -> initBuyRule());
        }
    }

    /**
     * Only stops the spinner, so rows from an earlier load stay on screen.
     */
    private void buyFailure(com.welnetro.core.network.Error error) {
        refresh.setRefreshing(false);
        ToastUtils.showToast(error.getMessage());
    }

    /**
     * Clears and rebuilds the rows on every reply. For example, tab 0 gets two rows: the rule,
     * then an OperationalRate built from its manage, trustee and sale fees. Tab 1 gets only the
     * rule.
     */
    private void buySuccess(ResponseData response) {
        refresh.setRefreshing(false);
        BuyRule buyRule = JsonUtil.fromJson(response.getResponse(), BuyRule.class);
        items.clear();
        switch (position) {
            case 0:
                buyBinder.setLoadedData(isLoadedData);
                items.add(buyRule);
                items.add(new OperationalRate(buyRule.getManage_fee(), buyRule.getTrustee_fee(), buyRule.getSale_fee()));
                break;
            case 1:
                redeemBinder.setLoadedData(isLoadedData);
                items.add(buyRule);
                break;
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * The flag is raised after the request is sent, so the reply to this and to any later request
     * hands true to the binder.
     */
    private void onRefresh() {
        initBuyRule();
        isLoadedData = true;
    }
}
