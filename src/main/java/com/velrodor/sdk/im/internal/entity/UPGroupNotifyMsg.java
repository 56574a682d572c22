/*
 * Group notice with one extra tag string; getInnerMessageType returns the fixed
 * MESSAGE_UP_GROUP_NOTIFY constant.
 */
package com.velrodor.sdk.im.internal.entity;

import com.velrodor.sdk.im.entity.UPMessage;

/**
 * 群组通知消息
 */
public class UPGroupNotifyMsg extends UPBaseInnerMessageContent {
    public String tag;

    @Override
    public int getInnerMessageType() {
        return UPMessage.MessageType.MESSAGE_UP_GROUP_NOTIFY;
    }
}
