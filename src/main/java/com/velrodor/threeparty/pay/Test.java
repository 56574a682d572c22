/*
 * Demo activity that offers WeChat and Alipay buttons, starts a 0.01 payment through UPPay for the
 * chosen channel, and shows a toast when the payment-finished broadcast arrives.
 */
package com.velrodor.threeparty.pay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.velrodor.base.utils.UPAndroidUtil;

public class Test extends Activity {

    final BroadcastReceiver mUPPayReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(TextUtils.equals(UPPay.ACTION_PAY_FINISHED, intent.getAction())) {
                // A missing result extra counts as an error, so any value other than OK or
                // CANCELED shows the failure toast.
                int result = intent.getIntExtra(UPPay.EXTRA_RESULT, UPPay.PAY_RESULT_ERROR);
                String tip = "支付失败";
                if(result == UPPay.PAY_RESULT_OK) {
                    tip = "支付成功";
                } else if(result == UPPay.PAY_RESULT_CANCELED) {
                    tip = "支付取消";
                }
                Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);

        // The two buttons differ only in the payment code they pass to pay.
        Button wxpay = new Button(this);
        wxpay.setText("微信支付");
        wxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay(UPPay.PAYMENT_WEIXIN);
            }
        });
        Button alipay = new Button(this);
        alipay.setText("支付宝支付");
        alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay(UPPay.PAYMENT_ALIPAY);
            }
        });
        content.addView(wxpay);
        content.addView(alipay);
        setContentView(content);
        IntentFilter filter = new IntentFilter();
        filter.addAction(UPPay.ACTION_PAY_FINISHED);
        // The receiver is registered here and unregistered in onDestroy, so the two calls must
        // stay paired across the activity's lifetime.
        UPAndroidUtil.registerNotExportedReceiver(this, mUPPayReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mUPPayReceiver);
    }

    /**
     * Each tap builds a new order whose number is the current time in milliseconds, so taps made
     * in different milliseconds get different numbers.
     */
    private void pay(String payment) {
        UPPay upPay = new UPPay(this);
        // build throws IllegalArgumentException if any required field is empty; here org PI and
        // openid test satisfy those checks.
        upPay.startPay(this, new UPPayOrder.Builder("PI")
                .payment(payment)
                .orderNo("" + System.currentTimeMillis())
                .orderName("测试订单")
                .orderDescription("测试订单")
                .amount(0.01)
                .openid("test")
                .build());
    }
}
