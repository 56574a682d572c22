/*
 * Shows a bottom sheet where the user picks a payment channel and, when coupons are passed in, a
 * coupon. The factory methods put the usable and unusable coupon lists and an optional class_name
 * into the arguments. initView reads them back, sets up the coupon row only when either list has
 * entries, preselects the first usable coupon and opens CouponsSelectActivity on tap;
 * onActivityResult stores the coupon that comes back. Each channel button hands a channel string
 * and the current coupon to the PayChannelListener, then dismisses. onDismiss finishes the host
 * activity only when setNeedFinish(true) was called and no channel button was pressed.
 */
package com.welnetro.pay.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import com.welnetro.core.base.BaseBottomDialogFragment;
import com.welnetro.core.utils.LogHelper;
import com.welnetro.pay.R;
import com.welnetro.pay.model.Coupon;
import com.welnetro.pay.model.InvalidCoupon;
import com.welnetro.pay.ui.coupon.CouponsSelectActivity;

import java.util.ArrayList;

public class PayChannelDialogFragment extends BaseBottomDialogFragment {

    private static final String TAG = LogHelper.makeLogTag(PayChannelDialogFragment.class);
    private static final String ARG_COUPONS = "coupons";
    private static final String ARG_INVALID_COUPONS = "invalid_coupons";
    private static final int REQUEST_CODE_COUPON = 100;

    private AppCompatTextView couponName;
    private AppCompatTextView couponDiscount;
    private Coupon coupon;
    private PayChannelListener payChannelListener;
    /**
     * Starts true. Every channel button sets it to false before dismissing, which lets onDismiss
     * tell a channel pick from a plain cancel.
     */
    private boolean autoFinish = true;
    /**
     * False unless setNeedFinish(true) is called; together with autoFinish it decides whether
     * dismissing closes the host activity.
     */
    private boolean needFinish;

    /**
     * Passes two empty lists, so initView skips the coupon row. With no class_name, the
     * welnetro_pay button is hidden.
     */
    public static PayChannelDialogFragment newInstance() {
        return newInstance(new ArrayList<Coupon>(), new ArrayList<InvalidCoupon>());
    }

    /**
     * No coupon lists go into the arguments, so getCoupons() returns null and the coupon row is
     * not set up. class_name is what keeps the welnetro_pay button visible.
     */
    public static PayChannelDialogFragment newInstance(String className) {
        PayChannelDialogFragment payChannelDialogFragment = new PayChannelDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("class_name", className);
        payChannelDialogFragment.setArguments(bundle);
        return payChannelDialogFragment;
    }

