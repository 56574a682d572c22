/*
 * Writes debug and error logs under the fixed tag "UPMarketSDK". d and e build the same text: when
 * the request is non-null and its toString is non-empty, that string is appended in square
 * brackets; otherwise msg is logged alone.
 */
package com.velrodor.sdk.market.internal.utils;

import android.content.Context;
import android.text.TextUtils;

import com.velrodor.base.log.UPLog;
import com.velrodor.sdk.market.internal.UPMarketRequest;

public final class UPMarketLogUtil {

    public static void d(Context context, String msg, UPMarketRequest request) {
        String reqString = (request != null ? request.toString() : null);
        if (TextUtils.isEmpty(reqString)) {
            UPLog.d(context, "UPMarketSDK", msg);
        } else {
            UPLog.d(context, "UPMarketSDK", msg + " [" + reqString + "]");
        }
    }

    public static void e(Context context, String msg, UPMarketRequest request) {
        String reqString = (request != null ? request.toString() : null);
        if (TextUtils.isEmpty(reqString)) {
            UPLog.e(context, "UPMarketSDK", msg);
        } else {
            UPLog.e(context, "UPMarketSDK", msg + " [" + reqString + "]");
        }
    }
}
