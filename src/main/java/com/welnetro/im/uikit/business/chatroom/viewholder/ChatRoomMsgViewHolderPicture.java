/*
 * Shows an image attachment as a thumbnail and opens the full picture viewer on tap.
 */
package com.welnetro.im.uikit.business.chatroom.viewholder;

import com.welnetro.im.R;
import com.welnetro.im.model.Attachment;
import com.welnetro.im.model.Message;
import com.welnetro.im.uikit.business.session.activity.WatchMessagePictureActivity;
import com.welnetro.im.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

public class ChatRoomMsgViewHolderPicture extends ChatRoomMsgViewHolderThumbBase {
    public ChatRoomMsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_picture;
    }

    @Override
    protected void onItemClick() {
        // This local message is the app's own model and shadows the field. this.message below is
        // the chat room message, whose ImageAttachment supplies the extension, URL, size and
        // display name copied into the model passed to WatchMessagePictureActivity.
        com.welnetro.im.model.Message message = new com.welnetro.im.model.Message();
        Attachment attachment = new Attachment();
        ImageAttachment imageAttachment = (ImageAttachment) this.message.getAttachment();
        attachment.setExt(imageAttachment.getExtension());
        attachment.setUrl(imageAttachment.getUrl());
        attachment.setHeight(imageAttachment.getHeight());
        attachment.setWidth(imageAttachment.getWidth());
        attachment.setName(imageAttachment.getDisplayName());
        message.setAttachment(attachment);
        WatchMessagePictureActivity.start(context, message);
    }

    /**
     * Returns the source path unchanged, so the original image file serves as its own thumbnail.
     */
    @Override
    protected String thumbFromSourceFile(String path) {
        return path;
    }
}
