/*
 * Base activity for screens that start a purchase. An order passes a login check and a duplicate
 * check, may go through a pay-channel dialog, and is then handed to the shared PayManager. Just
 * before paying, the activity registers itself as PayManager's callback and turns the outcome into
 * the overridable afterPaySuccess and afterPayFailure hooks. A result arriving with request code
 * 10 is passed back to PayManager, and PayManager is released when the activity is destroyed.
 */
package com.prinonix.kungfufinance.pay;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.db.OrderStore;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.welnetro.pay.model.Coupon;
import com.prinonix.kungfufinance.bean.FailedOrder;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.ToastUtils;
import com.prinonix.kungfufinance.ui.login.LoginActivity;

import java.util.List;

public class BaseBuyActivity extends BaseActivity implements PayManager.PayCallback {



    /**
     * Stops early, with the login screen or a dialog already shown, when the user is logged out or
     * a failed order with the same items and type is already stored. A couponMoney of zero or less
     * pays at once without setting a channel here; a positive amount first asks the user for a
     * channel.
     */
    protected void payOrder(final FailedOrder order, final double couponMoney) {
        if (!needLogin() && !hasRepeatOrder(order.getItems(), order.getOrderType())) {
            if (couponMoney <= 0) {
                startPay(order);
            } else {
                showPayChannelDialog(order, couponMoney);
            }
        }
    }

    /**
     * Has a side effect: when the user is logged out it opens LoginActivity as well as returning
     * true.
     */
    protected boolean needLogin() {
        if (!UserInfo.getInstance().isLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
            return true;
        }
        return false;
    }

    private void showPayChannelDialog(final FailedOrder order, final double couponMoney) {
        PayChannelDialogFragment payChannelDialogFragment = PayChannelDialogFragment.newInstance();
        payChannelDialogFragment.setPayChannelListener(new PayChannelDialogFragment.PayChannelListener() {
            @Override
            public void onPayChannelSelected(String payChannel, Coupon coupon) {
                // The coupon passed by the dialog is not used here; only the channel is copied
                // onto the order before paying.
                if (!exceedsPayLimit(payChannel, couponMoney)) {
                    order.setPayChannel(payChannel);
                    startPay(order);
                }
            }
        });
        payChannelDialogFragment.show(getSupportFragmentManager(), "payChannel");
    }

    /**
     * Only the PAY_CHANNEL_WEIXIN channel has a cap. An amount of 3000 passes, while 3000.01
     * exceeds the cap and shows a toast. Every other channel returns false.
     */
    protected boolean exceedsPayLimit(String payChannel, double couponMoney) {
        boolean exceedsLimit;
        if (TextUtils.equals(payChannel, "PAY_CHANNEL_WEIXIN")) {
            exceedsLimit = couponMoney > 3000;
        } else {
            exceedsLimit = false;
        }

        if (exceedsLimit) {
            ToastUtils.showToast(R.string.money_limit);
        }

        return exceedsLimit;
    }

    protected void startPay(FailedOrder failedOrder) {
        // The callback has to be set before pay so the result reaches this activity's onPaySuccess
        // or onPayFailure.
        PayManager.getInstance().setCallback(this);
        PayManager.getInstance().pay(this, failedOrder);
    }

    /**
     * Matches stored failed orders on both order type and item string. An empty store returns
     * false without showing a dialog.
     */
    protected boolean hasRepeatOrder(String commodity, int orderType) {
        List<FailedOrder> orders = OrderStore.getFailedOrders();

        if (!orders.isEmpty()) {
            for (FailedOrder failedOrder : orders) {
                if (failedOrder.getOrderType() == orderType &&
                        TextUtils.equals(failedOrder.getItems(), commodity)) {
                    new AlertDialog.Builder(this)
                            .setMessage(R.string.repeat_pay)
                            .setPositiveButton(R.string.ok, null)
                            .show();
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10:
                // Expects a result Intent that carries a pay_result string extra, which PayManager
                // then interprets.
                String pay_result = data.getExtras().getString("pay_result");
                PayManager.getInstance().handlePayResult(pay_result);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPaySuccess() {
        afterPaySuccess();
    }

    /**
     * Empty by default; subclasses override it to react once payment succeeds.
     */
    protected void afterPaySuccess() {

    }

    @Override
    public void onPayFailure() {
        afterPayFailure();
    }

    protected void afterPayFailure() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // PayManager is a process-wide singleton, so it is released here at the end of this
        // screen's life.
        PayManager.getInstance().release();
    }
}
