package com.prinonix.kungfufinance.http;

/**
 * Failures pass null as the result when no usable body exists.
 */
public interface HttpCallback {
    /**
     * @param result 请求结果
     * @param method 请求方法名
     */
    public void onHttpRequestSucceed(byte[] result, String method);

    /**
     * @param result 请求结果
     * @param method 请求方法名
     */
    public void onHttpRequestFailed(byte[] result, String method);
}
