// Stands in for NetEase NIM (com.netease.nimlib.sdk), which is served only at 3.2.0 without the members the app calls.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.Collections;
import java.util.List;

/** A room's own notice that members came in or left; targets holds their accounts. */
public class ChatRoomNotificationAttachment implements MsgAttachment {
    public enum Type {
        ChatRoomMemberIn, ChatRoomMemberExit
    }

    private final Type type;
    private final List<String> targets;
    private final List<String> targetNicks;

    public ChatRoomNotificationAttachment(Type type, String account, String nick) {
        this.type = type;
        this.targets = Collections.singletonList(account);
        this.targetNicks = Collections.singletonList(nick);
    }

    public Type getType() {
        return type;
    }

    public List<String> getTargets() {
        return targets;
    }

    public List<String> getTargetNicks() {
        return targetNicks;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"type\":\"" + type + "\"}";
    }
}
