/*
 * Gold research message adding type and url strings; getInnerMessageType returns the fixed
 * MESSAGE_UP_GOLD_RESEARCH constant.
 */
package com.velrodor.sdk.im.internal.entity;

import com.velrodor.sdk.im.entity.UPMessage;

/**
 * 黄金研报消息
 */
public class UPGroupGoldResearchMsg extends UPBaseInnerMessageContent {
    public String type;
    public String url;

    @Override
    public int getInnerMessageType() {
        return UPMessage.MessageType.MESSAGE_UP_GOLD_RESEARCH;
    }
}
