/*
 * Exposes three TAFManager values (XUA, GUID and token) to the web side, each as the "ret" field
 * of a success result; other actions return false.
 */
package com.velrodor.sdk.hybrid.plugin;

import android.text.TextUtils;

import com.velrodor.sdk.hybrid.UPHybridPlugin;
import com.velrodor.taf.TAFManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * UpHybrid TAF插件
 */
public class TAFPlugin extends UPHybridPlugin {
    public TAFPlugin() {
        super("TAF");
    }

    @Override
    public boolean execute(String callbackId, String action, JSONObject args) throws JSONException {

        // Each value is fetched from TAFManager on every call; nothing is cached in the plugin.
        if (TextUtils.equals(action, "getXUA")) {
            JSONObject data = new JSONObject();
            data.put("ret", TAFManager.getXUA(mContext));
            sendSuccessResult(callbackId, data);
            return true;
        } else if (TextUtils.equals(action, "getGUID")) {
            JSONObject data = new JSONObject();
            data.put("ret", TAFManager.getGUIDString(mContext));
            sendSuccessResult(callbackId, data);
            return true;
        } else if (TextUtils.equals(action, "getToken")) {
            JSONObject data = new JSONObject();
            data.put("ret", TAFManager.getTokenString(mContext));
            sendSuccessResult(callbackId, data);
            return true;

        }
        return false;
    }
}
