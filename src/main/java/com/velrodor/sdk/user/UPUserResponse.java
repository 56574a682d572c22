/*
 * Pairs an int error code with a typed result for user-account callbacks; isSuccess is true only
 * when the code equals UPUserErrorCode.ERR_CODE_SUCCESS.
 */
package com.velrodor.sdk.user;

/**
 * 账户返回对象，{@link #errorCode}和{@link #result}
 *
 * @param <T> 结果类型
 */
public class UPUserResponse<T> {
    private int errorCode;
    private T result;

    /**
     * Leaves errorCode at 0, so this response reports success until setErrorCode changes it.
     */
    public UPUserResponse() {}

    public UPUserResponse(int errorCode, T result) {
        this.errorCode = errorCode;
        this.result = result;
    }

    /**
     * Leaves result null; only the code is carried.
     */
    public UPUserResponse(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public T getResult() {
        return result;
    }

    public boolean isSuccess() {
        return errorCode == UPUserErrorCode.ERR_CODE_SUCCESS;
    }
}
