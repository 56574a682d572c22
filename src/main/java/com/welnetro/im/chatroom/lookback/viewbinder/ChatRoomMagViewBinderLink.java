/*
 * Renders a link message and, on tap, passes the attachment's link to UrlHandler. The message
 * fragment routes custom messages that are not rewards to this binder.
 */
package com.welnetro.im.chatroom.lookback.viewbinder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.im.R;
import com.welnetro.im.databinding.MessageLinkItemBinding;
import com.welnetro.im.model.Message;

public class ChatRoomMagViewBinderLink extends ChatRoomMsgViewBinderBase<MessageLinkItemBinding> {

    @Override
    protected MessageLinkItemBinding createContentBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        MessageLinkItemBinding contentBinding = DataBindingUtil.inflate(layoutInflater, R.layout.message_link_item, parent, true);
        contentBinding.getRoot().setOnClickListener(v -> {
            // Reads the currently bound item at click time. A tap on a message with no attachment
            // does nothing.
            if (contentBinding.getItem().getAttachment() == null) {
                return;
            }
            String link = contentBinding.getItem().getAttachment().getLink();
            UrlHandler.handle(link);
        });
        return contentBinding;
    }

    @Override
    protected void bindContent(@NonNull MessageLinkItemBinding contentBinding, @NonNull Message item) {
        contentBinding.setItem(item);
    }

}
