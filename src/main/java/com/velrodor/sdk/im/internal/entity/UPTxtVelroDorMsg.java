/*
 * Customer service text message carrying sender, target, unread count and time fields; its own
 * messageType field is separate from getInnerMessageType, which always returns MESSAGE_UP_TEXT.
 */
package com.velrodor.sdk.im.internal.entity;

import com.velrodor.sdk.im.entity.UPMessage;

/**
 * 客服文本消息
 */
public class UPTxtVelroDorMsg extends UPBaseInnerMessageContent {
    public String userId;
    public String userName;
    public String avatar;
    public int messageType;
    public String targetType;
    public String targetId;
    public String targetName;
    public int unReadCount;
    public long time;

    @Override
    public int getInnerMessageType() {
        return UPMessage.MessageType.MESSAGE_UP_TEXT;
    }
}