    /**
     * Stores both lists under their argument keys. Without class_name, the welnetro_pay button is
     * hidden.
     */
    public static PayChannelDialogFragment newInstance(ArrayList<Coupon> coupons, ArrayList<InvalidCoupon> invalidCoupons) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(ARG_COUPONS, coupons);
        bundle.putParcelableArrayList(ARG_INVALID_COUPONS, invalidCoupons);
        PayChannelDialogFragment payChannelDialogFragment = new PayChannelDialogFragment();
        payChannelDialogFragment.setArguments(bundle);
        return payChannelDialogFragment;
    }

    /**
     * Same as the two-list version plus class_name, so both the coupon row and the welnetro_pay
     * button can be shown.
     */
    public static PayChannelDialogFragment newInstance(ArrayList<Coupon> coupons, ArrayList<InvalidCoupon> invalidCoupons, String className) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(ARG_COUPONS, coupons);
        bundle.putParcelableArrayList(ARG_INVALID_COUPONS, invalidCoupons);
        bundle.putString("class_name", className);
        PayChannelDialogFragment payChannelDialogFragment = new PayChannelDialogFragment();
        payChannelDialogFragment.setArguments(bundle);
        return payChannelDialogFragment;
    }

    public void setNeedFinish(boolean needFinish) {
        this.needFinish = needFinish;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Both flags must hold. Example: with setNeedFinish(true), tapping outside closes the
        // activity, while tapping alipay leaves it open because autoFinish is then false.
        if (needFinish && autoFinish) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Returns null when there are no arguments or no coupons key, as with newInstance(String).
     */
    private ArrayList<Coupon> getCoupons() {
        if (getArguments() != null) {
            return getArguments().getParcelableArrayList(ARG_COUPONS);
        }
        return null;
    }

    private ArrayList<InvalidCoupon> getInvalidCoupons() {
        if (getArguments() != null) {
            return getArguments().getParcelableArrayList(ARG_INVALID_COUPONS);
        }
        return null;
    }

    /**
     * Expects arguments to be present; every factory method here sets them.
     */
    private String getClassName() {
        return getArguments().getString("class_name");
    }


    public void setPayChannelListener(PayChannelListener payChannelListener) {
        this.payChannelListener = payChannelListener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.pay_channel_dialog_fragment;
    }

    @Override
    protected void initView(View rootView) {
        // The coupon row is set up if either list has at least one entry; couponName and
        // couponDiscount stay null otherwise.
        if ((getCoupons() != null && !getCoupons().isEmpty()) || (getInvalidCoupons() != null && !getInvalidCoupons().isEmpty())) {
            View layoutCoupon = rootView.findViewById(R.id.layout_coupon);
            couponName = rootView.findViewById(R.id.coupon_name);
            couponDiscount = rootView.findViewById(R.id.count_available_coupon);
            // Shows the usable count first. When a usable coupon exists, refreshCoupon below
            // replaces this text with that coupon's discount.
            couponDiscount.setText(getString(R.string.available_coupon_count, getCoupons().size()));
            layoutCoupon.setVisibility(View.VISIBLE);

            if (getCoupons() != null && !getCoupons().isEmpty()) {
                // The first usable coupon is preselected, so a channel tap passes it on unless the
                // user picks another.
                coupon = getCoupons().get(0);
                refreshCoupon();
            }

            // Opens the picker with both lists. Its result comes back to onActivityResult under
            // REQUEST_CODE_COUPON.
            layoutCoupon.setOnClickListener(v -> startActivityForResult(
                    CouponsSelectActivity.newIntent(getActivity(), getCoupons(), getInvalidCoupons()),
                    REQUEST_CODE_COUPON));
        }

        rootView.findViewById(R.id.weixin).setOnClickListener((v) -> {
            if (payChannelListener != null) {
                // coupon may be null here when no coupon row was set up or none has been selected.
                payChannelListener.onSelected("PAY_CHANNEL_WEIXIN", coupon);
            }
            // Cleared before dismiss() so onDismiss does not finish the host activity after a
            // channel was chosen.
            autoFinish = false;
            dismiss();
        });
        rootView.findViewById(R.id.alipay).setOnClickListener((v) -> {
            if (payChannelListener != null) {
                payChannelListener.onSelected("PAY_CHANNEL_ALIPAY", coupon);
            }
            autoFinish = false;
            dismiss();
        });
        rootView.findViewById(R.id.union_pay).setOnClickListener((v) -> {
            if (payChannelListener != null) {
                payChannelListener.onSelected("PAY_CHANNEL_UNION", coupon);
            }
            autoFinish = false;
            dismiss();
        });

        // Without a class_name argument the welnetro_pay channel is hidden.
        if (TextUtils.isEmpty(getClassName())) {
            rootView.findViewById(R.id.welnetro_pay).setVisibility(View.GONE);
        }
        // The click handler is attached even when the button is hidden. It reports
        // PAY_CHANNEL_ICON and closes the dialog like the other channels.
        rootView.findViewById(R.id.welnetro_pay).setOnClickListener((v) -> {
            if (payChannelListener != null) {
                payChannelListener.onSelected("PAY_CHANNEL_ICON", coupon);
            }
            autoFinish = false;
            getDialog().dismiss();
        });
    }

    /**
     * Only called after the coupon row views were looked up in initView. A coupon shows its name
     * and discount; null falls back to the default label and the usable count.
     */
    private void refreshCoupon() {
        if (coupon != null) {
            couponName.setText(coupon.getName());
            couponDiscount.setText(getString(R.string.discount_money, String.valueOf(coupon.getDiscount())));
        } else {
            couponName.setText(R.string.coupon);
            couponDiscount.setText(getString(R.string.count_available_coupon, getCoupons().size()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_COUPON && resultCode == Activity.RESULT_OK) {
            // The picker returns its choice under the key "result coupon". A missing extra yields
            // null, which refreshCoupon shows as the default label and count.
            coupon = data.getParcelableExtra("result coupon");
            refreshCoupon();
        }
    }

    /**
     * Receives the channel string and the selected coupon, which may be null, just before the
     * dialog dismisses.
     */
    public interface PayChannelListener {
        void onSelected(String payChannel, Coupon coupon);
    }
}
