/*
 * Forwards log lines and errors to a crash-reporting library found by reflection, so there is no
 * compile-time dependency and the library is never initialized here. The first call of any public
 * method resolves both target methods; if a class or method is missing, or any later invoke
 * throws, sEnable turns false and every further call returns at once. Plain strings passed to
 * error are wrapped in an IllegalStateException before posting.
 */
package com.velrodor.taf.util;

import java.lang.reflect.Method;

/**
 * 将日志桥接到Bugly远程上报接口,不负责初始化Bugly
 */
public final class TAFRemoteLog {

    private static volatile boolean sInited;
    private static volatile boolean sEnable = true;
    private static Method sMethodLogE;
    private static Method sMethodPostError;

    private static void initIfNeeded() {

        if (sInited) {
            return;
        }
        // Set before the lookup, so later calls skip it even when the lookup fails.
        sInited = true;

        try {
            Class<?> bugly = Class.forName("com.tencent.bugly.crashreport.BuglyLog");
            sMethodLogE = bugly.getDeclaredMethod("e", String.class, String.class);
            sMethodLogE.setAccessible(true);

            Class<?> crashReport = Class.forName("com.tencent.bugly.crashreport.CrashReport");
            sMethodPostError = crashReport.getDeclaredMethod("postCatchedException", Throwable.class);
            sMethodPostError.setAccessible(true);
        } catch (Throwable ignored) {
            // One missing class or method disables both channels, even if the other was found.
            sEnable = false;
        }
    }

    public static void log(String tag, String s) {
        initIfNeeded();
        if (!sEnable) return;

        try {
            if (sMethodLogE != null) {
                sMethodLogE.invoke(null, tag, s);
            }
        } catch (Throwable ignored) {
            // Any failure of invoke, including an exception thrown by the target, turns forwarding
            // off for the rest of the process.
            sEnable = false;
        }
    }

    public static void error(String error) {
        initIfNeeded();
        if (!sEnable) return;

        try {
            if (sMethodPostError != null) {
                // The exception is created here, so the posted stack trace points into this
                // method, not the caller.
                sMethodPostError.invoke(null, new IllegalStateException(error));
            }
        } catch (Throwable ignored) {
            sEnable = false;
        }
    }

    public static void error(Throwable throwable) {
        initIfNeeded();
        if (!sEnable) return;

        try {
            if (sMethodPostError != null) {
                sMethodPostError.invoke(null, throwable);
            }
        } catch (Throwable ignored) {
            sEnable = false;
        }
    }
}
