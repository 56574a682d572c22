package com.velrodor.android.uphybrid;

import android.annotation.TargetApi;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebChromeClient
 */
public class UPWebChromeClient extends WebChromeClient {

    private UPWebView mWebView;

    public UPWebChromeClient(UPWebView webView) {
        mWebView = webView;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if (defaultValue != null && defaultValue.startsWith("up://")) {
            try {
                String service = null;
                String action = null;
                String callbackId = null;
                String jsonParams = null;

                JSONArray array = new JSONArray(defaultValue.substring(5));
                if (array.length() == 2) {
                    String actionServiceParam = array.getString(0);
                    String jsonParam = array.getString(1);

                    if (!TextUtils.isEmpty(actionServiceParam)) {
                        String[] actionServicePieces = actionServiceParam.split("\\.");
                        // Names with no dot or with more than one dot, such as a.b.c, leave
                        // service and action null.
                        if (actionServicePieces.length == 2) {
                            service = actionServicePieces[0];
                            action = actionServicePieces[1];
                        }
                    }

                    if (!TextUtils.isEmpty(jsonParam)) {
                        JSONObject jsonObject = new JSONObject(jsonParam);
                        if (jsonObject.has("callbackId")) {
                            callbackId = jsonObject.getString("callbackId");
                            // The callback id is taken out, so the arguments passed on hold only
                            // the plugin's own fields.
                            jsonObject.remove("callbackId");
                        }
                        jsonParams = jsonObject.toString();
                    }
                }
                // Arrays of any other length still reach jsExec, with all four values null, and
                // the prompt is still confirmed.
                mWebView.jsExec(service, action, callbackId, jsonParams);
                result.confirm();
                return true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // On malformed JSON the prompt is neither confirmed nor handed to the default handler;
            // false is returned.
            return false;
        } else {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        return mWebView.onJsAlert(view, url, message, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        mWebView.onProgressChanged(view, newProgress);
    }

    protected void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        mWebView.openFileChooser(uploadMsg, acceptType);
    }

    @TargetApi(21)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     final WebChromeClient.FileChooserParams fileChooserParams) {
        return mWebView.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        mWebView.openFileChooser(uploadMsg, acceptType, capture);
    }

    protected void openFileChooser(ValueCallback<Uri> uploadMsg) {
        mWebView.openFileChooser(uploadMsg);
    }

}
