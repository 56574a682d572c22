package com.velrodor.sdk.user;

/**
 * T is the type returned by UPUserResponse.getResult(). Methods that take the raw type give an
 * untyped result.
 */
public interface UPUserCallback<T> {
    /**
     * 请求结果回调
     *
     * @param  response 服务器响应数据
     */
    void onResponse(UPUserResponse<T> response);
}
