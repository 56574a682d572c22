/*
 * Shows a file message's name and, on a tap, opens the download page for that file.
 */
package com.welnetro.im.uikit.business.chatroom.viewholder;

import android.widget.TextView;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.welnetro.im.R;
import com.welnetro.im.uikit.business.session.activity.FileDownloadActivity;
import com.welnetro.im.uikit.business.session.activity.FileDownloadData;
import com.welnetro.im.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * A file message: its name; a tap opens the download page.
 */
public class ChatRoomMsgViewHolderFile extends ChatRoomMsgViewHolderBase {

    private TextView fileName;

    ChatRoomMsgViewHolderFile(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_file;
    }

    @Override
    protected void inflateContentView() {
        fileName = findViewById(R.id.message_item_file_name);
    }

    @Override
    protected void bindContentView() {
        // Assumes the message carries a FileAttachment; any other attachment type fails this cast,
        // and a missing one fails on the next line.
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        fileName.setText(attachment.getDisplayName());
    }

    @Override
    protected void onItemClick() {
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        // Packs the file's address, shown name and extension into a parcelable FileDownloadData
        // and starts the page from the context taken in inflate.
        FileDownloadActivity.start(context, new FileDownloadData(attachment.getUrl(), attachment.getDisplayName(), attachment.getExtension()));
    }
}
