package com.velrodor.sdk.market.internal;

import com.velrodor.taf.network.TAFResponse;

/**
 * 行情请求回调接口
 *
 */
public interface UPMarketReqCallback {
    /**
     * 请求成功
     *
     * @param req 行情请求对象
     * @param rsp 响应对象
     */
    void onResponse(UPMarketRequest req, final TAFResponse rsp);

    /**
     * 请求失败
     *
     * @param req       行情请求对象
     * @param errorType 错误类型
     * @param t         导致失败的异常对象
     */
    void onFailure(UPMarketRequest req, int errorType, Throwable t);

    /**
     * 连接成功
     */
    void onConnectSuccess(boolean success);
}
