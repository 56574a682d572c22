// Stand-in for the UnionPay payment plugin (UPPayAssistEx), which no registry serves.
package com.unionpay;

import android.content.Context;

/**
 * No UnionPay plugin is present here: startPay opens nothing and pays nothing, so the order stays
 * unpaid. The pay result reaches the caller only through its own onActivityResult (request 10,
 * extra "pay_result"), as the plugin would deliver it.
 */
public class UPPayAssistEx {

    /**
     * Returns -1, the plugin's "not installed" answer.
     */
    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return -1;
    }
}
