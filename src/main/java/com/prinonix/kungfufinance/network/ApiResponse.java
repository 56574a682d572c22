/*
 * Immutable pairing of a request code with its JSON reply, which NetworkUtils passes to an
 * ApiCallback.
 */
package com.prinonix.kungfufinance.network;

import org.json.JSONObject;

/**
 * 请求结果：code 为发出请求时的 UrlFactory 编号，data 为服务器返回的 JSON。
 */
public class ApiResponse {

    private final int code;
    private final JSONObject data;

    public ApiResponse(int code, JSONObject data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public JSONObject getData() {
        return data;
    }
}
