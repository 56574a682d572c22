/*
 * Sends log messages under the single tag "UPIM-RC" and prefixes each message with the caller's
 * tag and " - ". The two-argument forms write to android.util.Log, while the Context forms pass
 * through UPLog. Both flags are compile-time true, so every call logs. Clearing DEBUG silences
 * both paths, and clearing UPLOG_DEBUG silences only the UPLog ones.
 */
package com.velrodor.sdk.im.util;

import android.content.Context;
import android.util.Log;

import com.velrodor.base.log.UPLog;

public class UPIMLog {
    public static final String TAG = "UPIM-RC";
    public static final boolean DEBUG = true;
    public static final boolean UPLOG_DEBUG = true;
    public static final String TAG_DELIMETER = " - ";

    public static void d(String tag, String msg) {
        if (DEBUG) {
            Log.d(TAG, delimit(tag) + msg);
        }
    }

    public static void e(String tag, String msg) {
        if (DEBUG) {
            Log.e(TAG, delimit(tag) + msg);
        }
    }

    public static void v(String tag, String msg) {
        if (DEBUG) {
            Log.v(TAG, delimit(tag) + msg);
        }
    }

    public static void i(String tag, String msg) {
        if (DEBUG) {
            Log.i(TAG, delimit(tag) + msg);
        }
    }

    public static void d(Context context, String tag, String msg) {
        if (DEBUG && UPLOG_DEBUG) {
            UPLog.d(context, TAG, delimit(tag) + msg);
        }
    }

    public static void e(Context context, String tag, String msg) {
        if (DEBUG && UPLOG_DEBUG) {
            UPLog.e(context, TAG, delimit(tag) + msg);
        }
    }

    public static void v(Context context, String tag, String msg) {
        if (DEBUG && UPLOG_DEBUG) {
            UPLog.v(context, TAG, delimit(tag) + msg);
        }
    }

    /**
     * The Throwable is joined by string concatenation, so its toString (class name and message) is
     * logged without a stack trace.
     */
    public static void e(Context context, String tag, Throwable t) {
        if (DEBUG && UPLOG_DEBUG) {
            UPLog.e(context, TAG, delimit(tag) + t);
        }
    }

    /**
     * For example, tag "Chat" with message "ok" becomes "Chat - ok". A null tag becomes "null - ".
     */
    private static String delimit(String tag) {
        return tag + TAG_DELIMETER;
    }

}
