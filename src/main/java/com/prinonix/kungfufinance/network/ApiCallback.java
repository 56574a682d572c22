/*
 * Callback that receives a successful ApiResponse from NetworkUtils requests.
 */
package com.prinonix.kungfufinance.network;

/**
 * 请求成功回调
 */
public interface ApiCallback {
    void onSuccess(ApiResponse response);
}
