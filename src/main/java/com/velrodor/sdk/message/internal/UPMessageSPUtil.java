/*
 * Stores boolean flags in the private SharedPreferences file up_sdk_message; a key never written
 * reads back as false.
 */
package com.velrodor.sdk.message.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 消息SDK的SharedPreferences工具
 */
public final class UPMessageSPUtil {
    private static final String SP_NAME = "up_sdk_message";

    private static SharedPreferences getSP(Context context) {
        // The application context is used, so every context passed in resolves to the same
        // preferences.
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        // apply updates memory at once and writes to disk in the background.
        getSP(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getSP(context).getBoolean(key, false);
    }
}
