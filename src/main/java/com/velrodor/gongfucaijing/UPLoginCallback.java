package com.velrodor.gongfucaijing;

/**
 * 登录时的回调.
 *
 */
public interface UPLoginCallback {

    /**
     * 当返回成功时回调此方法.
     * @param response
     */
    void onResponse(UPLoginResponse response);
}
