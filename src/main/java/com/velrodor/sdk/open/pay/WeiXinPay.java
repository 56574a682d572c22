/*
 * Places a WeChat Pay order from an UPPayOrder. It builds and signs the unified-order XML, posts
 * it to the WeChat merchant API and parses the XML reply. When both return_code and result_code
 * are SUCCESS, it signs a PayReq with the returned prepay_id and sends it to the WeChat app. Every
 * step runs synchronously on the caller's thread, which is UPPayService's background looper. A
 * failure before the app accepts the request is reported through UPPayService.payError, while an
 * accepted request reports its outcome later in UPPayWeiXinActivity.
 */
package com.velrodor.sdk.open.pay;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velrodor.base.encrypt.UPMD5;
import com.velrodor.sdk.open.UPOpenConfig;
import com.velrodor.taf.http.HttpClient;
import com.velrodor.taf.http.HttpRequest;
import com.velrodor.taf.http.HttpRequestDataBody;
import com.velrodor.taf.http.HttpResponse;

import java.io.StringReader;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.xmlpull.v1.XmlPullParser;

/**
 * 微信支付
 */
public class WeiXinPay {

    public static void startPay(Context context, UPPayOrder order) {
        String order_param = genProductArgs(order.orderNo, order.amount, order.orderName, order.notifyUrl); // 生成签名参数
        // 发送请求得到prepayId
        HttpRequest r = HttpRequest.post("https://api.mch.weixin.qq.com/pay/unifiedorder", new HttpRequestDataBody(order_param.getBytes()));
        // sendRequest hands back the response directly, so this method waits here on its calling
        // thread.
        HttpResponse result = HttpClient.defaultHttpClient().sendRequest(r);
        String content = result.string();
        // errorMsg stays empty when the HTTP call fails, the body is empty or the XML cannot be
        // parsed. Only a reply carrying a non-SUCCESS code supplies a server message.
        String errorMsg = "";
        boolean payStarted = false;
        if (result.isSuccessful() && !TextUtils.isEmpty(content)) {
            Map<String, String> resultUnifiedOrderMap = decodeXml(content);
            if (resultUnifiedOrderMap != null) {
                if (TextUtils.equals(resultUnifiedOrderMap.get("return_code"), "SUCCESS")) { // 表示申请成功
                    if (TextUtils.equals(resultUnifiedOrderMap.get("result_code"), "SUCCESS")) { // 表示下单成功
                        PayReq req = genPayReq(resultUnifiedOrderMap);
                        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
                        api.registerApp(UPOpenConfig.WX_APP_ID); // 将应用的appId注册到微信
                        // payStarted reflects only whether sendReq accepted the request. A false
                        // return is reported as an error with an empty message.
                        payStarted = api.sendReq(req);
                    } else { // 下单失败
                        errorMsg = resultUnifiedOrderMap.get("err_code_des");
                    }
                } else { // 申请失败
                    errorMsg = resultUnifiedOrderMap.get("return_msg");
                }
            }
        }
        if (!payStarted) {
            UPPayService.get(context).payError(errorMsg);
        }
    }

    /**
     * 生成订单参数
     */
    private static String genProductArgs(String orderNo, double amount, String orderName, String notifyUrl) {
        // Parameters are signed in ascending name order. The sign is appended afterwards, so it is
        // not part of its own input and ends up as the last XML element.
        List<OrderParam> orderParams = new LinkedList<>();
        orderParams.add(new OrderParam("appid", UPOpenConfig.WX_APP_ID));
        orderParams.add(new OrderParam("body", orderName));
        orderParams.add(new OrderParam("mch_id", UPOpenConfig.WX_MCH_ID));
        String nonceStr = genNonceStr();
        orderParams.add(new OrderParam("nonce_str", nonceStr));
        orderParams.add(new OrderParam("notify_url", notifyUrl));
        orderParams.add(new OrderParam("out_trade_no", orderNo));
        // 金额单位为分
        String totalFeeString = String.valueOf(Math.round(amount * 100));
        orderParams.add(new OrderParam("total_fee", totalFeeString));
        orderParams.add(new OrderParam("trade_type", "APP"));
        // Empty names would sort last. With the fixed names above, the order is simply
        // alphabetical, from appid through trade_type.
        Collections.sort(orderParams, new Comparator<OrderParam>() {
            @Override
            public int compare(OrderParam o1, OrderParam o2) {
                if (TextUtils.isEmpty(o1.getName())) {
                    return 1;
                }
                if (TextUtils.isEmpty(o2.getName())) {
                    return -1;
                }
                return o1.getName().compareTo(o2.getName());
            }
        });
        String signature = genPackageSign(orderParams);
        orderParams.add(new OrderParam("sign", signature));
        return toXml(orderParams);
    }

