// Stands in for NetEase NIM (com.netease.nimlib.sdk), which is served only at 3.2.0 without the members the app calls.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.util.UUID;

public class ChatRoomMessageBuilder {
    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        ChatRoomMessage message = create(roomId, MsgTypeEnum.text);
        message.setContent(text);
        return message;
    }

    public static ChatRoomMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        ChatRoomMessage message = create(roomId, MsgTypeEnum.custom);
        message.setAttachment(attachment);
        return message;
    }

    /**
     * Every message built here keeps a null fromAccount, unlike NIM, whose builder fills in the
     * account that is logged in.
     */
    private static ChatRoomMessage create(String roomId, MsgTypeEnum type) {
        ChatRoomMessage message = new ChatRoomMessage();
        message.setUuid(UUID.randomUUID().toString());
        message.setSessionId(roomId);
        message.setMsgType(type);
        message.setTime(System.currentTimeMillis());
        return message;
    }
}
