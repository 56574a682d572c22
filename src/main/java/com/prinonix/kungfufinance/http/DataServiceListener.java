/*
 * Callback contract for BaseRequest: setHttpHeader decorates each new request, and sendMessage
 * receives the outcome Message.
 */
package com.prinonix.kungfufinance.http;

import android.os.Message;

import org.apache.http.client.methods.HttpRequestBase;

/**
 * 1：sendMessage 发送一个消息，由实现方执行回调
 * 2：setHttpHeader 为请求设置请求头
 */

public interface DataServiceListener {
	
	void sendMessage(Message msg);
	
	void setHttpHeader(HttpRequestBase httpRequest);
}
