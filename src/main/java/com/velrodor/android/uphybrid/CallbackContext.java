/*
 * Binds one JavaScript callback id, a target UPWebView and a type so a plugin can answer with
 * success() or error(). Both wrap the JSON in a PluginResult and hand it to the web view.
 */
package com.velrodor.android.uphybrid;

import org.json.JSONObject;

/**
 * Fire back callbacks from JS
 */
public class CallbackContext {
    private static final String LOG_TAG = "CallbackContext";
    private String mType;
    private String mCallbackId;
    private UPWebView mWebView;
    private boolean mIsNativeEvent;

    public CallbackContext(final String callbackId, UPWebView webView, String type, boolean isNativeEvent) {
        mCallbackId = callbackId;
        mWebView = webView;
        mType = type;
        mIsNativeEvent = isNativeEvent;
    }

    public String getCallbackId() {
        return mCallbackId;
    }

    public void sendPluginResult(PluginResult pluginResult) {
        // Only native events carry the type, which the queue writes out as the event name.
        if(mIsNativeEvent) {
            pluginResult.setType(mType);
        }
        mWebView.sendPluginResult(pluginResult, mCallbackId, mIsNativeEvent);
    }

    public void success(JSONObject object) {
        sendPluginResult(new PluginResult(PluginResult.STATUS_SUCCESS, object));

    }

    public void error(JSONObject object) {
        sendPluginResult(new PluginResult(PluginResult.STATUS_ERROR, object));
    }
}
