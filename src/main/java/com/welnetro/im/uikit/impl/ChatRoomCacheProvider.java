/*
 * Caches chat room members in memory, keyed by room id and then by account, and fills the cache
 * from member fetches made through the chat room service. Every read and write of the map is
 * synchronized on the provider, so a fetch callback can save while other code reads. save, remove
 * and clear are package-private; in the shown code NimUIKitImpl calls them on room entry, room
 * exit and member notices.
 */
package com.welnetro.im.uikit.impl;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.welnetro.im.uikit.api.model.SimpleCallback;
import com.welnetro.im.uikit.api.model.chatroom.ChatRoomProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the members seen per room; fetches ask the chat room service and fill the cache.
 */
class ChatRoomCacheProvider implements ChatRoomProvider {
    /**
     * Outer key is the room id, inner key the account. A room's map exists only after one of its
     * members has been saved.
     */
    private final Map<String, Map<String, ChatRoomMember>> members = new HashMap<>();

    @Override
    public synchronized ChatRoomMember getChatRoomMember(String roomId, String account) {
        Map<String, ChatRoomMember> room = members.get(roomId);
        // Returns null both for an unknown room and for an unknown account in a known room.
        return room == null ? null : room.get(account);
    }

    synchronized void save(ChatRoomMember member) {
        Map<String, ChatRoomMember> room = members.get(member.getRoomId());
        if (room == null) {
            room = new HashMap<>();
            members.put(member.getRoomId(), room);
        }
        // A later save for the same room and account replaces the earlier member.
        room.put(member.getAccount(), member);
    }

    synchronized void remove(String roomId, String account) {
        Map<String, ChatRoomMember> room = members.get(roomId);
        if (room != null) {
            room.remove(account);
        }
    }

    synchronized void clear(String roomId) {
        // Drops the whole room map, so any later lookup in that room returns null until a member
        // is saved again.
        members.remove(roomId);
    }

    @Override
    public void fetchRoomMembers(String roomId, MemberQueryType type, long time, int limit, SimpleCallback<List<ChatRoomMember>> callback) {
        NIMClient.getService(ChatRoomService.class).fetchRoomMembers(roomId, type, time, limit)
                .setCallback(new RequestCallback<List<ChatRoomMember>>() {
                    @Override
                    public void onSuccess(List<ChatRoomMember> result) {
                        // Members are saved before the callback runs, so the caller can read them
                        // back at once with getChatRoomMember.
                        for (ChatRoomMember member : result) {
                            save(member);
                        }
                        // Success is reported with code 200. A failure passes the service's code
                        // and an exception passes -1, both with null data.
                        callback.onResult(true, result, 200);
                    }

                    @Override
                    public void onFailed(int code) {
                        callback.onResult(false, null, code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        callback.onResult(false, null, -1);
                    }
                });
    }
}
