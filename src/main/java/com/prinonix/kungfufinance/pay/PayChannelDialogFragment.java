/*
 * Bottom dialog where the user picks a payment channel, optionally chooses a coupon, or defers
 * payment. The coupon lists travel in the fragment arguments and are read back on demand. When
 * either list is non-empty, a coupon row appears with the first usable coupon preselected, and
 * tapping the row opens CouponsSelectActivity, whose result replaces the selection. Tapping a
 * channel passes the channel name and the current coupon to the PayChannelListener and closes the
 * dialog. setPayDelayEnabled has to be called before the views are built.
 */
package com.prinonix.kungfufinance.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseBottomDialogFragment;
import com.welnetro.pay.model.Coupon;
import com.prinonix.kungfufinance.bean.InvalidCoupon;

import java.util.ArrayList;

public class PayChannelDialogFragment extends BaseBottomDialogFragment implements View.OnClickListener {
    private static final String COUPONS_KEY = "coupons", INVALID_COUPONS_KEY = "invalid_coupons";
    /**
     * Request code for CouponsSelectActivity; its result comes back to this fragment's
     * onActivityResult.
     */
    private static final int REQUEST_COUPON = 100;

    private PayChannelListener payChannelListener;
    /**
     * Coupon reported along with the chosen channel; null means no coupon.
     */
    private Coupon selectedCoupon;
    /**
     * Read only in initViews, so changing it after the views are built has no visible effect.
     */
    private boolean payDelayEnabled;

    private AppCompatTextView couponNameView, couponCountView;
    private PayDelayListener payDelayListener;

    /**
     * Creates the dialog with empty coupon lists, so the coupon row stays hidden.
     */
    public static PayChannelDialogFragment newInstance() {
        return PayChannelDialogFragment.newInstance(new ArrayList<Coupon>(), new ArrayList<InvalidCoupon>());
    }

    /**
     * Keeping the lists in the arguments lets them survive fragment recreation. The listener
     * fields are set only in code and are not restored that way.
     */
    public static PayChannelDialogFragment newInstance(ArrayList<Coupon> coupons,
                                                       ArrayList<InvalidCoupon> invalidCoupons) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(COUPONS_KEY, coupons);
        args.putParcelableArrayList(INVALID_COUPONS_KEY, invalidCoupons);
        PayChannelDialogFragment fragment = new PayChannelDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    private ArrayList<Coupon> getCoupons() {
        return getArguments().getParcelableArrayList(COUPONS_KEY);
    }

    @NonNull
    private ArrayList<InvalidCoupon> getInvalidCoupons() {
        return getArguments().getParcelableArrayList(INVALID_COUPONS_KEY);
    }

    public void setPayChannelListener(PayChannelListener payChannelListener) {
        this.payChannelListener = payChannelListener;
    }

    public void setPayDelayEnabled(boolean payDelayEnabled) {
        this.payDelayEnabled = payDelayEnabled;
    }

    public void setPayDelayListener(PayDelayListener payDelayListener) {
        this.payDelayListener = payDelayListener;
    }

    @Override
    public void onClick(View v) {
        String payChannel;
        // Any view other than alipay or union_pay falls through to PAY_CHANNEL_WEIXIN.
        switch (v.getId()) {
            case R.id.alipay:
                payChannel = "PAY_CHANNEL_ALIPAY";
                break;
            case R.id.union_pay:
                payChannel = "PAY_CHANNEL_UNION";
                break;
            case R.id.weixin:
            default:
                payChannel = "PAY_CHANNEL_WEIXIN";
                break;
        }

        // The listener is called before dismiss, and selectedCoupon may be null at this point.
        if (payChannelListener != null)
            payChannelListener.onPayChannelSelected(payChannel, selectedCoupon);

        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_pay_channel;
    }

    @Override
    protected void initViews(View decorView) {
        decorView.findViewById(R.id.weixin).setOnClickListener(this);
        decorView.findViewById(R.id.alipay).setOnClickListener(this);
        decorView.findViewById(R.id.union_pay).setOnClickListener(this);

        // The count shows only usable coupons. With only invalid ones the count reads zero, but
        // the row still opens the selector.
        if (!getCoupons().isEmpty() || !getInvalidCoupons().isEmpty()) {
            View couponView = decorView.findViewById(R.id.layout_coupon);
            couponNameView = (AppCompatTextView) decorView.findViewById(R.id.coupon_name);
            couponCountView = (AppCompatTextView) decorView.findViewById(R.id.count_available_coupon);
            couponCountView.setText(getString(R.string.count_available_coupon, getCoupons().size()));
            couponView.setVisibility(View.VISIBLE);

            // Preselects the first usable coupon, so paying without opening the list still applies
            // a coupon.
            if (!getCoupons().isEmpty()) {
                selectedCoupon = getCoupons().get(0);
                updateCouponInfo();
            }

            couponView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), CouponsSelectActivity.class);
                    intent.putParcelableArrayListExtra("INTENT_COUPON_LIST", getCoupons());
                    intent.putParcelableArrayListExtra("INTENT_INVALID_COUPON_LIST",
                            getInvalidCoupons());
                    startActivityForResult(intent, REQUEST_COUPON);
                }
            });
        }

        // The delay button is hidden unless enabled. A tap on it notifies the PayDelayListener, if
        // one is set, and then closes the dialog.
        decorView.findViewById(R.id.pay_delay).setVisibility(payDelayEnabled ? View.VISIBLE : View.GONE);
        decorView.findViewById(R.id.pay_delay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payDelayListener != null) {
                    payDelayListener.onPayDelay();
                }

                dismiss();
            }
        });
    }

    /**
     * Shows the selected coupon's name and discount. When the selection has been cleared, as after
     * choosing not to use a coupon, it falls back to the generic label and the available count.
     */
    private void updateCouponInfo() {
        if (selectedCoupon != null) {
            couponNameView.setText(selectedCoupon.getName());
            couponCountView.setText(getString(R.string.discount_money,
                    String.valueOf(selectedCoupon.getDiscount())));
        } else {
            couponNameView.setText(R.string.coupon);
            couponCountView.setText(getString(R.string.count_available_coupon, getCoupons().size()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_COUPON:
                if (resultCode == Activity.RESULT_OK) {
                    // A null extra, which comes from the do-not-use choice, clears the selection;
                    // a cancelled result leaves the current selection unchanged.
                    selectedCoupon = data.getParcelableExtra("INTENT_COUPON");
                    updateCouponInfo();
                }
                break;

            default:
                break;
        }
    }

    public interface PayChannelListener {
        void onPayChannelSelected(String payChannel, Coupon coupon);
    }

    public interface PayDelayListener {
        void onPayDelay();
    }
}
