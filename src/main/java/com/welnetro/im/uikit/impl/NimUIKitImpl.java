/*
 * Holds the UI kit's process-wide state in static fields: the application Context and options from
 * init, the account of the user who entered a room, one member cache and one member-change
 * observable. init registers an observer of incoming chat room messages; messages that carry a
 * room notification update the cache and tell observers about members who entered or left.
 * getContext and getOptions return null until init has run, and getAccount stays null until
 * enterChatRoomSuccess sees a member.
 */
package com.welnetro.im.uikit.impl;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.welnetro.im.uikit.api.UIKitOptions;
import com.welnetro.im.uikit.api.model.chatroom.ChatRoomMemberChangedObservable;
import com.welnetro.im.uikit.api.model.chatroom.ChatRoomProvider;

import java.util.List;

/**
 * The UI kit's state: the app context, the member cache of the rooms, and the observers of member
 * changes, fed from the rooms' own notices.
 */
public class NimUIKitImpl {
    private static Context context;
    private static UIKitOptions options;
    private static String account;
    /**
     * One cache shared by every room. getChatRoomProvider hands it out typed as the
     * ChatRoomProvider interface.
     */
    private static final ChatRoomCacheProvider chatRoomProvider = new ChatRoomCacheProvider();
    private static final ChatRoomMemberChangedObservable memberChangedObservable = new ChatRoomMemberChangedObservable();

    /**
     * Kept in a static final field so the same observer instance stays registered. Messages with
     * any other kind of attachment are ignored.
     */
    private static final Observer<List<ChatRoomMessage>> notices = messages -> {
        for (ChatRoomMessage message : messages) {
            if (message.getAttachment() instanceof ChatRoomNotificationAttachment) {
                onNotice(message.getSessionId(), (ChatRoomNotificationAttachment) message.getAttachment());
            }
        }
    };

    public static void init(Context context, UIKitOptions options) {
        // Stores the application Context so that the static field does not hold on to an activity.
        NimUIKitImpl.context = context.getApplicationContext();
        NimUIKitImpl.options = options;
        // Passing true registers the observer. Stopping would mean passing this same notices
        // instance with false.
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(notices, true);
    }

    public static Context getContext() {
        return context;
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    public static String getAccount() {
        return account;
    }

    public static ChatRoomProvider getChatRoomProvider() {
        return chatRoomProvider;
    }

    public static ChatRoomMemberChangedObservable getChatRoomMemberChangedObservable() {
        return memberChangedObservable;
    }

    /**
     * Remembers the entering user's account and caches that user as a member of the room. A result
     * without a member leaves both unchanged.
     */
    public static void enterChatRoomSuccess(EnterChatRoomResultData data, boolean independent) {
        ChatRoomMember member = data.getMember();
        if (member != null) {
            account = member.getAccount();
            chatRoomProvider.save(member);
        }
    }

    /**
     * Only the room's cache is cleared; account keeps its last value.
     */
    public static void exitedChatRoom(String roomId) {
        chatRoomProvider.clear(roomId);
    }

    private static void onNotice(String roomId, ChatRoomNotificationAttachment notice) {
        // Targets and nicknames are read by the same index, so the i-th nick is taken as belonging
        // to the i-th account. Notice types other than member in and member exit are walked but
        // change nothing.
        for (int i = 0; i < notice.getTargets().size(); i++) {
            // Built only from the notice, so the member carries room, account and nick and nothing
            // else.
            ChatRoomMember member = new ChatRoomMember();
            member.setRoomId(roomId);
            member.setAccount(notice.getTargets().get(i));
            member.setNick(notice.getTargetNicks().get(i));
            if (notice.getType() == ChatRoomNotificationAttachment.Type.ChatRoomMemberIn) {
                chatRoomProvider.save(member);
                memberChangedObservable.notifyMemberIn(member);
            } else if (notice.getType() == ChatRoomNotificationAttachment.Type.ChatRoomMemberExit) {
                chatRoomProvider.remove(roomId, member.getAccount());
                memberChangedObservable.notifyMemberExit(member);
            }
        }
    }
}
