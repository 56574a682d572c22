/*
 * Process-wide logger that writes formatted messages under one fixed tag, but only when the app is
 * debuggable. get lazily builds the single instance from the application context; later calls
 * return it and ignore their argument. Each logging method asks AndroidUtil.isAppDebuggable first,
 * so release builds skip formatting entirely.
 */
package com.velrodor.taf.util;

import android.content.Context;
import android.util.Log;

public class LogUtil {

    private static final String TAG = "TAF";
    private static LogUtil sLogUtil;
    private final Context mContext;

    private LogUtil(final Context context) {
        mContext = context;
    }

    public static LogUtil get(final Context context) {
        // Locking on the class makes the null check and creation one step, so concurrent first
        // calls share one instance.
        synchronized (LogUtil.class) {
            if (sLogUtil == null) {
                sLogUtil = new LogUtil(AndroidUtil.getBaseContext(context));
            }
            return sLogUtil;
        }
    }

    /**
     * 以调试类型打印日志
     *
     * @param format
     *            格式化字符串
     * @param args
     *            格式化参数
     */
    public void d(final String format, final Object... args) {
        if (AndroidUtil.isAppDebuggable(mContext)) {
            // Formatting happens only inside the debuggable check; a format that does not match
            // its arguments throws to the caller.
            Log.d(TAG, String.format(format, args));
        }
    }

    /**
     * 以错误类型打印日志
     *
     * @param format
     *            格式化字符串
     * @param args
     *            格式化参数
     */
    public void e(final String format, final Object... args) {
        if (AndroidUtil.isAppDebuggable(mContext)) {
            Log.e(TAG, String.format(format, args));
        }
    }

    /**
     * 以错误类型打印日志
     *
     * @param tr
     *            错误类
     * @param format
     *            格式化字符串
     * @param args
     *            格式化参数
     */
    public void e(final Throwable tr, final String format, final Object... args) {
        if (AndroidUtil.isAppDebuggable(mContext)) {
            Log.e(TAG, String.format(format, args), tr);
        }
    }
}
