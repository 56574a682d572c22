/*
 * Holds one pending PayExecutor in a static field until onFinish delivers a result to it. The
 * field is then cleared, so further onFinish calls do nothing until setPayExecutor is called
 * again.
 */
package com.welnetro.pay;

import com.welnetro.pay.api.PayExecutor;

public class WxPayInstance {

    private static final WxPayInstance ourInstance = new WxPayInstance();

    private static PayExecutor payExecutor;

    public static WxPayInstance getInstance() {
        return ourInstance;
    }

    private WxPayInstance() {
    }

    public static void setPayExecutor(PayExecutor payExecutor) {
        WxPayInstance.payExecutor = payExecutor;
    }

    public void onFinish(Object data) {
        if (payExecutor != null) {
            payExecutor.onResult(data);
            payExecutor = null;
        }
    }
}
