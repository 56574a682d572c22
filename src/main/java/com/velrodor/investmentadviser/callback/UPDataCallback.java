/*
 * Receives one UPResponse that wraps a result of type T.
 */
package com.velrodor.investmentadviser.callback;

/**
 * 投顾数据请求回调
 */
public interface UPDataCallback<T> {

    void onResponse(UPResponse<T> response);
}
