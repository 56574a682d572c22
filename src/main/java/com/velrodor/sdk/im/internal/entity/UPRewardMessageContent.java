/*
 * Reward message carrying groupId, userName and message strings beside the inherited fields; it
 * reports MESSAGE_UP_REWARD.
 */
package com.velrodor.sdk.im.internal.entity;

import com.velrodor.sdk.im.entity.UPMessage;

/**
 * 奖励消息
 */
public class UPRewardMessageContent extends UPBaseInnerMessageContent {
    public String groupId;
    public String userName;
    public String message;

    @Override
    public int getInnerMessageType() {
        return UPMessage.MessageType.MESSAGE_UP_REWARD;
    }
}
