/*
 * Renders an image message and, on tap, opens the picture viewer for it. The activity is started
 * with the Context given at construction.
 */
package com.welnetro.im.chatroom.lookback.viewbinder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.im.R;
import com.welnetro.im.databinding.MessagePictureItemBinding;
import com.welnetro.im.model.Message;
import com.welnetro.im.uikit.business.session.activity.WatchMessagePictureActivity;

public class ChatRoomMagViewBinderPicture extends ChatRoomMsgViewBinderBase<MessagePictureItemBinding> {

    private Context context;

    public ChatRoomMagViewBinderPicture(Context context) {
        this.context = context;
    }

    @Override
    protected MessagePictureItemBinding createContentBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        MessagePictureItemBinding contentBinding = DataBindingUtil.inflate(layoutInflater, R.layout.message_picture_item, parent, true);
        // The listener is set once per holder but reads the item from the binding when tapped. It
        // therefore opens the message currently shown in the row, even after recycling.
        contentBinding.getRoot().setOnClickListener(v -> WatchMessagePictureActivity.start(context, contentBinding.getItem()));
        return contentBinding;
    }

    @Override
    protected void bindContent(@NonNull MessagePictureItemBinding contentBinding, @NonNull Message item) {
        // Only the item is set here; how the picture is shown is left to the bound layout.
        contentBinding.setItem(item);
    }

}
