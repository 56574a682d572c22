package com.welnetro.im.uikit.api.model.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

/**
 * Hears members coming into and leaving a chat room.
 */
public interface RoomMemberChangedObserver {
    void onRoomMemberIn(ChatRoomMember member);

    void onRoomMemberExit(ChatRoomMember member);
}
