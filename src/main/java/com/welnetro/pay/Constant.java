/*
 * Shared pay constants. CheckOrderService switches on PAY_CHANNEL_ALIPAY and PAY_CHANNEL_UNION to
 * choose a check URL, and every other channel takes the default.
 */
package com.welnetro.pay;

public class Constant {

    public static final String ADDRESS_DIVIDER = "@";

    public static final int WEIXIN_LIMIT_MONEY = 3000;

    public static final String PAY_CHANNEL_ICON = "PAY_CHANNEL_ICON";
    public static final String PAY_CHANNEL_WEIXIN = "PAY_CHANNEL_WEIXIN";
    public static final String PAY_CHANNEL_ALIPAY = "PAY_CHANNEL_ALIPAY";
    public static final String PAY_CHANNEL_UNION = "PAY_CHANNEL_UNION";
}
