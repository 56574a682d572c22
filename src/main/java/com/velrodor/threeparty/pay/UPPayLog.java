/*
 * Formats a message with String.format and logs it at debug level under the tag UPPay.
 */
package com.velrodor.threeparty.pay;

import android.util.Log;

final class UPPayLog {
    private final static String TAG = "UPPay";

    public static void d(String fmt, Object... args) {
        Log.d(TAG, String.format(fmt, args));
    }
}
