/*
 * Immutable value carrying a failed request's code and message, which NetworkUtils passes to an
 * ErrorCallback.
 */
package com.prinonix.kungfufinance.network;

/**
 * 请求错误：requestCode 为发出请求时的 UrlFactory 编号，message 为给用户看的说明。
 */
public class ApiError {

    private final int requestCode;
    private final String message;

    public ApiError(int requestCode, String message) {
        this.requestCode = requestCode;
        this.message = message;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getMessage() {
        return message;
    }
}
