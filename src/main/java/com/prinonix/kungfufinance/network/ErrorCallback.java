/*
 * Callback that receives an ApiError when a NetworkUtils request fails.
 */
package com.prinonix.kungfufinance.network;

/**
 * 请求失败回调
 */
public interface ErrorCallback {
    void onError(ApiError error);
}
