/*
 * Displays a gift message: the attachment's gift text in a bubble, and the gift image in one of
 * two image views chosen by message direction.
 */
package com.welnetro.im.uikit.business.chatroom.viewholder;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.welnetro.core.utils.ImageUtils;
import com.welnetro.im.R;
import com.welnetro.im.model.RewardAttachment;
import com.welnetro.im.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class ChatRoomMsgViewHolderReward extends ChatRoomMsgViewHolderBase {

    private AppCompatTextView messageText;
    private AppCompatImageView giftPictureLeft;
    private AppCompatImageView giftPictureRight;

    public ChatRoomMsgViewHolderReward(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        // One layout serves both sent and received messages; bindContentView handles direction by
        // toggling the two image views.
        return R.layout.nim_message_item_reward_own;
    }

    @Override
    protected void inflateContentView() {
        messageText = findViewById(R.id.message_text);
        giftPictureLeft = findViewById(R.id.gift_picture_left);
        giftPictureRight = findViewById(R.id.gift_picture_right);
    }


    @Override
    protected void bindContentView() {
        // The cast is unchecked, so this holder relies on receiving only RewardAttachment
        // messages, as the factory maps them.
        com.welnetro.im.model.RewardAttachment Attachment = (com.welnetro.im.model.RewardAttachment) message.getAttachment();
        String content = Attachment.getGiftMsg();
        // Received messages show the right image view and hide the left; sent messages do the
        // reverse.
        if (isReceivedMessage()) {
            giftPictureLeft.setVisibility(View.GONE);
            giftPictureRight.setVisibility(View.VISIBLE);

        } else {
            giftPictureLeft.setVisibility(View.VISIBLE);
            giftPictureRight.setVisibility(View.GONE);

        }
        messageText.setText(content);

        // Both views load the same gift URL regardless of visibility, so the one that is visible
        // has the image in either direction.
        ImageUtils.load(giftPictureLeft, Attachment.getGiftUrl());
        ImageUtils.load(giftPictureRight, Attachment.getGiftUrl());

    }

    @Override
    protected boolean isMiddleItem() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return true;
    }

    @Override
    protected boolean isShowHeadImage() {
        return true;
    }
}
