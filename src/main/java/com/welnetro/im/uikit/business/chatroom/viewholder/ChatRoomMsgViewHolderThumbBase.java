/*
 * Shows a picture-like message as a thumbnail with no bubble; subclasses supply the content layout
 * and turn the attachment's source address into a thumbnail path.
 */
package com.welnetro.im.uikit.business.chatroom.viewholder;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.im.R;
import com.welnetro.im.uikit.common.ui.imageview.MsgThumbImageView;
import com.welnetro.im.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * A message shown as a picture: the thumbnail of its attachment's file.
 */
public abstract class ChatRoomMsgViewHolderThumbBase extends ChatRoomMsgViewHolderBase {

    protected MsgThumbImageView thumbnail;

    public ChatRoomMsgViewHolderThumbBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        thumbnail = findViewById(R.id.message_item_thumb_thumbnail);
    }

    @Override
    protected void bindContentView() {
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        // A missing attachment, or a subclass answer that is null or empty, falls back to the
        // default picture.
        String path = attachment == null ? null : thumbFromSourceFile(attachment.getUrl());
        if (!TextUtils.isEmpty(path)) {
            ImageUtils.load(thumbnail, path);
        } else {
            thumbnail.setImageResource(R.drawable.image_default_1_1);
        }
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    /**
     * Gets the attachment's URL; returning null or an empty string shows the default picture.
     */
    protected abstract String thumbFromSourceFile(String path);
}
