/*
 * Stock message adding type and url strings; getInnerMessageType returns the fixed
 * MESSAGE_UP_STOCK constant.
 */
package com.velrodor.sdk.im.internal.entity;

import com.velrodor.sdk.im.entity.UPMessage;

/**
 * 股票消息
 */
public class UPGroupStockMsg extends UPBaseInnerMessageContent {
    public String type;
    public String url;

    @Override
    public int getInnerMessageType() {
        return UPMessage.MessageType.MESSAGE_UP_STOCK;
    }
}
