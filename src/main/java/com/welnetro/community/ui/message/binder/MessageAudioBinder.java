/*
 * Supplies the audio variant of a community message row. MessageBinder builds the shared frame and
 * handles row and comment clicks; this binder adds only the audio content layout and binds the
 * message's tweet into it.
 */
package com.welnetro.community.ui.message.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.MessageAudioItemBinding;
import com.welnetro.community.model.CommunityMessage;
import com.welnetro.core.api.OnItemClickListener;

public class MessageAudioBinder extends MessageBinder<MessageAudioItemBinding> {

    public MessageAudioBinder(Context context, OnItemClickListener<CommunityMessage> onItemClickListener, OnAitClickListener onAitClickListener) {
        super(context, onItemClickListener, onAitClickListener);
    }

    @Override
    protected MessageAudioItemBinding createContentBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        // With attachToRoot true, the inflated view becomes a child of the frame's content
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.message_audio_item, root, true);
    }

    @Override
    protected void bindContent(MessageAudioItemBinding contentBinding, CommunityMessage item) {
        // Only the tweet is handed to the audio layout; the surrounding message fields are bound
        // by the base class.
        contentBinding.setItem(item.getTweet());
    }
}
