/*
 * Shows a robot answer's content text in the shared text layout, inside the usual sender row.
 */
package com.welnetro.im.uikit.business.chatroom.viewholder;

import android.widget.TextView;

import com.welnetro.im.R;
import com.welnetro.im.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * A robot's answer, shown as its text.
 */
public class ChatRoomMsgViewHolderRobot extends ChatRoomMsgViewHolderBase {

    private TextView bodyTextView;

    ChatRoomMsgViewHolderRobot(BaseMultiItemFetchLoadAdapter adapter) {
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
        // Reads the message's own content text, not its attachment.
        bodyTextView.setText(message.getContent());
    }
}
