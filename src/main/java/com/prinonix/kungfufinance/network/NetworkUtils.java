/*
 * Sends GET and POST requests through NetworkHelper, using UrlFactory to turn a request code into
 * a url. It wraps NetworkHelper's listeners so that replies come back as an ApiResponse or
 * ApiError stamped with that same code.
 */
package com.prinonix.kungfufinance.network;

import com.welnetro.core.network.FailureListener;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseListener;

import java.util.ArrayList;
import java.util.Map;

/**
 * 按 UrlFactory 编号发请求，结果以 ApiResponse / ApiError 交回。
 */
public class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isConnected() {
        return NetworkHelper.isNetworkAvailable();
    }

    public static void get(int code, Map<String, String> params, ApiCallback callback, ErrorCallback errorCallback) {
        // The code is looked up in UrlFactory and is also captured by both listeners.
        NetworkHelper.get(UrlFactory.getInstance().getUrl(code), params, toListener(code, callback), toFailureListener(code, errorCallback));
    }

    public static void get(int code, ArrayList<String> params, ApiCallback callback, ErrorCallback errorCallback) {
        NetworkHelper.get(UrlFactory.getInstance().getUrl(code), params, toListener(code, callback), toFailureListener(code, errorCallback));
    }

    public static void post(int code, Map<String, String> params, ApiCallback callback, ErrorCallback errorCallback) {
        NetworkHelper.post(UrlFactory.getInstance().getUrl(code), params, toListener(code, callback), toFailureListener(code, errorCallback));
    }

    private static ResponseListener toListener(int code, ApiCallback callback) {
        // When the callback is null, the reply is dropped without any error.
        return data -> {
            if (callback != null) {
                // Carrying the code lets one callback serve several requests and tell them apart
                // by getCode.
                callback.onSuccess(new ApiResponse(code, data.getResponse()));
            }
        };
    }

    private static FailureListener toFailureListener(int code, ErrorCallback errorCallback) {
        return error -> {
            if (errorCallback != null) {
                // Only the failure's message is kept.
                errorCallback.onError(new ApiError(code, error.getMessage()));
            }
        };
    }
}
