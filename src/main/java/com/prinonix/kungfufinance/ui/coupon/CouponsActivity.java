/*
 * Shows the user's coupons, those with state 0 first and the rest after a divider. Coupons are
 * fetched on every onResume and on pull-to-refresh. parse rebuilds the adapter items from the
 * response, while fail makes an error layout the list's empty view, and its retry button fetches
 * again. The raw coupon list is kept so a click on an instruction view can open a detail dialog.
 */
package com.prinonix.kungfufinance.ui.coupon;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.prinonix.kungfufinance.bean.DeadCoupon;
import com.prinonix.kungfufinance.bean.EffectiveCoupon;
import com.prinonix.kungfufinance.bean.TextDividingLine;
import com.prinonix.kungfufinance.databinding.ActivityCouponsBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.coupon.binder.DeadCouponBinder;
import com.prinonix.kungfufinance.ui.coupon.binder.EffectiveCouponBinder;
import com.prinonix.kungfufinance.ui.coupon.binder.TextDividingLineBinder;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.pay.model.Coupon;
import com.welnetro.pay.ui.coupon.CouponDialogFragment;
import com.welnetro.web.WebContentActivity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class CouponsActivity extends BaseActivity implements View.OnClickListener, RecyclerViewAdapter.OnChildClickListener {

    private ActivityCouponsBinding binding;
    private MultiTypeItems items;
    private MultiTypeAdapter adapter;
    /**
     * Holds the latest fetched coupons in server order, replaced on each parse; show indexes into
     * it.
     */
    private List<Coupon> coupons;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupons);
        setSupportAppBar();
        setUpEnabled();
        initView();
    }

    private void initView() {
        binding.refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.primary));
        binding.refresh.setOnRefreshListener(() -> refreshData());
        // The loading layout is the empty view until the first response swaps it for the empty or
        // error layout.
        binding.list.setEmptyView(binding.layoutInit);
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        binding.list.setHasFixedSize(true);
        adapter.register(EffectiveCoupon.class, new EffectiveCouponBinder());
        adapter.register(TextDividingLine.class, new TextDividingLineBinder());
        adapter.register(DeadCoupon.class, new DeadCouponBinder());
        binding.list.setAdapter(adapter);
    }

    private void getCoupons() {
        sendRequest(UrlFactory.CODE_API_COUPONS_MY, new HashMap<>(), d -> parse(d), e -> fail(e));
    }

    private void fail(com.welnetro.core.network.Error error) {
        // Stops the spinner and hides the loading layout so the error layout can act as the empty
        // view.
        binding.refresh.setRefreshing(false);
        binding.layoutInit.setVisibility(View.GONE);
        // The error text replaces the layout's default message only when it is present.
        if (!TextUtils.isEmpty(error.getMessage())) {
            ((AppCompatTextView) binding.layoutError.findViewById(R.id.text)).setText(error.getMessage());
        }
        // The retry button goes through onClick to getCoupons.
        binding.layoutError.findViewById(R.id.load).setOnClickListener(this);
        binding.list.setEmptyView(binding.layoutError);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.load:
                getCoupons();
                break;
            case R.id.explain:
                startActivity(WebContentActivity.newIntent(this, UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COUPONS_INTRO), getString(R.string.coupon_instructions_for_use)));
                break;
        }
    }

    @Override
    public boolean onChildClick(View view, int position) {
        switch (view.getId()) {
            case R.id.instruction:
                show(position);
                return true;
            default:
                return false;
        }
    }

    private void show(int position) {
        if (coupons == null || coupons.isEmpty()) return;
        // No coupons yet, or a position out of range, is ignored instead of throwing.
        if (position < 0 || position >= coupons.size()) return;
        Coupon coupon = coupons.get(position);
        CouponDialogFragment fragment = CouponDialogFragment.newInstance(coupon);
        fragment.show(getSupportFragmentManager(), "coupon");
    }

    private void parse(ResponseData data) {
        binding.refresh.setRefreshing(false);
        binding.layoutInit.setVisibility(View.GONE);
        // Once data arrives, an empty list shows the empty layout instead of the loading one.
        binding.list.setEmptyView(binding.layoutEmpty);
        JSONObject response = data.getResponse();
        coupons = JsonUtil.fromJson(response.optJSONArray("items"), Coupon.class);
        items.clear();
        // An empty result returns once `items` is cleared.
        if (coupons == null || coupons.isEmpty()) {
            adapter.notifyDataSetChanged();
            return;
        }
        // Coupons with state 0 are added at once while others are held back, so states [0, 2, 0]
        // yield valid, valid, divider, dead.
        List<Coupon> deadCoupons = Collections.synchronizedList(new ArrayList<>());
        for (Coupon coupon : coupons) {
            if (coupon.getState() == 0) {
                items.add(new EffectiveCoupon(coupon));
            } else {
                deadCoupons.add(coupon);
            }
        }
        // The divider appears only when at least one coupon has a non-zero state.
        if (!deadCoupons.isEmpty()) {
            items.add(new TextDividingLine(getResources().getString(R.string.dead_coupon)));
        }
        for (Coupon coupon : deadCoupons) {
            items.add(new DeadCoupon(coupon));
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the list each time the screen comes back
        // to the foreground, including the first time it is shown.
        getCoupons();
    }

    private void refreshData() {
        getCoupons();
    }
}
