/*
 * Shows a fixed unknown-message text in place of the content and never shows an avatar.
 */
package com.welnetro.im.uikit.business.chatroom.viewholder;

import android.widget.TextView;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.welnetro.im.R;
import com.welnetro.im.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * A message of a kind this version cannot show; room notices sit in the middle without a sender.
 */
public class ChatRoomMsgViewHolderUnknown extends ChatRoomMsgViewHolderBase {

    private TextView bodyTextView;

    ChatRoomMsgViewHolderUnknown(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        bodyTextView.setText(R.string.message_unknown);
    }

    @Override
    protected boolean isMiddleItem() {
        // Notifications are shown without name or avatar; the fragment's live listener drops them,
        // but its history load keeps them.
        return message.getMsgType() == MsgTypeEnum.notification;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }
}
