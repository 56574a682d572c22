/*
 * Builds and fills one message row. inflate must run first: it loads the shared row, places the
 * subclass's content layout inside its container, then lets the subclass look up its views. bind
 * then runs per message, setting avatar, name and bubble from the subclass's answers to
 * isMiddleItem, isShowHeadImage and isShowBubble before calling bindContentView.
 */
package com.welnetro.im.uikit.business.chatroom.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.im.R;
import com.welnetro.im.uikit.api.NimUIKit;
import com.welnetro.im.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * One row of a chat room: the sender's picture and name around a content view that each message
 * type lays out and fills itself.
 */
public abstract class ChatRoomMsgViewHolderBase {

    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected View view;
    protected ChatRoomMessage message;
    protected ImageView avatar;
    protected TextView nameTextView;
    protected FrameLayout contentContainer;
    /**
     * Long presses are left to the content views; nothing is done with them here.
     */
    protected final View.OnLongClickListener longClickListener = v -> false;

    public ChatRoomMsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    public View inflate(ViewGroup parent) {
        context = parent.getContext();
        view = LayoutInflater.from(context).inflate(R.layout.nim_message_item, parent, false);
        contentContainer = view.findViewById(R.id.message_item_content);
        // The content layout goes in before inflateContentView runs, so the subclass's lookups
        // find its views.
        LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        avatar = view.findViewById(R.id.message_item_portrait);
        nameTextView = view.findViewById(R.id.message_item_nickname);
        inflateContentView();
        // A tap anywhere in the content goes to onItemClick, which does nothing unless a subclass
        // overrides it.
        contentContainer.setOnClickListener(v -> onItemClick());
        return view;
    }

    public void bind(ChatRoomMessage message) {
        this.message = message;
        // Middle items hide both avatar and name; otherwise the name shows and the avatar follows
        // isShowHeadImage. For example, the unknown-message holder gives a notification neither,
        // and any other message a name but no avatar.
        boolean showHead = isShowHeadImage() && !isMiddleItem();
        avatar.setVisibility(showHead ? View.VISIBLE : View.GONE);
        nameTextView.setVisibility(isMiddleItem() ? View.GONE : View.VISIBLE);
        if (!isMiddleItem()) {
            nameTextView.setText(ChatRoomViewHolderHelper.getNameText(message));
            ChatRoomViewHolderHelper.setStyleOfNameTextView(message, nameTextView, avatar);
        }
        if (showHead && message.getChatRoomMessageExtension() != null
                && !TextUtils.isEmpty(message.getChatRoomMessageExtension().getSenderAvatar())) {
            ImageUtils.load(avatar, message.getChatRoomMessageExtension().getSenderAvatar());
        } else {
            // The default picture is set even when the avatar is hidden or the sender has none, so
            // a reused row never keeps the previous sender's picture.
            avatar.setImageResource(R.drawable.image_default_1_1);
        }
        // Resource 0 removes the background, clearing one left by earlier use.
        contentContainer.setBackgroundResource(isShowBubble() ? R.drawable.shape_chat_bg : 0);
        bindContentView();
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    /**
     * A message from anyone but the account this device entered the room with.
     */
    protected boolean isReceivedMessage() {
        return !TextUtils.equals(message.getFromAccount(), NimUIKit.getAccount());
    }

    protected void onItemClick() {
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowBubble() {
        return true;
    }

    protected boolean isShowHeadImage() {
        return true;
    }
}
