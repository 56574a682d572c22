/*
 * Hybrid plugin under the service name "TAF" with a single action, "getXUA". It replies {"ret":
 * value} with TAFManager.getXUA for the plugin context, and other actions return false without
 * using the callback.
 */
package com.velrodor.investmentadviser;

import android.text.TextUtils;

import com.velrodor.android.uphybrid.CallbackContext;
import com.velrodor.android.uphybrid.UPHybridPlugin;
import com.velrodor.taf.TAFManager;

import org.json.JSONException;
import org.json.JSONObject;

public class TAFPlugin extends UPHybridPlugin {

    public static final String SERVICE_NAME = "TAF";

    private CallbackContext mCallbackContext;

    @Override
    public boolean execute(String action, JSONObject params, CallbackContext callbackContext) throws JSONException {
        // Overwritten on each call, so only the current call's callback is answered.
        mCallbackContext = callbackContext;

        if (TextUtils.equals(action,"getXUA")) {
            JSONObject result = new JSONObject();
            result.put("ret", TAFManager.getXUA(getContext()));
            mCallbackContext.success(result);
            return true;
        }

        return false;
    }
}
