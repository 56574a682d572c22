/*
 * Static front door of the UI kit: each method forwards its arguments unchanged to the same-named
 * method of NimUIKitImpl and returns its answer, so this class keeps no state of its own.
 */
package com.welnetro.im.uikit.api;

import android.content.Context;

import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.welnetro.im.uikit.api.model.chatroom.ChatRoomMemberChangedObservable;
import com.welnetro.im.uikit.api.model.chatroom.ChatRoomProvider;
import com.welnetro.im.uikit.impl.NimUIKitImpl;

/**
 * The UI kit's entry points.
 */
public class NimUIKit {

    public static void init(Context context, UIKitOptions options) {
        NimUIKitImpl.init(context, options);
    }

    public static String getAccount() {
        return NimUIKitImpl.getAccount();
    }

    public static ChatRoomProvider getChatRoomProvider() {
        return NimUIKitImpl.getChatRoomProvider();
    }

    public static ChatRoomMemberChangedObservable getChatRoomMemberChangedObservable() {
        return NimUIKitImpl.getChatRoomMemberChangedObservable();
    }

    /**
     * Reports a room that was entered, handing over the SDK's entry result; exitedChatRoom reports
     * leaving by room id.
     */
    public static void enterChatRoomSuccess(EnterChatRoomResultData data, boolean independent) {
        NimUIKitImpl.enterChatRoomSuccess(data, independent);
    }

    public static void exitedChatRoom(String roomId) {
        NimUIKitImpl.exitedChatRoom(roomId);
    }
}
