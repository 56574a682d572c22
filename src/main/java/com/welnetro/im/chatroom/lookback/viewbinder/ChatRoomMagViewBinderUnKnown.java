/*
 * Fallback renderer for any message the fragment's linker does not map to text, image, file or
 * custom. It inflates message_unknown_item into the base row's content area and sets the message
 * on it.
 */
package com.welnetro.im.chatroom.lookback.viewbinder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.im.R;
import com.welnetro.im.databinding.MessageUnknownItemBinding;
import com.welnetro.im.model.Message;

public class ChatRoomMagViewBinderUnKnown extends ChatRoomMsgViewBinderBase<MessageUnknownItemBinding> {

    @Override
    protected MessageUnknownItemBinding createContentBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.message_unknown_item, parent, true);
    }

    @Override
    protected void bindContent(@NonNull MessageUnknownItemBinding contentBinding, @NonNull Message item) {
        contentBinding.setItem(item);
    }

}
