/*
 * Renders a text message. The message itself chooses the background and text colour, using the
 * Context given at construction.
 */
package com.welnetro.im.chatroom.lookback.viewbinder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.core.utils.LogHelper;
import com.welnetro.im.R;
import com.welnetro.im.databinding.MessageTextItemBinding;
import com.welnetro.im.model.Message;

public class ChatRoomMagViewBinderText extends ChatRoomMsgViewBinderBase<MessageTextItemBinding> {

    private static final String TAG = LogHelper.makeLogTag(ChatRoomMagViewBinderText.class);
    private Context context;

    public ChatRoomMagViewBinderText(Context context) {
        this.context = context;
    }

    @Override
    protected MessageTextItemBinding createContentBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.message_text_item, parent, true);
    }

    @Override
    protected void bindContent(@NonNull MessageTextItemBinding contentBinding, @NonNull Message item) {
        // The item is set first, and the background and colour are then applied directly to the
        // content view.
        contentBinding.setItem(item);

        // Both are set on every bind, so a recycled row picks up this message's styling rather
        // than the previous one's.
        contentBinding.content.setBackground(item.getBackgroundResId(context));
        contentBinding.content.setTextColor(item.getTextColor(context));
    }

}
