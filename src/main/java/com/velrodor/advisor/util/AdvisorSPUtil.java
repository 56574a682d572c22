/*
 * Reads and writes long and boolean values in the private "advisor_cache" SharedPreferences file.
 * A null context or any thrown exception turns reads into a default of 0 or false and writes into
 * a silent no-op.
 */
package com.velrodor.advisor.util;

import android.content.Context;
import android.content.SharedPreferences;

public class AdvisorSPUtil {

    private static SharedPreferences getSP(Context context) {
        return context.getSharedPreferences("advisor_cache", Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key) {
        if (context == null) {
            return 0;
        }
        try {
            // A key stored with a different type makes SharedPreferences throw ClassCastException,
            // which ends here as the default 0.
            return getSP(context).getLong(key, 0);
        } catch (Exception ignore) {

        }
        return 0;
    }

    public static void setLong(Context context, String key, long value) {
        if (context == null) {
            return;
        }
        try {
            SharedPreferences.Editor editor = getSP(context).edit();
            editor.putLong(key, value);
            // apply updates memory at once and writes to disk in the background, so a failed disk
            // write is not reported.
            editor.apply();
        } catch (Exception ignore) {

        }
    }

    public static boolean getBoolean(Context context, String key) {
        if (context == null) {
            return false;
        }
        try {
            return getSP(context).getBoolean(key, false);
        } catch (Exception ignore) {

        }
        return false;
    }

    public static void setBoolean(Context context, String key, boolean value) {
        if (context == null) {
            return;
        }
        try {
            SharedPreferences.Editor editor = getSP(context).edit();
            editor.putBoolean(key, value);
            editor.apply();
        } catch (Exception ignore) {

        }
    }
}
