/*
 * Turns launch extras into a UPPayOrder, hands it to the shared UPPayService and closes itself
 * straight away. The payment runs on the service's own thread, and its result is announced later
 * by broadcast rather than returned to this screen.
 */
package com.velrodor.sdk.open.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * UpChina支付界面
 */
public class UPPayActivity extends Activity {
    public static final String EXTRA_KEY_PAYMENT   = "payment";
    public static final String EXTRA_KEY_ORDER_NO   = "order_no";
    public static final String EXTRA_KEY_ORDER_NAME = "order_name";
    public static final String EXTRA_KEY_AMOUNT     = "amount";
    public static final String EXTRA_KEY_NOTIFY_URL = "notify_url";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras fall back to defaults. Payment 0 matches neither branch in
            // UPPayService.handleMessage, so no payment starts, and amount 0 becomes a total_fee
            // of "0".
            int payment = intent.getIntExtra(EXTRA_KEY_PAYMENT, 0);
            String orderNo = intent.getStringExtra(EXTRA_KEY_ORDER_NO);
            String orderName = intent.getStringExtra(EXTRA_KEY_ORDER_NAME);
            double amount = intent.getDoubleExtra(EXTRA_KEY_AMOUNT, 0);
            String notifyUrl = intent.getStringExtra(EXTRA_KEY_NOTIFY_URL);
            UPPayOrder order = new UPPayOrder.Builder().payment(payment).orderNo(orderNo).orderName(orderName).amount(amount).notifyUrl(notifyUrl).build();
            UPPayService.get(this).startPay(this, order);
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
