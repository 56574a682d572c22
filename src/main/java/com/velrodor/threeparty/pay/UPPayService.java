/*
 * Runs payment requests on one background thread. startPay queues an order, and handleMessage asks
 * the payment server for a credential over HTTP, builds a WeChat or Alipay payment from the JSON
 * reply and starts it. Outcomes reach the app as broadcasts restricted to this package, with
 * result 0 for success, -1 for error and -2 for cancel. WeChat credentials are kept in a shared
 * list so that a later success callback carrying only a prepay id can be mapped back to its order
 * number. The instance is a lazily created singleton for the whole process.
 */
package com.velrodor.threeparty.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 支付服务
 *
 */
final class UPPayService implements Handler.Callback {
    /**
     * The only message code handleMessage acts on.
     */
    private static final int MSG_PERFORM_PAY = 0;           //开始支付
    /**
     * Process-wide instance, created on the first get call.
     */
    private static UPPayService sInstance;
    /**
     * Application context, so the singleton never holds on to the Activity passed to get.
     */
    private final Context mContext;
    private final HandlerThread mHandlerThread;
    private final Handler mHandler;
    /**
     * Each WeChat credential built in handleMessage is appended here, and getOrderNoByPrepayId
     * searches it.
     */
    public ArrayList<WeiXinCredential> weiXinCredentials;

    private UPPayService(Context context) {
        mContext = context.getApplicationContext();
        mHandlerThread = new HandlerThread("UPPayService");
        // getLooper returns null for a thread that has not been started, so start must come first.
        mHandlerThread.start();
        // Passing this as the callback routes every message sent to mHandler to handleMessage on
        // the background thread, so the network request never runs on the caller's thread.
        mHandler = new Handler(mHandlerThread.getLooper(), this);
        weiXinCredentials = new ArrayList<>();
    }

    /**
     * synchronized so that concurrent first calls create only one instance; later calls ignore the
     * context argument.
     */
    public static synchronized UPPayService get(Context context) {
        if (sInstance == null) {
            sInstance = new UPPayService(context);
        }
        return sInstance;
    }

    /**
     * Can be called from any thread; requests are queued on the handler thread and processed one
     * at a time in call order.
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
                // Blocking HTTP GET on the handler thread; a null or empty result is treated below
                // as an HTTP failure.
                String res = HttpUtil.getURLResponse(getPaymentReq(request.order));//velrodor server
                // The message-return broadcast goes out as soon as the request returns, before the
                // reply is checked and whether or not it succeeded.
                getPaymentReqSuccess();

                if (!TextUtils.isEmpty(res)) {
                    UPPayPayment payment = null;
                    try {
                        JSONObject json = new JSONObject(res);
                        String code = json.getString("code");
                        // A code of "0" means the server issued a credential; any other code is
                        // logged with the server's msg and ends in finishPay(-1).
                        if ("0".equals(code)) {
                            String channel = request.order.payment;//paymentType
                            // The channel comes from the order, not the reply. For example, an
                            // order with payment "WX" reads the seven WeChat fields, and if one is
                            // missing getString throws, which lands in the catch and then
                            // finishPay(-1).
                            if ("WX".equals(channel)) {
                                WeiXinCredential credential = new WeiXinCredential();
                                credential.appId = json.getString("appid");
                                credential.nonceStr = json.getString("noncestr");
                                credential.packageValue = json.getString("package");
                                credential.partnerId = json.getString("partnerid");
                                credential.prepayId = json.getString("prepayid");
                                credential.sign = json.getString("sign");
                                credential.timeStamp = json.getString("timestamp");
                                credential.orderNo = request.order.orderNo;
                                payment = new WeixinPayment(mContext, credential);
                                // Stored so that payWeiXinOK can later find this order number from
                                // the prepay id.
                                weiXinCredentials.add(credential);
                            } else if ("ALI".equals(channel)) {
                                String signedOrder = json.getString("order_info");
                                AlipayCredential credential = new AlipayCredential(signedOrder);
                                credential.orderNo = request.order.orderNo;
                                payment = new AlipayPayment(mContext, request.activity.get(), credential);
                            }
                            if (payment != null) {
                                payment.pay();
                            }
                            // Returning here skips finishPay(-1); the final result is reported
                            // later through the pay callbacks.
                            return true;
                        } else {
                            String msgInfo = json.getString("msg");
                            UPPayLog.d("get credential failed: %s %s", code, msgInfo);
                        }

                    } catch (Exception e) {
                        // Any exception ends here and then in finishPay(-1), including malformed
                        // JSON and one thrown by payment.pay().
                        UPPayLog.d("get credential failed: %s", e.toString());
                    }
                } else {
                    UPPayLog.d("get credential failed: %s", "http error");
                }

                // Reached on an empty response, a non-zero code or an exception.
                finishPay(-1);//velrodor server error
                return true;
            }
        }
        // Returning true marks other message codes as handled as well, so the Handler's own
        // handleMessage is not called.
        return true;
    }

    /**
     * If the prepay id matches no stored credential, the order number is null and the success
     * broadcast goes out without the order extra.
     */
    public void payWeiXinOK(String prepayId) {
        String orderNo = getOrderNoByPrepayId(prepayId);
        payOK(orderNo);
    }

