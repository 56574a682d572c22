/*
 * Holds the error code of a login attempt; only UPUserErrorCode.ERR_CODE_SUCCESS counts as
 * success, and any other code is a failure.
 */
package com.velrodor.gongfucaijing;

import com.velrodor.sdk.user.UPUserErrorCode;

/**
 * 登录结果.
 *
 */
public class UPLoginResponse {

    private final int errorCode;

    public UPLoginResponse(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * 是否登录成功.
     * @return boolean
     */
    public boolean isSuccess() {
        return errorCode == UPUserErrorCode.ERR_CODE_SUCCESS;
    }
}
