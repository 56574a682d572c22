/*
 * Runs a payment flow driven by a Payment read from the launching intent. onCreate picks one of
 * three paths: a combination offer, an immediate free payment, or the pay-channel picker. The
 * chosen channel goes to startPay, which either opens the coin-balance dialog or builds an Order
 * and hands it to a PayExecutor looked up by channel name. The executor's callback turns its
 * outcome into one of the RESULT_ codes and finishes the activity. Event-bus handlers, registered
 * in onCreate and released in onDestroy, refresh the wallet balance after a top-up and close the
 * activity when a Recharge event reports false.
 */
package com.welnetro.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.welnetro.core.model.Event;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.pay.api.PayExecutor;
import com.welnetro.pay.api.PayExecutorFactory;
import com.welnetro.pay.api.impl.UnionPayExecutor;
import com.welnetro.pay.model.Composite;
import com.welnetro.pay.model.Coupon;
import com.welnetro.pay.model.Order;
import com.welnetro.pay.model.Payment;
import com.welnetro.pay.model.Recharge;
import com.welnetro.pay.model.Reward;
import com.welnetro.pay.ui.PayChannelDialogFragment;
import com.welnetro.pay.ui.PayForChannelDialogFragment;
import com.welnetro.pay.ui.composite.CompositeConfirmActivity;
import com.welnetro.pay.ui.composite.CompositeDialogFragment;

