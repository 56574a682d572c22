/*
 * Entry point for starting payments, plus share constants and a listener type. startPay checks the
 * order, fills in a notify URL from the values UPOpenConfig.init prepared, and applies the test
 * price override. It then launches UPPayActivity with the order in Intent extras.
 * isPaymentAvailable and getNotifyUrl depend on init having run.
 */
package com.velrodor.sdk.open;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.velrodor.sdk.open.pay.UPPayActivity;

public class UPOpenManager {

    private static final String TAG = "UPOpenManager";


    /**
     * Returns true only for PAYMENT_ALIPAY when init loaded a non-empty seller. WeChat and any
     * other value return false.
     */
    public static boolean isPaymentAvailable(Context context, int payment) {
        switch (payment) {
            case UPOpenConfig.PAYMENT_ALIPAY:
                if (!TextUtils.isEmpty(UPOpenConfig.ALIPAY_SELLER)) {
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * 发起支付
     *
     * @param activity  上下文
     * @param orderType      订单类型：用于区分不同的业务
     * @param payment   支付方式
     * @param orderNo   支付订单号
     * @param orderName 支付订单名称
     * @param amount    支付金额
     * @param notifyUrl 支付通知地址，为空时按支付方式和订单类型选择
     */
    public static void startPay(Activity activity, int orderType, int payment, String orderNo, String orderName, String amount, String notifyUrl) {
        try {
            // A missing order number or name ends the call silently: no activity starts and no
            // result is sent.
            if (TextUtils.isEmpty(orderNo) || TextUtils.isEmpty(orderName)) {
                return;
            }
            // An explicit notifyUrl wins; only an empty one is chosen by payment method and order
            // type.
            if (TextUtils.isEmpty(notifyUrl)) {
                notifyUrl = getNotifyUrl(payment, orderType);
            }
            // The override comes before parsing, so in test price mode even an unparsable caller
            // amount is replaced and accepted.
            if (UPOpenConfig.TEST_FOR_PAY_PRICE) {    //测试环境下，所有订单走0.01的测试.
                amount = "0.01";
            }
            // For example "12.50" becomes 12.5 in the "amount" extra. A non-numeric string jumps
            // to the catch, which only logs, so nothing is launched.
            double amountFloat = Double.parseDouble(amount);
            Intent intent = new Intent(activity, UPPayActivity.class);
            intent.putExtra("payment", payment);
            intent.putExtra("order_no", orderNo);
            intent.putExtra("order_name", orderName);
            intent.putExtra("amount", amountFloat);
            intent.putExtra("notify_url", notifyUrl);
            activity.startActivity(intent);
        } catch (NumberFormatException ex) {
            Log.w(TAG, "NumberFormatException : " + amount);
        }
    }

    /**
     * Starts from the WeChat L2 URL, so an unknown payment or order type falls back to it. For
     * example payment 2 with order type 2 gives the Alipay DDU URL.
     */
    private static String getNotifyUrl(int payment, int orderType) {
        String notifyUrl = UPOpenConfig.UP_WEIXINPAY_L2_NOTIFY;
        if (payment == UPOpenConfig.PAYMENT_ALIPAY) {
            if (orderType == UPOpenConfig.ORDER_TYPE_L2) {
                notifyUrl = UPOpenConfig.UP_ALIPAY_L2_NOTIFY;
            } else if (orderType == UPOpenConfig.ORDER_TYPE_DDU) {
                notifyUrl = UPOpenConfig.UP_ALIPAY_DDU_NOTIFY;
            }
        } else if (payment == UPOpenConfig.PAYMENT_WEIXIN) {
            if (orderType == UPOpenConfig.ORDER_TYPE_L2) {
                notifyUrl = UPOpenConfig.UP_WEIXINPAY_L2_NOTIFY;
            } else if (orderType == UPOpenConfig.ORDER_TYPE_DDU) {
                notifyUrl = UPOpenConfig.UP_WEIXINPAY_DDU_NOTIFY;
            }
        }
        return notifyUrl;
    }

    /**
     * 分享平台
     */
    public static class PlatformType {
        // QQ
        public static final int QQ = 0;
        // 微信
        public static final int WX = 1;
        // 朋友圈
        public static final int WX_TIMELINE = 2;

        /**
         * Matching is exact and case-sensitive. Any other string, including null, gives -1.
         */
        public static int getType(String platform) {
            if (TextUtils.equals(platform, "qq")) {
                return QQ;
            } else if (TextUtils.equals(platform, "wechat")){
                return WX;
            } else if (TextUtils.equals(platform, "circle")){
                return WX_TIMELINE;
            }
            return -1;
        }
    }

    /**
     * 分享监听器
     */
    public interface UPShareListener {
        // 取消
        void onCancel(int platformType);

        // 完成
        void onComplete(Object object);

        // 出错
        void onError(int platformType);
    }
}
