/*
 * Carries an IM request's result: error code and message, a list of messages, an integer flag and
 * a group-manager message.
 */
package com.velrodor.advisor.entity;

import com.velrodor.sdk.im.entity.UPGroupMangerMessage;
import com.velrodor.sdk.im.entity.UPMessage;

import java.util.List;

/**
 * IM请求返回数据
 *
 */
public class AdvisorIMResponse {

    /**
     * 错误码
     */
    public int errorCode;
    public String message;

    public List<UPMessage> messageList;
    public int flag;
    public UPGroupMangerMessage mangerMessage;
}
