/*
 * Gold strategy message adding type and url strings; getInnerMessageType returns the fixed
 * MESSAGE_UP_GOLD_STRATEGY constant.
 */
package com.velrodor.sdk.im.internal.entity;

import com.velrodor.sdk.im.entity.UPMessage;

/**
 * 黄金智投消息
 */
public class UPGroupGoldStrategyMsg extends UPBaseInnerMessageContent {
    public String type;
    public String url;

    @Override
    public int getInnerMessageType() {
        return UPMessage.MessageType.MESSAGE_UP_GOLD_STRATEGY;
    }
}
