/*
 * Level-2 report notice adding type and url strings; getInnerMessageType returns the fixed
 * MESSAGE_UP_LEVEL2_REPORT constant.
 */
package com.velrodor.sdk.im.internal.entity;

import com.velrodor.sdk.im.entity.UPMessage;

/**
 * 二级报告分时通知消息
 */
public class UPGroupLevelReportMsg extends UPBaseInnerMessageContent {
    public String type;
    public String url;

    @Override
    public int getInnerMessageType() {
        return UPMessage.MessageType.MESSAGE_UP_LEVEL2_REPORT;
    }
}
