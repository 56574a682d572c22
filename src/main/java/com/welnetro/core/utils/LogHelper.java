package com.welnetro.core.utils;

import android.util.Log;

/**
 * Helper class for logging. Builds log tags with the appropriate prefix;
 * the log calls themselves currently output nothing.
 */
public class LogHelper {

    // Prefix for all log tags
    private static final String LOG_PREFIX = "welnetro_";
    private static final int LOG_PREFIX_LENGTH = LOG_PREFIX.length();
    /**
     * Android log tags were historically limited to 23 characters.
     */
    private static final int MAX_LOG_TAG_LENGTH = 23;

    /**
     * The prefix "welnetro_" takes 6 of the 23 characters. Names longer than 17 are cut to 16, so
     * "MainActivityFragment" becomes "welnetro_MainActivityFrag" (22 characters). A null str throws.
     */
    public static String makeLogTag(String str) {
        if (str.length() > MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH) {
            return LOG_PREFIX + str.substring(0, MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH - 1);
        }

        return LOG_PREFIX + str;
    }

    /**
     * Don't use this when obfuscating class names!
     */
    public static String makeLogTag(Class cls) {
        return makeLogTag(cls.getSimpleName());
    }

    public static void v(String message, Object... args) {
        log(message, Log.VERBOSE, null, args);
    }

    public static void d(String message, Object... args) {
        log(message, Log.DEBUG, null, args);
    }

    public static void i(String message, Object... args) {
        log(message, Log.INFO, null, args);
    }

    public static void w(String message, Object... args) {
        log(message, Log.WARN, null, args);
    }

    public static void w(String message, Throwable exception, Object... args) {
        log(message, Log.WARN, exception, args);
    }

    public static void e(String message, Object... args) {
        log(message, Log.ERROR, null, args);
    }

    public static void e(String message, Throwable exception, Object... args) {
        log(message, Log.ERROR, exception, args);
    }

    private static void log(String message, int priority, Throwable e, Object... args) {
    }

}
