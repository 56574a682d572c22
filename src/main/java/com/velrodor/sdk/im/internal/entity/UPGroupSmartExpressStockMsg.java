/*
 * Picture-and-text template message adding type and url strings; getInnerMessageType returns the
 * fixed MESSAGE_UP_SMART_EXPRESS constant.
 */
package com.velrodor.sdk.im.internal.entity;

import com.velrodor.sdk.im.entity.UPMessage;

/**
 * 带图文的模板消息
 */
public class UPGroupSmartExpressStockMsg extends UPBaseInnerMessageContent {
    public String type;
    public String url;

    @Override
    public int getInnerMessageType() {
        return UPMessage.MessageType.MESSAGE_UP_SMART_EXPRESS;
    }
}
