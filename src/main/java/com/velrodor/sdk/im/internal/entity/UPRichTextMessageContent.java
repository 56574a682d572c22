/*
 * Rich text message with no fields beyond the inherited content and extra; it reports
 * MESSAGE_UP_RICH_TEXT.
 */
package com.velrodor.sdk.im.internal.entity;

import com.velrodor.sdk.im.entity.UPMessage;

/**
 * 富文本消息
 */
public class UPRichTextMessageContent extends UPBaseInnerMessageContent {

    @Override
    public int getInnerMessageType() {
        return UPMessage.MessageType.MESSAGE_UP_RICH_TEXT;
    }
}
