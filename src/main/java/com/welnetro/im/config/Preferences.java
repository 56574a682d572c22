/*
 * Stores and reads the IM account and token as strings in the private shared-preferences file
 * named im, which is reached through Util's context.
 */
package com.welnetro.im.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.welnetro.core.utils.Util;

/**
 * The IM account and token of the logged-in user, kept in shared preferences.
 */
public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static String getUserAccount() {
        return getString(KEY_USER_ACCOUNT);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    public static String getUserToken() {
        return getString(KEY_USER_TOKEN);
    }

    private static void saveString(String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // getString that follows sees the new value straight away.
        getSharedPreferences().edit().putString(key, value).apply();
    }

    private static String getString(String key) {
        // Returns null when nothing has been saved under the key.
        return getSharedPreferences().getString(key, null);
    }

    private static SharedPreferences getSharedPreferences() {
        return Util.getInstance().getContext().getSharedPreferences("im", Context.MODE_PRIVATE);
    }
}
