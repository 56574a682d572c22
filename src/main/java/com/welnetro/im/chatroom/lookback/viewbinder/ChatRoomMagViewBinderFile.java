/*
 * Renders a file message as a row whose icon depends on the file extension. When the row is
 * tapped, it opens a download screen for the attachment.
 */
package com.welnetro.im.chatroom.lookback.viewbinder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.core.utils.FileIcons;
import com.welnetro.im.R;
import com.welnetro.im.databinding.MessageFileItemBinding;
import com.welnetro.im.model.Attachment;
import com.welnetro.im.model.Message;
import com.welnetro.im.uikit.business.session.activity.FileDownloadActivity;
import com.welnetro.im.uikit.business.session.activity.FileDownloadData;

public class ChatRoomMagViewBinderFile extends ChatRoomMsgViewBinderBase<MessageFileItemBinding> {

    private Context context;

    public ChatRoomMagViewBinderFile(Context context) {
        this.context = context;
    }

    @Override
    protected MessageFileItemBinding createContentBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        // The click listener is set once per view holder and reads the item from the binding at
        // click time. A recycled row therefore opens whichever message is bound to it now.
        MessageFileItemBinding contentBinding = DataBindingUtil.inflate(layoutInflater, R.layout.message_file_item, parent, true);
        contentBinding.getRoot().setOnClickListener(v -> {
            Attachment attachment = contentBinding.getItem().getAttachment();
            // The attachment's url, name and extension are copied into the download request passed
            // to the download activity.
            FileDownloadData downloadData = new FileDownloadData(attachment.getUrl(), attachment.getName(), attachment.getExt());
            FileDownloadActivity.start(context, downloadData);
        });
        return contentBinding;
    }

    @Override
    protected void bindContent(@NonNull MessageFileItemBinding contentBinding, @NonNull Message item) {
        // The icon is looked up from the extension on every bind, so a recycled row never keeps
        // the previous file's icon.
        int icon = FileIcons.icon(item.getAttachment().getExt());
        contentBinding.image.setImageResource(icon);
        contentBinding.setItem(item);
    }

}
