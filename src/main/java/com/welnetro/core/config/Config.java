/*
 * Process-wide feature switches, here only the money module flag, read once from private shared
 * preferences and updated through restore. The holder class builds the single instance on the
 * first getInstance call, and it reads preferences through Util's context at that moment. restore
 * sets the flag in memory and stores the JSON, so the next construction reads the same value.
 */
package com.welnetro.core.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.welnetro.core.utils.Util;

import org.json.JSONObject;

public class Config {

    private boolean showMoneyModule = false;
    private Config() {
        try {
            SharedPreferences preferences =
                    Util.getInstance().getContext().getSharedPreferences(PREFERENCE_CONFIG, Context.MODE_PRIVATE);
            String json = preferences.getString("config", null);
            if (!TextUtils.isEmpty(json)) {
                JSONObject object = new JSONObject(json);
                populate(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static class ConfigHolder {
        static final Config instance = new Config();
    }

    public static Config getInstance() {
        return ConfigHolder.instance;
    }

    private void populate(JSONObject object) {
        // A missing key gives false.
        showMoneyModule = object.optBoolean("show_money_module", false);
    }

    public void restore(JSONObject object) {
        populate(object);
        SharedPreferences preferences =
                Util.getInstance().getContext().getSharedPreferences(PREFERENCE_CONFIG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("config", object.toString());
        editor.apply();
    }

    private static final String PREFERENCE_CONFIG = "PREFERENCE_CONFIG";

    public boolean isShowMoneyModule() {
        return showMoneyModule;
    }
}
