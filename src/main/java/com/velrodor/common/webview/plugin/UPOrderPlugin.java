/*
 * Starts a payment from a web page using snake_case arguments and reports the result when the
 * payment-finished broadcast arrives. "payOrder" stores the callback id and calls startPay, and
 * the receiver registered in onInit toasts a message, sends the raw result code as "ret" and
 * clears the id. "isPayAvailable" replies immediately with 0 or -1. The receiver is registered in
 * onInit and unregistered in onDestroy, so onInit must run before any payment result can be heard.
 */
package com.velrodor.common.webview.plugin;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.hybrid.UPHybridPlugin;
import com.velrodor.sdk.open.UPOpenManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在线支付插件
 *
 */

public class UPOrderPlugin extends UPHybridPlugin {
    private static final String TAG = "Pay";
    private static final String ACTION_PAY_FINISHED = "UPPay.ACTION_PAY_FINISHED";

    private String mCallbackId;

    // 接收支付返回结果广播
    private final BroadcastReceiver mUPPayReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(ACTION_PAY_FINISHED, intent.getAction())) {
                // Without a pending callback id the broadcast is ignored, so a result is reported
                // at most once per request.
                if (!TextUtils.isEmpty(mCallbackId)) {
                    int result = intent.getIntExtra("UPPay.EXTRA_RESULT", -1);
                    String error = intent.getStringExtra("UPPay.EXTRA_ERROR_MESSAGE");
                    String defaultError = context.getResources().getString(R.string.up_common_webview_pay_result_error);

                    // 0 means success and -2 means cancel, each with a fixed message. Any other
                    // code uses the broadcast's error text, or the default string when that text
                    // is empty or absent.
                    if (result == 0) {
                        // 支付成功
                        error = context.getResources().getString(R.string.up_common_webview_pay_result_ok);
                    } else if (result == -2) {
                        // 取消支付
                        error = context.getResources().getString(R.string.up_common_webview_pay_result_cancel);
                    } else {
                        // 支付失败
                        if (TextUtils.isEmpty(error)) {
                            error = defaultError;
                        }
                    }
                    Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                    try {
                        JSONObject returnObj = new JSONObject();
                        returnObj.put("ret", result);
                        sendSuccessResult(mCallbackId, returnObj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mCallbackId = null;
                }
            }
        }
    };

    public UPOrderPlugin() {
        super("UPOrder");
    }

    @Override
    public void onInit() {
        super.onInit();
        // 注册支付结果广播
        IntentFilter payFilter = new IntentFilter();
        payFilter.addAction(ACTION_PAY_FINISHED);
        UPAndroidUtil.registerNotExportedReceiver(mContext, mUPPayReceiver, payFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext.unregisterReceiver(mUPPayReceiver);
    }

    @Override
    public boolean execute(String callbackId, String action, JSONObject args) throws JSONException {
        Log.d(TAG, "callbackId : " + callbackId + " action: " + action);
        Log.d(TAG, "args : " + args.toString());
        // 订单支付
        if (TextUtils.equals(action, "payOrder")) {
            // Overwritten by each payOrder, so only the most recent request receives the result.
            mCallbackId = callbackId;
            // 支付参数
            String productDesc = "";            // 商品名称
            String totalPrice = "";          // 购买金额
            String orderId = "";         // 订单号

            // prdt_desc, fee and order_no default to empty strings when absent and are forwarded
            // as they are.
            if (args.has("prdt_desc")) {
                productDesc = args.getString("prdt_desc");
            }
            if (args.has("fee")) {
                totalPrice = args.getString("fee");
            }
            if (args.has("order_no")) {
                orderId = args.getString("order_no");
            }
            // 支付渠道
            String paychannelStr = "";
            if (args.has("pay_channel")) {
                paychannelStr = args.getString("pay_channel");
            }
            // pay_channel "ALI" selects channel 2, and any other value or a missing key selects 1.
            int payTypeR = TextUtils.equals(paychannelStr, "ALI") ? 2 : 1;
            // Both operands are constants, so orderTypeR is always 2, and the callback URL passed
            // to startPay is always empty.
            int orderTypeR = TextUtils.equals("", "1") ? 1 : 2;
            // 启动下单支付
            UPOpenManager.startPay((Activity) mContext, orderTypeR, payTypeR, orderId, productDesc, totalPrice, "");
            return true;
        } else if (TextUtils.equals(action, "isPayAvailable")) {
            // 检测支付可用性
            int payType = 1;
            String payTypeParam = args.optString("payType");
            // Uses the same mapping as payOrder: only "ALI" checks channel 2, and a missing
            // payType reads as empty and checks 1.
            if (TextUtils.equals(payTypeParam, "ALI")) {
                payType = 2;
            }
            JSONObject returnObj = new JSONObject();
            boolean payAvailable = UPOpenManager.isPaymentAvailable(mContext, payType);
            returnObj.put("ret", payAvailable ? 0 : -1);
            sendSuccessResult(callbackId, returnObj);
            return true;
        }
        return false;
    }
}
