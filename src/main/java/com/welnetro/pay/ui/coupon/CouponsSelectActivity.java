/*
 * Lists the user's usable coupons, followed by a divider and the unusable ones when there are any,
 * and returns the chosen coupon to the caller. newIntent packs both lists as parcelable extras.
 * init registers a view binder per item type, fills the adapter's list and wires the buttons.
 * Picking a valid coupon and pressing the "do not use" button both end in finishSelect. It sets
 * RESULT_OK with the coupon under RESULT_COUPON, or null when none was chosen.
 */
package com.welnetro.pay.ui.coupon;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.welnetro.core.base.CoreActivity;
import com.welnetro.pay.R;
import com.welnetro.pay.UrlFactory;
import com.welnetro.pay.databinding.CouponSelectActivityBinding;
import com.welnetro.pay.model.Coupon;
import com.welnetro.pay.model.InvalidCoupon;
import com.welnetro.web.WebContentActivity;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CouponsSelectActivity extends CoreActivity {

    private static final String ARG_COUPONS = "coupons";
    private static final String ARG_INVALID_COUPONS = "invalid coupons";

    /**
     * Extra key the caller reads from the result intent. A null value means the user chose not to
     * use a coupon.
     */
    public static final String RESULT_COUPON = "result coupon";

    private CouponSelectActivityBinding binding;

    public static Intent newIntent(Context context, ArrayList<Coupon> coupons, ArrayList<InvalidCoupon> invalidCoupons) {
        Intent intent = new Intent(context, CouponsSelectActivity.class);
        intent.putExtra(ARG_COUPONS, coupons);
        intent.putExtra(ARG_INVALID_COUPONS, invalidCoupons);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.coupon_select_activity);
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        init();
    }

    private void init() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // The row click listener is finishSelect, so tapping a valid coupon closes the screen with
        // that coupon as the result.
        adapter.register(Coupon.class, new CouponValidViewBinder(CouponsSelectActivity.this, this::finishSelect));
        adapter.register(CouponDivider.class, new CouponDividerViewBinder());
        adapter.register(InvalidCoupon.class, new CouponInvalidViewBinder(CouponsSelectActivity.this));
        // The adapter holds this same list object, so the items added below are what it shows.
        Items items = new Items();
        adapter.setItems(items);
        binding.list.setAdapter(adapter);
        List<Coupon> temp = getIntent().getParcelableArrayListExtra(ARG_COUPONS);
        if (temp != null && !temp.isEmpty()) {
            items.addAll(temp);
        }
        List<InvalidCoupon> temp2 = getIntent().getParcelableArrayListExtra(ARG_INVALID_COUPONS);
        // The divider goes in only when there are invalid coupons, so with none the list holds
        // valid coupons alone.
        if (temp2 != null && !temp2.isEmpty()) {
            items.add(new CouponDivider());
            items.addAll(temp2);
        }
        adapter.notifyItemRangeChanged(0, items.size());

        binding.doNotUse.setOnClickListener(v -> {
            finishSelect(null);
        });

        // Opens the coupon instructions page in WebContentActivity, using the URL that UrlFactory
        // maps to CODE_API_COUPONS_INTRO.
        binding.layoutInstruction.setOnClickListener(v -> {
            startActivity(WebContentActivity.newIntent(CouponsSelectActivity.this,
                    UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_COUPONS_INTRO),
                    getString(R.string.coupon_instructions_for_use)));
        });
    }

    private void finishSelect(Coupon coupon) {
        Intent intent = new Intent();
        intent.putExtra(CouponsSelectActivity.RESULT_COUPON, coupon);
        // RESULT_OK is set for both choices, so the extra, not the result code, tells them apart.
        setResult(RESULT_OK, intent);
        finish();
    }
}
