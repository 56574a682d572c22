/*
 * Runs an Alipay payment for an order and reports the outcome to UPPayService. startPay builds a
 * quoted key=value order string from the order and the Alipay fields loaded by UPOpenConfig.init,
 * then signs it with the configured RSA private key. It appends the URL-encoded signature and sign
 * type, passes the string to the Alipay SDK, and maps the returned status to a payService
 * callback.
 */
package com.velrodor.sdk.open.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.velrodor.sdk.open.UPOpenConfig;

import java.net.URLEncoder;
import java.util.Map;

public class Alipay {

    static void startPay(UPPayService payService, Activity activity, UPPayOrder order) {
        if (activity == null) {   //无Activity，则回调错误.
            payService.payError("");
            return;
        }
        // String.valueOf on the double turns 0.01 into "0.01" but 30 into "30.0", and that text
        // goes into total_fee unchanged.
        String orderInfo = getOrderInfo(order.orderName, order.orderNo, String.valueOf(order.amount), order.notifyUrl);
        String sign = sign(orderInfo);
        try {
            // If encoding throws, the raw signature is kept and used as is.
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The signed part is orderInfo exactly as built. Changing it after sign would break the
        // signature, which is why sign and sign_type are appended only here.
        final String payInfo = orderInfo + "&sign=\"" + sign + "\"&" + getSignType();

        Map<String, String> result = new PayTask(activity).payV2(payInfo, true);
        // A null result triggers no callback at all.
        if (result != null) {
            String resultStatus = result.get("resultStatus");
            // "9000" means success, "6001" means cancelled by the user, and every other status,
            // including a missing one, is reported as an error.
            if (TextUtils.equals(resultStatus, "9000")) {
                payService.payOK("");
            } else if (TextUtils.equals(resultStatus, "6001")) {
                payService.payCanceled("");
            } else {
                payService.payError("");
            }
        }
    }

    /**
     * sign the order info. 对订单信息进行签名
     *
     * @param content 待签名订单信息
     */
    public static String sign(String content) {
        // Signs the exact order string with the private key that init loaded from the config
        // asset; if init loaded none, the key is empty.
        return SignUtils.sign(content, UPOpenConfig.ALIPAY_RSA_PRIVATE);
    }

    /**
     * get the order info. 获取订单信息
     */
    public static String getOrderInfo(String subject, String oederNo, String price, String notifyUrl) {
        // 签约合作者身份ID
        String orderInfo = "partner=" + "\"" + UPOpenConfig.ALIPAY_PARTNER + "\"";
        // 签约卖家支付宝账号
        orderInfo += "&seller_id=" + "\"" + UPOpenConfig.ALIPAY_SELLER + "\"";
        // 商户网站唯一订单号
        orderInfo += "&out_trade_no=" + "\"" + oederNo + "\"";
        // 商品名称
        orderInfo += "&subject=" + "\"" + subject + "\"";
        // 商品详情
        orderInfo += "&body=" + "\"" + subject + "\"";
        // 商品金额
        orderInfo += "&total_fee=" + "\"" + price + "\"";
        // 服务器异步通知页面路径
        orderInfo += "&notify_url=" + "\"" + notifyUrl + "\"";
        // 服务接口名称， 固定值
        orderInfo += "&service=\"mobile.securitypay.pay\"";
        // 支付类型， 固定值
        orderInfo += "&payment_type=\"1\"";
        // 参数编码， 固定值
        orderInfo += "&_input_charset=\"utf-8\"";
        // 设置未付款交易的超时时间
        orderInfo += "&it_b_pay=\"30m\"";
        // 固定值
        orderInfo += "&return_url=\"m.alipay.com\"";
        // Values are wrapped in double quotes without escaping, and the subject fills both subject
        // and body.
        return orderInfo;
    }

    /**
     * get the sign type we use. 获取签名方式
     */
    public static String getSignType() {
        // Appended after the signature so it stays outside the signed content.
        return "sign_type=\"RSA\"";
    }
}
