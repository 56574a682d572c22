/*
 * Shows a bottom-sheet confirmation for paying for the item identified by questionId, in one of
 * two modes chosen by which factory built it. Plain mode shows the title, message and button text
 * the caller supplies. Ask mode works out those texts from the wallet balance, the price and an
 * optional coupon. In ask mode, refreshCoupon and the no-coupon branch of initView set canPay, and
 * the pay button's listener reads it to either post the payment or route to the wallet. A coupon
 * picked in CouponsSelectActivity comes back through onActivityResult, which re-runs
 * refreshCoupon, and a successful payment posts a pay_success event on the default EventBus and
 * dismisses the sheet.
 */
package com.prinonix.kungfufinance.ui.user.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.base.BaseBottomDialogFragment;
import com.welnetro.core.model.Event;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.pay.model.Coupon;
import com.welnetro.pay.model.InvalidCoupon;
import com.welnetro.pay.ui.coupon.CouponsSelectActivity;
import com.welnetro.router.Router;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayForKnowledgeFragment extends BaseBottomDialogFragment {
    private TextView tvTitle, tvMessage;
    private Button btnPay;
    /**
     * tag is the fragment's own tag, captured in onCreate and handed to Router.wallet when the
     * user is sent to recharge.
     */
    private String orderType, tag;
    private double walletMoney, price;
    private String title, message, pay;
    /**
     * couponId holds the id of the last non-null coupon passed to refreshCoupon; it is sent only
     * while coupon is non-null, so an id left over after the coupon is cleared is not posted.
     */
    private int questionId, couponId;
    /**
     * ask selects the computed-price mode and is false for sheets built by the plain factory,
     * since that bundle has no ask key; canPay matters only in ask mode and decides whether the
     * pay button pays or opens the wallet.
     */
    private boolean ask, canPay;
    /**
     * Currently applied coupon; it starts as the first entry of coupons and is replaced by the
     * picker's result.
     */
    private Coupon coupon;
    private AppCompatTextView couponMessage;
    private ArrayList<Coupon> coupons;
    private ArrayList<InvalidCoupon> invalidCoupons;

    private static final int REQUEST_CODE_COUPON = 100;

    /**
     * Plain-mode factory: the texts are shown as given, and a pay text equal to the recharge label
     * makes the button open the wallet instead of paying.
     */
    public static PayForKnowledgeFragment newInstance(String orderType, int questionId, String title, String message, String pay) {
        PayForKnowledgeFragment fragment = new PayForKnowledgeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderType", orderType);
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("pay", pay);
        bundle.putInt("questionId", questionId);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Ask-mode factory: the sheet derives its texts from walletMoney, price and the coupon lists,
     * and the coupon row opens the picker with both lists.
     */
    public static PayForKnowledgeFragment newInstance(String orderType, int questionId, boolean ask, double walletMoney, double price, ArrayList<Coupon> coupons, ArrayList<InvalidCoupon> invalidCoupons) {
        PayForKnowledgeFragment fragment = new PayForKnowledgeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderType", orderType);
        bundle.putInt("questionId", questionId);
        bundle.putDouble("walletMoney", walletMoney);
        bundle.putDouble("price", price);
        bundle.putBoolean("ask", ask);
        bundle.putParcelableArrayList("coupons", coupons);
        bundle.putParcelableArrayList("invalidCoupons", invalidCoupons);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the plain factory, the missing keys read back as 0.0, false or null, so
        // walletMoney, price and ask keep their defaults and both lists are null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            tag = getTag();
            orderType = bundle.getString("orderType");
            title = bundle.getString("title");
            message = bundle.getString("message");
            pay = bundle.getString("pay");
            walletMoney = bundle.getDouble("walletMoney");
            price = bundle.getDouble("price");
            questionId = bundle.getInt("questionId");
            ask = bundle.getBoolean("ask");
            coupons = bundle.getParcelableArrayList("coupons");
            // Pre-selects the first usable coupon, so the sheet opens with a discount already
            // applied whenever any coupon is available.
            if (coupons != null && !coupons.isEmpty()) coupon = coupons.get(0);
            invalidCoupons = bundle.getParcelableArrayList("invalidCoupons");
        }
    }

    @Override
    protected void initView(View root) {
        tvTitle = root.findViewById(R.id.title);
        tvMessage = root.findViewById(R.id.confirm_hint);
        btnPay = root.findViewById(R.id.pay);

        if (ask) {
            ConstraintLayout couponLayout = root.findViewById(R.id.coupon_layout);
            couponMessage = root.findViewById(R.id.coupon_message);

            // The coupon row is hidden only when both lists are null or empty; with only invalid
            // coupons it stays visible so the user can still open them in the picker.
            couponLayout.setVisibility((coupons == null || coupons.isEmpty()) && (invalidCoupons == null || invalidCoupons.isEmpty()) ? View.GONE : View.VISIBLE);

            if (coupons != null && !coupons.isEmpty()) {
                refreshCoupon(coupon);
            } else {
                // With no usable coupon, a zero count is shown and the full price is checked
                // against the balance: for example, balance 50 and price 80 give canPay false, a
                // shortfall of 30 and the recharge button.
                couponMessage.setText(getString(R.string.available_coupon_count, 0));
                if (walletMoney >= price) {
                    canPay = true;
                    tvTitle.setText("立即支付");
                    tvMessage.setText("点击下方按钮即会扣款，请再次确认");
                    btnPay.setText(MessageFormat.format("功夫币支付{0}", price));
                } else {
                    canPay = false;
                    tvTitle.setText("立即支付");
                    tvMessage.setText(MessageFormat.format("余额不足，还需支付{0}功夫币", price - walletMoney));
                    btnPay.setText("去充值");
                }
            }
            couponLayout.setOnClickListener(v -> startActivityForResult(CouponsSelectActivity.newIntent(getActivity(), coupons, invalidCoupons), REQUEST_CODE_COUPON));
            btnPay.setOnClickListener(v -> {
                if (canPay) {
                    // Disabled before the request so a second tap cannot post a second payment; in
                    // this mode it is not enabled again, because both the success path and the
                    // error alert's button dismiss the sheet.
                    btnPay.setEnabled(false);
                    String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_PAY_APPLE_PAY_SUCCESS);
                    Map<String, String> urlParameters = new HashMap<>();
                    // coupon_id is included only while a coupon is applied, and it uses the id
                    // stored by the last refreshCoupon call.
                    if (coupon != null) urlParameters.put("coupon_id", String.valueOf(couponId));
                    urlParameters.put("items", String.valueOf(questionId));
                    urlParameters.put("order_type", orderType);
                    urlParameters.put("pay_type", String.valueOf(1));

                    NetworkHelper.post(url, urlParameters, responseData -> {
                        ToastUtils.showToast("支付成功");
                        EventBus.getDefault().post(new Event("pay_success", 0));
                        dismiss();
                    }, error -> new AlertDialog.Builder(getContext()).setMessage(error.getMessage()).setPositiveButton("确认", (dialog, which) -> dismiss()).setCancelable(false).show());
                } else {
                    Router.wallet(tag);
                    dismiss();
                }
            });
        } else {
            tvTitle.setText(title);
            tvMessage.setText(message);
            btnPay.setText(pay);
            btnPay.setOnClickListener(v -> {
                // Here the button text decides the action: a caller that passes the recharge label
                // gets wallet routing, and any other text posts the payment with no coupon.
                if ("去充值".equals(pay)) {
                    Router.wallet(tag);
                    dismiss();
                } else {
                    String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_PAY_APPLE_PAY_SUCCESS);
                    Map<String, String> urlParameters = new HashMap<>();
                    urlParameters.put("items", String.valueOf(questionId));
                    urlParameters.put("order_type", orderType);
                    urlParameters.put("pay_type", String.valueOf(1));
                    NetworkHelper.post(url, urlParameters, responseData -> {
                        ToastUtils.showToast("支付成功");
                        EventBus.getDefault().post(new Event("pay_success", 0));
                        dismiss();
                    }, error -> new AlertDialog.Builder(getContext()).setMessage(error.getMessage()).setPositiveButton("确认", (dialog, which) -> btnPay.setEnabled(true)).setCancelable(false).show());
                }
                // Disabled after either branch runs. The plain-mode error alert enables it again
                // when closed.
                btnPay.setEnabled(false);
            });
        }
    }

    /**
     * Sets canPay and the three texts for the given coupon, or for the full price when it is null;
     * with a coupon, the amount checked and shown is its couponPrice. For example, balance 30 and
     * couponPrice 40 give a shortfall of 10 and the recharge button, while a couponPrice of 0 or
     * below sets canPay to true and shows zero.
     */
    private void refreshCoupon(Coupon coupon) {
        if (coupon == null) {
            // A null coupon, as when the picker returns none, falls back to the full price with
            // the same balance check as the no-coupon branch of initView.
            couponMessage.setText("查看全部");
            if (walletMoney >= price) {
                canPay = true;
                tvTitle.setText("立即支付");
                tvMessage.setText("点击下方按钮即会扣款，请再次确认");
                btnPay.setText(MessageFormat.format("功夫币支付{0}", price));
            } else {
                canPay = false;
                tvTitle.setText("立即支付");
                tvMessage.setText(MessageFormat.format("余额不足，还需支付{0}功夫币", price - walletMoney));
                btnPay.setText("去充值");
            }
        } else {
            couponId = coupon.getId();
            double discount = coupon.getDiscount();
            double couponPrice = coupon.getCouponPrice();
            // MessageFormat renders the double with the default locale's number format, so a
            // discount of 5.0 shows as -¥5.
            couponMessage.setText(MessageFormat.format("-¥{0}", discount));
            if (couponPrice <= 0) {
                canPay = true;
                tvTitle.setText("立即支付");
                tvMessage.setText("点击下方按钮即会扣款，请再次确认");
                btnPay.setText(MessageFormat.format("功夫币支付{0}", 0.00));
            } else {
                if (walletMoney >= couponPrice) {
                    canPay = true;
                    tvTitle.setText("立即支付");
                    tvMessage.setText("点击下方按钮即会扣款，请再次确认");
                    btnPay.setText(MessageFormat.format("功夫币支付{0}", couponPrice));
                } else {
                    canPay = false;
                    tvTitle.setText("立即支付");
                    tvMessage.setText(MessageFormat.format("余额不足，还需支付{0}功夫币", couponPrice - walletMoney));
                    btnPay.setText("去充值");
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the coupon picker replaces the coupon; if the picker is
        // cancelled, the current coupon and texts stay as they are.
        if (requestCode == REQUEST_CODE_COUPON && resultCode == Activity.RESULT_OK) {
            coupon = data.getParcelableExtra("result coupon");
            refreshCoupon(coupon);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pay_for_knowledge;
    }
}
