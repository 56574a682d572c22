package com.velrodor.sdk.message;

public interface UPMessageCallback {
    /**
     * 消息请求响应回调
     *
     * @param response 响应结果
     */
    void onResponse(UPMessageResponse response);
}
