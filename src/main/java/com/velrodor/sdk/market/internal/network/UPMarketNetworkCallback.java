package com.velrodor.sdk.market.internal.network;

import com.velrodor.sdk.market.internal.UPMarketRequest;
import com.velrodor.taf.network.TAFResponse;
import com.velrodor.taf.wup.BasePacket;

/**
 * Receiver of socket and HTTP results. The connect and send failure callbacks carry the request
 * that could not go out, so it can be sent another way.
 */
public interface UPMarketNetworkCallback {

    // Socket 连接成功时回调
    void onSocketConnectSuccess(UPMarketSocketNetwork socketNetwork);

    // Socket 连接失败时回调
    void onSocketConnectFailed(UPMarketRequest marketRequest);

    // Socket 发送失败时回调
    void onSocketSendFailed(UPMarketRequest marketRequest);

    // Socket 收到 Push 数据时回调
    void onSocketReceivePush(BasePacket pushPacket);

    /**
     * 返回Response时调用
     *
     * @param marketRequest  发起的请求值
     * @param marketResponse 获取的Response值
     */
    void onResponse(UPMarketRequest marketRequest, TAFResponse marketResponse);

    /**
     * 返回错误信息时调用
     *
     * @param marketRequest 发起的请求值
     * @param errorCode     错误码
     * @param error         error信息
     */
    void onFailure(UPMarketRequest marketRequest, int errorCode, Throwable error);
}
