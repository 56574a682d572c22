/*
 * Immutable request outcome: a success flag, a result of type T and a message. UPServer sets only
 * the result on success and only the message on failure, leaving the other null.
 */
package com.velrodor.investmentadviser.callback;

/**
 * 投顾数据请求结果
 */
public class UPResponse<T> {
    private final boolean mSuccess;
    private final T mResult;
    private final String mMessage;

    public UPResponse(boolean success, T result, String message) {
        mSuccess = success;
        mResult = result;
        mMessage = message;
    }

    public boolean isSuccess() {
        return mSuccess;
    }

    public T getResult() {
        return mResult;
    }

    public String getMessage() {
        return mMessage;
    }
}
