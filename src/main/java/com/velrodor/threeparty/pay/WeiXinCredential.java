/*
 * Holds one server-sent payment order's values, each as a public string.
 */
package com.velrodor.threeparty.pay;

/**
 * 服务端下发的一笔微信支付订单凭证
 */
final class WeiXinCredential {
    public String appId, partnerId, prepayId, nonceStr, timeStamp, packageValue, sign, orderNo;
}
