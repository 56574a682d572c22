/*
 * Chooses an executor from a payment channel string. A null or empty channel gives the free-order
 * executor. The WeChat channel and any unrecognised string both give a WeChat executor, which is
 * also registered with WxPayInstance before it is returned.
 */
package com.welnetro.pay.api;

import android.text.TextUtils;

import com.welnetro.pay.WxPayInstance;
import com.welnetro.pay.api.impl.AliPayExecutor;
import com.welnetro.pay.api.impl.FreePayExecutor;
import com.welnetro.pay.api.impl.UnionPayExecutor;
import com.welnetro.pay.api.impl.WxPayExecutor;

public class PayExecutorFactory {

    public static PayExecutor get(String payChannel) {
        if (TextUtils.isEmpty(payChannel)) {
            return new FreePayExecutor();
        }

        switch (payChannel) {
            case "PAY_CHANNEL_WEIXIN":
                WxPayExecutor wxPayExecutor = new WxPayExecutor();
                WxPayInstance.setPayExecutor(wxPayExecutor);
                return wxPayExecutor;
            case "PAY_CHANNEL_ALIPAY":
                return new AliPayExecutor();
            case "PAY_CHANNEL_UNION":
                return new UnionPayExecutor();
            // An unknown channel falls back to WeChat, including the registration step.
            default:
                wxPayExecutor = new WxPayExecutor();
                WxPayInstance.setPayExecutor(wxPayExecutor);
                return wxPayExecutor;
        }
    }
}
