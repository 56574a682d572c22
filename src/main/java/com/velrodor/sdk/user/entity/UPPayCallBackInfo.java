/*
 * Plain holder for four payment callback URL strings, with no behavior of its own.
 */
package com.velrodor.sdk.user.entity;

/**
 * 支付宝、微信支付信息
 */
public class UPPayCallBackInfo {
    public String aliPayCallBackUrl;
    public String wxPayCallBackUrl;
    public String etgAliPayCallBackUrl;
    public String etgWxPayCallBackUrl;
}
