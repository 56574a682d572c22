/*
 * Group welcome message carrying groupId, intro and service strings; getInnerMessageType returns
 * the fixed MESSAGE_UP_GROUP_WELCOME constant.
 */
package com.velrodor.sdk.im.internal.entity;

import com.velrodor.sdk.im.entity.UPMessage;

/**
 * 群组欢迎消息
 */
public class UPGroupWelcomeMsg extends UPBaseInnerMessageContent {
    public String groupId;
    public String intro;
    public String service;

    @Override
    public int getInnerMessageType() {
        return UPMessage.MessageType.MESSAGE_UP_GROUP_WELCOME;
    }
}
