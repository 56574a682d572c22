/*
 * Forwards "Statistics" bridge calls to a TAFStatistics instance that onInit creates with the tag
 * "H5". execute first reads key, name, extras and value from args for every action. It then routes
 * uiClick without needing a key, answers any other action that has an empty key with an error, and
 * maps avg, count and sum to the matching methods.
 */
package com.velrodor.sdk.hybrid.plugin;

import android.text.TextUtils;

import com.velrodor.sdk.hybrid.UPHybridPlugin;
import com.velrodor.taf.statistics.TAFStatistics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * UpHybrid统计插件
 */
public class StatisticsPlugin extends UPHybridPlugin {
    private TAFStatistics mStatistics;

    public StatisticsPlugin() {
        super("Statistics");
    }

    @Override
    public void onInit() {
        super.onInit();
        mStatistics = new TAFStatistics(mContext, "H5");
    }

    @Override
    public boolean execute(String callbackId, String action, JSONObject args) throws JSONException {
        String key = args.optString("key");
        String name = args.optString("name");
        // extras stays null when the array is missing or empty, so the statistics calls receive
        // null rather than a zero-length array.
        JSONArray extrasArray = args.optJSONArray("extras");
        String[] extras = null;
        if (extrasArray != null && extrasArray.length() > 0) {
            extras = new String[extrasArray.length()];
            for (int i = 0; i < extrasArray.length(); i++) {
                extras[i] = extrasArray.optString(i);
            }
        }
        // value defaults to 0 and is only passed on by avg and sum.
        int value = args.optInt("value", 0);
        if (TextUtils.equals(action, "uiClick")) {
            mStatistics.uiClick(name, extras);
            sendSuccessResult(callbackId, null);
            return true;
        }
        // The key check comes after uiClick, so uiClick works without a key; an unknown action
        // with an empty key gets this error and returns true, not false.
        if (TextUtils.isEmpty(key)) {
            sendErrorResult(callbackId, "statistics key is empty");
            return true;
        }
        if (TextUtils.equals(action, "avg")) {
            mStatistics.avg(key, name, extras, value);
            sendSuccessResult(callbackId, null);
            return true;
        } else if (TextUtils.equals(action, "count")) {
            mStatistics.count(key, name, extras);
            sendSuccessResult(callbackId, null);
            return true;
        } else if (TextUtils.equals(action, "sum")) {
            mStatistics.sum(key, name, extras, value);
            sendSuccessResult(callbackId, null);
            return true;
        }
        return false;
    }
}
