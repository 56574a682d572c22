/*
 * Runs a payment for a FailedOrder through the pay module and reports the outcome to one
 * registered PayCallback. pay copies the items, type, channel, coupon and receiver into an Order,
 * takes the executor for that channel and registers itself as that executor's callback. callback
 * then turns the result code into success or failure. The latest executor is kept so that
 * handlePayResult can pass a result string to it, and release detaches both ends.
 */
package com.prinonix.kungfufinance.pay;

import android.app.Activity;

import com.prinonix.kungfufinance.bean.FailedOrder;
import com.welnetro.pay.api.PayExecutor;
import com.welnetro.pay.api.PayExecutorFactory;
import com.welnetro.pay.model.Order;

/**
 * 应用的付款入口：把 FailedOrder 交给支付模块按渠道执行（渠道为空即免费单），结果回给 PayCallback。
 */
public class PayManager implements PayExecutor.Callback {
    private static PayManager instance;

    private PayCallback callback;
    private PayExecutor executor;

    /**
     * Lazily creates the one shared instance; synchronized so that two threads cannot each create
     * one.
     */
    public static synchronized PayManager getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }

    public void pay(Activity activity, FailedOrder failedOrder) {
        pay(activity, failedOrder, null);
    }

    /**
     * receiverUuid: 实物订单的收货地址，虚拟内容为 null。
     */
    public void pay(Activity activity, FailedOrder failedOrder, String receiverUuid) {
        Order order = new Order(failedOrder.getItems(), failedOrder.getOrderType());
        order.setPayChannel(failedOrder.getPayChannel());
        order.setCouponId(failedOrder.getCouponId());
        order.setUuId(receiverUuid);
        // Each call replaces the held executor, so a result passed to handlePayResult always goes
        // to the most recent payment.
        executor = PayExecutorFactory.get(failedOrder.getPayChannel());
        executor.setContext(activity);
        executor.setCallback(this);
        executor.execute(order);
    }

    /**
     * 银联插件返回的 pay_result。
     */
    public void handlePayResult(String result) {
        // Before any pay call, or after release, the result is ignored.
        if (executor != null) {
            executor.onResult(result);
        }
    }

    public void release() {
        callback = null;
        if (executor != null) {
            executor.setCallback(null);
            executor = null;
        }
    }

    @Override
    public void callback(int code) {
        // When no PayCallback is set, or after release, the result is dropped.
        if (callback == null) {
            return;
        }
        // Any code other than RESULT_CODE_SUCCESS counts as a failure.
        if (code == PayExecutor.RESULT_CODE_SUCCESS) {
            callback.onPaySuccess();
        } else {
            callback.onPayFailure();
        }
    }

    public interface PayCallback {
        void onPaySuccess();

        void onPayFailure();
    }
}