    private static String genNonceStr() {
        Random random = new Random();
        // A new Random on each call draws one of 10000 values, 0 to 9999, and its string form is
        // run through UPMD5.encode to form the nonce.
        return UPMD5.encode(String.valueOf(random.nextInt(10000)));
    }

    private static String genPackageSign(List<OrderParam> orderParams) {
        // Builds name=value& for each parameter in list order, then appends key= plus WX_API_KEY,
        // for example "appid=A&body=B&key=K". Callers must pass the list already sorted by name.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < orderParams.size(); i++) {
            sb.append(orderParams.get(i).getName());
            sb.append('=');
            sb.append(orderParams.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append(UPOpenConfig.WX_API_KEY);
        String packageSign = UPMD5.encode(sb.toString());
        if (!TextUtils.isEmpty(packageSign)) {
            packageSign = packageSign.toUpperCase();
        }
        return packageSign;
    }

    private static String toXml(List<OrderParam> orderParams) {
        // Each value is HTML-escaped, so for example "A&B" is written as A&amp;B. An empty or null
        // list yields null instead of an XML string.
        if (orderParams != null && !orderParams.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            sb.append("<xml>");
            for (int i = 0; i < orderParams.size(); i++) {
                sb.append("<");
                sb.append(orderParams.get(i).getName());
                sb.append(">");
                String value = orderParams.get(i).getValue();
                // 转义XML特殊字符
                sb.append(value != null ? TextUtils.htmlEncode(value) : null);
                sb.append("</");
                sb.append(orderParams.get(i).getName());
                sb.append(">");
            }
            sb.append("</xml>");
            return sb.toString();
        }
        return null;
    }

    private static Map<String, String> decodeXml(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            Map<String, String> xml = new HashMap<>();
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(content));
            int event = parser.getEventType();
            // Every start tag except the root xml element is read with nextText and stored flat by
            // name, so a repeated name keeps its last value.
            while (event != XmlPullParser.END_DOCUMENT) {
                String nodeName = parser.getName();
                switch (event) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        if (!"xml".equals(nodeName)) {
                            // nextText throws on a child element, and the catch below turns that
                            // into a null result. startPay then reports an error with an empty
                            // message.
                            xml.put(nodeName, parser.nextText());
                        }
                        break;
                }
                event = parser.next();
            }
            return xml;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Signs the client PayReq separately from the order. Its six fields are added already in name
     * order (appid, noncestr, package, partnerid, prepayid, timestamp), with a fresh nonce and the
     * time in whole seconds, for example 1234567 ms gives "1234".
     */
    private static PayReq genPayReq(Map<String, String> resultUnifiedOrder) {
        PayReq req = new PayReq();
        req.appId = UPOpenConfig.WX_APP_ID;
        req.partnerId = UPOpenConfig.WX_MCH_ID;
        req.prepayId = resultUnifiedOrder.get("prepay_id");
        req.packageValue = "Sign=WXPay";
        req.nonceStr = genNonceStr();
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        List<OrderParam> signParams = new LinkedList<>();
        signParams.add(new OrderParam("appid", req.appId));
        signParams.add(new OrderParam("noncestr", req.nonceStr));
        signParams.add(new OrderParam("package", req.packageValue));
        signParams.add(new OrderParam("partnerid", req.partnerId));
        signParams.add(new OrderParam("prepayid", req.prepayId));
        signParams.add(new OrderParam("timestamp", req.timeStamp));
        req.sign = genPackageSign(signParams);
        return req;
    }

    private static class OrderParam {
        private String name;
        private String value;

        private OrderParam(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
