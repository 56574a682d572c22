package com.velrodor.investmentadviser;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.velrodor.android.uphybrid.CallbackContext;
import com.velrodor.android.uphybrid.UPHybridPlugin;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hybrid plugin for the "network" service. getConnectionInfo answers with {"ret": type}, where
 * type is "wifi", "other" or "none"; any other action returns false.
 */
public class NetworkPlugin extends UPHybridPlugin {

    public static final String SERVICE_NAME = "network";

    @Override
    public boolean execute(String action, JSONObject params, CallbackContext callbackContext) throws JSONException {
        if (TextUtils.equals(action, "getConnectionInfo")) {
            NetworkInfo info = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            String type = info == null || !info.isConnected() ? "none"
                    : info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "other";
            callbackContext.success(new JSONObject().put("ret", type));
            return true;
        }
        return false;
    }
}
