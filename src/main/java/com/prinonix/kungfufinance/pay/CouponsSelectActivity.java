/*
 * Screen that lists the coupons passed in its Intent and returns the user's choice to the caller.
 * Usable coupons come first, and any unusable ones follow under a single header row. Each row type
 * is drawn by its own binder through a MultiTypeAdapter. Picking a coupon, or choosing not to use
 * one, sets RESULT_OK with that coupon or null under INTENT_COUPON and closes the screen.
 */
package com.prinonix.kungfufinance.pay;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.base.BaseRecyclerView;
import com.welnetro.pay.model.Coupon;
import com.prinonix.kungfufinance.bean.InvalidCoupon;
import com.prinonix.kungfufinance.pay.binder.CouponViewBinder;
import com.prinonix.kungfufinance.pay.binder.InvalidCouponViewBinder;
import com.prinonix.kungfufinance.pay.binder.InvalidCouponsHeader;
import com.prinonix.kungfufinance.pay.binder.InvalidCouponsHeaderBinder;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.web.WebContentActivity;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CouponsSelectActivity extends BaseActivity implements View.OnClickListener,
        CouponViewBinder.CouponSelectListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons_select);
        setSupportAppBar();
        initStatusBar();

        initList();
    }

    /**
     * The adapter gets the Items list before it is filled, and the same list is then extended in
     * place, so the final notify call is what makes the rows show.
     */
    private void initList() {
        BaseRecyclerView list = (BaseRecyclerView) findViewById(R.id.list);
        Items items;
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // The activity is passed as the selection listener, so a tap on a usable coupon reaches
        // onCouponSelected.
        adapter.register(Coupon.class, new CouponViewBinder(this, this));
        adapter.register(InvalidCouponsHeader.class, new InvalidCouponsHeaderBinder());
        adapter.register(InvalidCoupon.class, new InvalidCouponViewBinder(this));
        items = new Items();
        adapter.setItems(items);
        list.setAdapter(adapter);

        List<Coupon> coupons = getIntent().getParcelableArrayListExtra("INTENT_COUPON_LIST");
        if (coupons != null && !coupons.isEmpty()) {
            items.addAll(coupons);
        }
        List<InvalidCoupon> invalidCoupons = getIntent().getParcelableArrayListExtra("INTENT_INVALID_COUPON_LIST");
        // The header row is added only when at least one invalid coupon exists.
        if (invalidCoupons != null && !invalidCoupons.isEmpty()) {
            items.add(new InvalidCouponsHeader());
            items.addAll(invalidCoupons);
        }
        adapter.notifyItemRangeChanged(0, items.size());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_instruction:
                startActivity(WebContentActivity.newIntent(this, UrlFactory.getInstance().getUrl(71),
                        getString(R.string.coupon_instructions_for_use)));
                break;
            case R.id.do_not_use:
                returnResult(null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCouponSelected(Coupon coupon) {
        returnResult(coupon);
    }

    /**
     * Always reports RESULT_OK, even when no coupon is chosen, so the caller tells the two cases
     * apart by whether the extra is null.
     */
    private void returnResult(Coupon coupon) {
        Intent data = new Intent();
        data.putExtra("INTENT_COUPON", coupon);
        setResult(RESULT_OK, data);
        finish();
    }
}
