/*
 * Base of the custom message contents: holds public content and extra strings, and each subclass
 * reports its UPMessage type.
 */
package com.velrodor.sdk.im.internal.entity;

import io.rong.imlib.model.MessageContent;

/**
 * 自定义（内部）消息的基类，子类对应UPMessage.MessageType中100以上的类型
 */
public abstract class UPBaseInnerMessageContent extends MessageContent {
    public String content;
    public String extra;

    /**
     * @return UPMessage.MessageType中的消息类型
     */
    public abstract int getInnerMessageType();
}
