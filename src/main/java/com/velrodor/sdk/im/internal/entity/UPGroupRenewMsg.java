/*
 * Group renewal message holding groupId, url and remainDay, the day count kept as a string; it
 * reports MESSAGE_UP_GROUP_RENEW.
 */
package com.velrodor.sdk.im.internal.entity;

import com.velrodor.sdk.im.entity.UPMessage;

/**
 * 群组续费消息
 */
public class UPGroupRenewMsg extends UPBaseInnerMessageContent {
    public String groupId;
    public String remainDay;
    public String url;

    @Override
    public int getInnerMessageType() {
        return UPMessage.MessageType.MESSAGE_UP_GROUP_RENEW;
    }
}
