/*
 * Voice message whose url is a plain string and duration an int; it reports MESSAGE_UP_VOICE.
 */
package com.velrodor.sdk.im.internal.entity;

import com.velrodor.sdk.im.entity.UPMessage;

/**
 * 语音消息（自定义类型，url为字符串）
 */
public class UPVoiceMessageContent extends UPBaseInnerMessageContent {
    public String url;
    public int duration;

    @Override
    public int getInnerMessageType() {
        return UPMessage.MessageType.MESSAGE_UP_VOICE;
    }
}
