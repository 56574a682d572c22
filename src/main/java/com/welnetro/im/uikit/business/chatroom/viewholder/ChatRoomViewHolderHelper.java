/*
 * Helper methods for chat room message rows: one resolves the sender's display name and one styles
 * the name label.
 */
package com.welnetro.im.uikit.business.chatroom.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.welnetro.im.R;
import com.welnetro.im.uikit.business.uinfo.UserInfoHelper;
import com.welnetro.im.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

public class ChatRoomViewHolderHelper {

    /**
     * Prefers the sender nick stored in the message extension; without one it looks up the chat
     * room member by session and account, and if no member is found falls back to the general user
     * name.
     */
    public static String getNameText(ChatRoomMessage message) {
        String nameText;
        if (message.getChatRoomMessageExtension() != null) {
            nameText = message.getChatRoomMessageExtension().getSenderNick();
        } else {
            ChatRoomMember member = NimUIKitImpl.getChatRoomProvider().getChatRoomMember(message.getSessionId(), message.getFromAccount());
            nameText = member == null ? UserInfoHelper.getUserName(message.getFromAccount()) : member.getNick();
        }
        return nameText;
    }

    /**
     * Only sets the name color to the grey resource; the icon is left as is.
     */
    public static void setStyleOfNameTextView(ChatRoomMessage message, TextView nameTextView, ImageView icon) {
        nameTextView.setTextColor(NimUIKitImpl.getContext().getResources().getColor(R.color.color_999999));
    }
}