    /**
     * orderNom is sent as the separate Alipay order extra; each extra is left out when empty.
     */
    public void payAliOK(String orderNo, String orderNom) {
        finishPay(0, orderNo, orderNom);
    }

    public void payOK(String orderNo) {
        finishPay(0, orderNo);
    }


    public void payError() {
        finishPay(-1);
    }

    public void payCanceled() {
        finishPay(-2);
    }

    /**
     * Builds the GET URL from the configured base URL plus the order fields. Only orderName is
     * URL-encoded; the rest are appended as they are. For example, amount 100, org "x", orderNo
     * "A1" and payment "ALI" give
     * ?fee=100&org=x&order_no=A1&pay_channel=ALI&openid=...&prdt_desc=..., and openplat is added
     * only when it is non-empty.
     */
    private String getPaymentReq(UPPayOrder order) {
        StringBuffer sb = new StringBuffer(UPPayInnerConstants.getUPPayUrl(mContext));
        String prdtDesc = "";
        try {
            prdtDesc = URLEncoder.encode(order.orderName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        sb.append("?fee=").append(order.amount).append("&org=").append(order.org)
                .append("&order_no=").append(order.orderNo).append("&pay_channel=").append(order.payment)
                .append("&openid=").append(order.openid).append("&prdt_desc=").append(prdtDesc);
        if (!TextUtils.isEmpty(order.openplat)) {
            sb.append("&openplat=").append(order.openplat);
        }
        return sb.toString();
    }

    private void finishPay(int result) {
        finishPay(result, null);
    }

    //返回支付结果
    private void finishPay(int result, String orderNo) {
        // Receivers always get EXTRA_RESULT, and get the order extra only when orderNo is
        // non-empty.
        Intent intent = new Intent("UPPay.ACTION_PAY_FINISHED");
        // setPackage limits delivery to receivers inside this app.
        intent.setPackage(mContext.getPackageName());
        intent.putExtra("UPPay.EXTRA_RESULT", result);
        if (!TextUtils.isEmpty(orderNo)) {
            intent.putExtra("UPPay.EXTRA_OREDRNO", orderNo);
        }
        mContext.sendBroadcast(intent);
    }

    private void finishPay(int result, String orderNo, String orderNom) {
        Intent intent = new Intent("UPPay.ACTION_PAY_FINISHED");
        intent.setPackage(mContext.getPackageName());
        intent.putExtra("UPPay.EXTRA_RESULT", result);
        if (!TextUtils.isEmpty(orderNo)) {
            intent.putExtra("UPPay.EXTRA_OREDRNO", orderNo);
        }
        if (!TextUtils.isEmpty(orderNom)) {
            intent.putExtra("UPPay.EXTRA_ALI_OREDRNO", orderNom);
        }
        mContext.sendBroadcast(intent);
    }

    /**
     * Tells the app's receivers that the credential request has returned; it carries no result
     * data.
     */
    private void getPaymentReqSuccess() {
        Intent intent = new Intent("UPPay.ACTION_PAY_MESSAGE_RETURN");
        intent.setPackage(mContext.getPackageName());
        mContext.sendBroadcast(intent);
    }

    /**
     * Linear search that returns the order number of the first credential with an equal prepay id,
     * or null when the list is empty or nothing matches.
     */
    private String getOrderNoByPrepayId(String prepayId) {
        if (weiXinCredentials == null || weiXinCredentials.isEmpty()) {
            return null;
        }
        for (WeiXinCredential credential : weiXinCredentials) {
            if (prepayId.equals(credential.prepayId)) {
                return credential.orderNo;
            }
        }
        return null;
    }
}
