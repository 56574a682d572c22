package com.velrodor.sdk.message;

import com.velrodor.sdk.message.entity.UPMessage;
import com.velrodor.sdk.message.entity.UPMessageType;

import java.util.List;

/**
 * 消息请求结果实体
 *
 */

public final class UPMessageResponse {
    /**
     * 返回码
     */
    public int number;

    /**
     * 错误提示
     */
    public String text;

    /**
     * 返回消息typeList
     */
    public List<UPMessageType> typeList;

    /**
     * 消息列表
     */
    public List<UPMessage> messageList;
}
