/*
 * Base for channel payers: subclasses share the stored context and implement pay.
 */
package com.velrodor.threeparty.pay;

import android.content.Context;

abstract class UPPayPayment {
    final Context context;
    public UPPayPayment(Context context) {
        this.context = context;
    }

    /**
     * 执行支付流程
     */
    public abstract void pay();
}
