/*
 * Runs an Alipay payment for one credential and reports the outcome to UPPayService as success,
 * cancellation or error.
 */
package com.velrodor.threeparty.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import org.json.JSONObject;

/**
 * 支付宝支付器
 *
 */
final class AlipayPayment extends UPPayPayment {
    final Activity activity;
    final AlipayCredential credential;

    public AlipayPayment(Context context, Activity activity, AlipayCredential credential) {
        super(context);
        this.activity = activity;
        this.credential = credential;
    }

    @Override
    public void pay() {
        // Without an activity the SDK task cannot be created, so the payment is reported as failed
        // at once.
        if(activity == null){
            UPPayService.get(context).payError();
            return ;
        }
        PayTask alipay = new PayTask(activity);
        // payV2 hands back the result map itself, so pay blocks its calling thread until the SDK
        // finishes.
        Map<String, String> result = alipay.payV2(credential.orderInfo, true);
        String resultStatus = "";
        String outTradeNo = "";
        if (result != null) {
            resultStatus = result.get("resultStatus");
            String resultInfo = result.get("result");
            // A parse failure is only logged; the status is still reported, with outTradeNo left
            // as the empty string.
            try {
                JSONObject resultInfoJson = new JSONObject(resultInfo);
                JSONObject response = resultInfoJson.getJSONObject("alipay_trade_app_pay_response");
                outTradeNo = response.getString("out_trade_no");
            } catch (Exception e) {
                e.printStackTrace();
            }

            UPPayLog.d("alipay payment result: %s", resultStatus);
            // Status 9000 means success and 6001 cancellation; any other status is an error, and a
            // null result map reports nothing.
            if (TextUtils.equals(resultStatus, "9000")) {
                UPPayService.get(context).payAliOK(credential.orderNo,outTradeNo);
            } else if (TextUtils.equals(resultStatus, "6001")) {
                UPPayService.get(context).payCanceled();
            } else {
                UPPayService.get(context).payError();
            }
        }
    }
}
