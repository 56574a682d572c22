/*
 * Runs payments through one process-wide instance. startPay wraps the order in a UPPayRequest and
 * queues it to a private HandlerThread, where handleMessage dispatches by payment type to Alipay
 * or WeiXinPay. Because dispatch runs on that background looper, WeiXinPay's blocking HTTP call
 * stays off the main thread. Outcomes come back through payOK, payError and payCanceled, which all
 * funnel into one broadcast limited to the app's own package.
 */
package com.velrodor.sdk.open.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * UPChina支付服务类
 */
public final class UPPayService implements Handler.Callback {
    private static final int MSG_PERFORM_PAY = 0;

    private static UPPayService sInstance;

    private final HandlerThread mHandlerThread;
    private final Handler mHandler;
    private final Context mContext;

    /**
     * 获取支付服务对象
     *
     * @param context 上下文
     */
    public static synchronized UPPayService get(Context context) {
        if (sInstance == null) {
            sInstance = new UPPayService(context);
        }
        return sInstance;
    }

    private UPPayService(Context context) {
        // Only the application context is kept, because the singleton outlives whichever Activity
        // first called get.
        mContext = context.getApplicationContext();
        mHandlerThread = new HandlerThread("UPPayService");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper(), this);
    }

    /**
     * 启动支付
     *
     * @param activity 页面
     * @param order 订单
     */
    public void startPay(Activity activity, UPPayOrder order) {
        UPPayRequest request = new UPPayRequest(activity, order);
        mHandler.obtainMessage(MSG_PERFORM_PAY, request).sendToTarget();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_PERFORM_PAY: {
                UPPayRequest request = (UPPayRequest) msg.obj;
                // A request without an order is reported at once as an error with an empty
                // message.
                if (request == null || request.order == null) {
                    finishPay(-1, "");
                } else {
                    UPPayOrder order = request.order;
                    if (order.payment == 2) { // 支付宝
                        // request.activity.get() returns null once that Activity has been
                        // garbage-collected.
                        Alipay.startPay(this, request.activity.get(), order);
                    } else if (order.payment == 1) { // 微信支付
                        WeiXinPay.startPay(mContext, order);
                    }
                }
                break;
            }
        }
        return true;
    }

    /**
     * 支付成功
     *
     * @param errorMsg 错误信息
     */
    public void payOK(String errorMsg) {
        finishPay(0, errorMsg);
    }

    /**
     * 发生错误
     *
     * @param errorMsg 错误信息
     */
    public void payError(String errorMsg) {
        finishPay(-1, errorMsg);
    }

    /**
     * 支付取消
     *
     * @param errorMsg 错误信息
     */
    public void payCanceled(String errorMsg) {
        finishPay(-2, errorMsg);
    }

    private void finishPay(int result, String errorMsg) {
        // Result codes are 0 for success, -1 for error and -2 for cancel, and setPackage limits
        // delivery to receivers in this app.
        Intent intent = new Intent("UPPay.ACTION_PAY_FINISHED");
        intent.setPackage(mContext.getPackageName());
        intent.putExtra("UPPay.EXTRA_RESULT", result);
        intent.putExtra("UPPay.EXTRA_ERROR_MESSAGE", errorMsg);
        mContext.sendBroadcast(intent);
    }
}
