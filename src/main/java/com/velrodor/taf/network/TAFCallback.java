package com.velrodor.taf.network;

/**
 * TAF协议请求的异步请求回调
 *
 * @param <T> 请求结果的类型
 */
public interface TAFCallback<T> {
    /**
     * 请求完毕时的回调
     *
     * @param request 请求对象
     * @param response 请求结果
     */
    void onResponse(TAFRequest<T> request, TAFResponse<T> response);
}