import java.text.MessageFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WelnetroPayActivity extends AppCompatActivity {
    /**
     * Request code for CompositeConfirmActivity; onActivityResult matches it to translate the
     * confirm screen's result codes.
     */
    private static final int REQUEST_CODE_COMPOSITE = 99;

    /**
     * Extra key under which every newIntent overload stores the Payment. onCreate dereferences
     * payment directly, so callers must supply it.
     */
    public static final String ARG_PAYMENT = "com.welnetro.pay.Payment";

    /**
     * Result codes set before finish(), for the launching component to read in its own
     * onActivityResult.
     */
    public static final int RESULT_SUCCESS = 100;
    public static final int RESULT_FAIL = 101;
    public static final int RESULT_CANCEL = 102;

    private PayExecutor payExecutor;
    private Payment payment;
    private String name;
    private Reward.ItemsBean item;
    private String className;
    /**
     * Set by a top-up event and cleared in onResume, so the coin dialog is reopened once per
     * top-up.
     */
    private boolean recharge;
    private double walletMoney;
    private double price;
    private int channelId;
    private String channelName;

    /**
     * True once the user accepts the combination offer. From then on, the channel dialog shows no
     * coupons, the order uses the combination id, and limit and balance checks use the
     * combination's channel price.
     */
    private boolean compositeBuy = false;

    /**
     * The overloads differ only in which extras they add; onCreate reads any extra left out as
     * null or 0.
     */
    public static Intent newIntent(Context context, Payment payment) {
        Intent intent = new Intent(context, WelnetroPayActivity.class);
        intent.putExtra(ARG_PAYMENT, payment);
        return intent;
    }

    public static Intent newIntent(Context context, Payment payment, String className) {
        Intent intent = new Intent(context, WelnetroPayActivity.class);
        intent.putExtra(ARG_PAYMENT, payment);
        intent.putExtra("class_name", className);
        return intent;
    }

    /**
     * walletMoney and price drive the balance comparison in the coin dialog. channelId and
     * channelName identify and label the subscription shown there.
     */
    public static Intent newIntent(Context context, Payment payment, String className, double walletMoney, double price, int channelId, String channelName) {
        Intent intent = new Intent(context, WelnetroPayActivity.class);
        intent.putExtra(ARG_PAYMENT, payment);
        intent.putExtra("class_name", className);
        intent.putExtra("wallet_money", walletMoney);
        intent.putExtra("price", price);
        intent.putExtra("id", channelId);
        intent.putExtra("channel_name", channelName);
        return intent;
    }

    /**
     * name selects what is posted after a successful payment. "RewardDialogFragment" posts item on
     * the event bus, and "renewal" posts a renewal Event.
     */
    public static Intent newIntent(Context context, Payment payment, String name, Reward.ItemsBean item) {
        Intent intent = new Intent(context, WelnetroPayActivity.class);
        intent.putExtra(ARG_PAYMENT, payment);
        intent.putExtra("name", name);
        intent.putExtra("item", item);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any dialog opens, so a balance update posted while a dialog is showing
        // is still received.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            payment = intent.getParcelableExtra(ARG_PAYMENT);
            name = intent.getStringExtra("name");
            item = intent.getParcelableExtra("item");
            className = intent.getStringExtra("class_name");
            walletMoney = intent.getDoubleExtra("wallet_money", 0);
            price = intent.getDoubleExtra("price", 0);
            channelId = intent.getIntExtra("id", 0);
            channelName = intent.getStringExtra("channel_name");
        }
        // Exactly one path runs: the combination offer first, then a free payment started with an
        // empty channel name, otherwise the channel picker.
        if (payment.getComposite() != null) {
            // every item after the first is marked as recommended
            for (int i = 1; i < payment.getComposite().getItems().size(); i++) {
                payment.getComposite().getItems().get(i).setRecommend(true);
            }
            showComposite();
        } else if (payFree()){
            startPay("", null);
        } else {
            showChannel();
        }
    }

    /**
     * && binds tighter than ||. A channel price of 0 is free whatever the price. A channel price
     * of -1 is free only with price 0, so -1 with price 5 goes to the picker.
     */
    private boolean payFree() {
        return payment.getChannelPrice() == 0 ||
                payment.getChannelPrice() == -1 && payment.getPrice() == 0;
    }

    private void showComposite() {
        Composite composite = payment.getComposite();
        // Captured before the dialog opens and passed to the confirm screen as the price to pay.
        final double channelPrice = composite.getChannelPrice();
        CompositeDialogFragment compositeDialogFragment = CompositeDialogFragment.newInstance(composite);
        // Accepting a combination whose isHasGoods is true opens the confirm screen, whose result
        // returns through onActivityResult. Declining, or accepting one without goods, falls back
        // to the channel picker.
        compositeDialogFragment.setCallBack(isBuy -> {
            compositeBuy = isBuy;
            if (compositeBuy && payment.getComposite().isHasGoods()) {
                startActivityForResult(CompositeConfirmActivity.newIntent(this, payment.getComposite(),
                        payment.getReceiver(), "WelnetroPayActivity", walletMoney, channelPrice, channelId, channelName), REQUEST_CODE_COMPOSITE);
            } else {
                showChannel();
            }
        });
        compositeDialogFragment.show(getSupportFragmentManager(), "composite");
    }

    private void showChannel() {
        PayChannelDialogFragment payChannelDialogFragment;
        // After a combination is accepted, coupons are not offered, so the overload without coupon
        // lists is used.
        if (compositeBuy) {
            payChannelDialogFragment = PayChannelDialogFragment.newInstance(className);
        } else {
            payChannelDialogFragment = PayChannelDialogFragment.newInstance(payment.getCoupons(),
                    payment.getInvalidCoupons(), className);
        }
        payChannelDialogFragment.setNeedFinish(true);
        payChannelDialogFragment.setPayChannelListener((channel, selectedCoupon) -> {
            startPay(channel, selectedCoupon);
        });
        payChannelDialogFragment.show(getSupportFragmentManager(), "pay_channel");
    }

    private void startPay(String payStyle, Coupon selectedCoupon) {
        // The coin channel never reaches a PayExecutor; it opens the balance dialog instead.
        if (payStyle.equals("PAY_CHANNEL_ICON")) {
            showWelnetroCoinPayDialogFragment();
        } else {
            // A coupon picked in the dialog replaces the Payment's selection; null keeps whatever
            // the Payment already had selected.
            if (selectedCoupon != null) {
                payment.setSelectedCoupon(selectedCoupon);
            }
            // When the WeChat limit check fails, a toast is shown, no order is sent, and the
            // activity stays open.
            if (checkWxLimit(payStyle, payment.getSelectedCoupon())) {
                payExecutor = PayExecutorFactory.get(payStyle);
                // The callback is attached before execute so the executor has it for any result it
                // reports.
                payExecutor.setCallback(result -> {
                    // -1: failed, 0: cancelled, 1: succeeded
                    switch (result) {
                        case -1:
                            setResult(RESULT_FAIL);
                            break;
                        case 0:
                            setResult(RESULT_CANCEL);
                            break;
                        case 1:
                            setResult(RESULT_SUCCESS);
                            if (!TextUtils.isEmpty(name) && name.equals("RewardDialogFragment")) {
                                EventBus.getDefault().post(item);
                            }
                            // Names other than "renewal" post no event here.
                            if (!TextUtils.isEmpty(name)) {
                                switch (name) {
                                    case "renewal":
                                        EventBus.getDefault().post(new Event("renewal", 0));
                                        break;
                                }
                            }
                            break;
                    }
                    // Every outcome ends the activity. For a value outside -1, 0 and 1, no result
                    // code is set.
                    finish();
                });

                // A combination purchase uses the fixed order type 16 and the combination id as
                // the item string; otherwise both come from the Payment.
                int orderType = compositeBuy ? 16 : payment.getOrderType();
                Order order = new Order(compositeBuy ? String.valueOf(payment.getComposite().getId()) : payment.getItems(), orderType);
                if (payment.getSelectedCoupon() != null) {
                    order.setCouponId(payment.getSelectedCoupon().getId());
                }
                // When both a receiver uuid and a payment uuid are present, the payment uuid is
                // the one sent, because it is set second.
                if (payment.getReceiver() != null && !TextUtils.isEmpty(payment.getReceiver().getUuid())) {
                    order.setUuId(payment.getReceiver().getUuid());
                }

                if (!TextUtils.isEmpty(payment.getUuid())) {
                    order.setUuId(payment.getUuid());
                }

                // An order id of 0 is treated as absent, so the Order keeps its own default.
                if (payment.getOrderId() != 0) {
                    order.setOrderId(payment.getOrderId());
                }

                payExecutor.setContext(this);
                payExecutor.execute(order);
            }
        }
    }

    private void showWelnetroCoinPayDialogFragment() {
        // The balance is compared with the combination's channel price for a combination purchase,
        // otherwise with the price extra. Enough balance opens a confirm dialog; too little opens
        // a top-up dialog showing the shortfall, so price 30 with balance 12 shows 18.
        if (payment.getComposite() != null && compositeBuy) {
            if (walletMoney >= payment.getComposite().getChannelPrice()) {
                PayForChannelDialogFragment payForChannelDialogFragment = PayForChannelDialogFragment
                        .newInstance(payment.getComposite().getId(), MessageFormat.format("您将购买{0}", "组合商品"),
                                "点击下方按钮即会自动扣款，请再次确认", "立即支付");
                payForChannelDialogFragment.setComposite(true);
                payForChannelDialogFragment.show(getSupportFragmentManager(), "WelnetroPayActivity");
            } else {
                PayForChannelDialogFragment payForChannelDialogFragment = PayForChannelDialogFragment
                        .newInstance(payment.getComposite().getId(), MessageFormat.format("您将购买{0}", "组合商品"),
                                MessageFormat.format("余额不足，还需{0}功夫币", payment.getComposite().getChannelPrice() - walletMoney),
                                "去充值");
                payForChannelDialogFragment.setComposite(true);
                payForChannelDialogFragment.show(getSupportFragmentManager(), "WelnetroPayActivity");
            }
        } else {
            if (walletMoney >= price) {
                PayForChannelDialogFragment payForChannelDialogFragment = PayForChannelDialogFragment
                        .newInstance(channelId, MessageFormat.format("您将订阅{0}", channelName),
                                "点击下方按钮即会自动扣款，请再次确认", "立即支付");
                // Only order type 25 is forwarded as the renewal type; other types leave the
                // dialog's default.
                if (payment != null && payment.getOrderType() == 25) {
                    payForChannelDialogFragment.setRenewalType(25);
                }
                payForChannelDialogFragment.show(getSupportFragmentManager(), "WelnetroPayActivity");
            } else {
                PayForChannelDialogFragment.newInstance(channelId, MessageFormat.format("您将订阅{0}", channelName),
                        MessageFormat.format("余额不足，还需{0}功夫币", price - walletMoney),
                        "去充值")
                        .show(getSupportFragmentManager(), "WelnetroPayActivity");
            }
        }
    }

    /**
     * Only the WeChat channel is checked, and it fails when the coupon price exceeds 3000. It also
     * fails when the compared price exceeds 3000: the combination's channel price, else the
     * channel price if positive, else the plain price. For example, channel price -1 with price
     * 3500 fails, while channel price 2000 with price 3500 passes because the channel price is
     * used.
     */
    private boolean checkWxLimit(String payStyle, Coupon coupon) {
        if (TextUtils.equals(payStyle, "PAY_CHANNEL_WEIXIN")) {
            if (coupon != null && coupon.getCouponPrice() > 3000) {
                ToastUtils.showToast(R.string.money_limit);
                return false;
            }
            if (compositeBuy) {
                if (payment.getComposite().getChannelPrice() > 3000) {
                    ToastUtils.showToast(R.string.money_limit);
                    return false;
                }
            } else {
                double channelPrice = payment.getChannelPrice();
                if ((channelPrice > 0 && channelPrice > 3000) || (channelPrice <= 0 && payment.getPrice() > 3000)) {
                    ToastUtils.showToast(R.string.money_limit);
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 10 carries a pay_result string in its extras. It is forwarded only when
            // the current executor is a UnionPayExecutor.
            case 10:
                Bundle bundle = data.getExtras();
                String pay_result = bundle.getString("pay_result");
                if (payExecutor instanceof UnionPayExecutor) {
                    payExecutor.onResult(pay_result);
                }
                break;
            case REQUEST_CODE_COMPOSITE:
                // The confirm screen's code 101 maps to success and 102 to failure. Any other code
                // finishes without a result set.
                if (resultCode == 101) {
                    setResult(RESULT_SUCCESS);
                } else if (resultCode == 102) {
                    setResult(RESULT_FAIL);
                }
                finish();
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate, so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * An Event named "WelnetroPayActivity" carries the wallet balance after a top-up. Reopening the
     * coin dialog is deferred to onResume, when this activity is in front again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        if (event.getName().equals("WelnetroPayActivity")) {
            this.walletMoney = event.getValue();
            recharge = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reopens the coin dialog with the balance from the top-up event. Clearing the flag stops
        // later resumes from reopening it.
        if (recharge) {
            showWelnetroCoinPayDialogFragment();
            recharge = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Recharge event) {
        // A Recharge event reporting false finishes the activity; true leaves it open.
        if (!event.getRecharge()) {
            finish();
        }
    }
}
