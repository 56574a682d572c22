package com.welnetro.im.uikit.api.model.chatroom;

import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.welnetro.im.uikit.api.model.SimpleCallback;

import java.util.List;

/**
 * The members of the rooms the user is in, cached as they come and go.
 */
public interface ChatRoomProvider {
    ChatRoomMember getChatRoomMember(String roomId, String account);

    void fetchRoomMembers(String roomId, MemberQueryType type, long time, int limit, SimpleCallback<List<ChatRoomMember>> callback);
}
