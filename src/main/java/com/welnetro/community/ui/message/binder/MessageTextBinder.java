/*
 * Supplies the text-only variant of a community message row. MessageBinder owns the frame, the
 * click handling and the comment span; this binder nests the text content layout and binds the
 * message's tweet to it.
 */
package com.welnetro.community.ui.message.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityMessageTextItemBinding;
import com.welnetro.community.model.CommunityMessage;
import com.welnetro.core.api.OnItemClickListener;

public class MessageTextBinder extends MessageBinder<CommunityMessageTextItemBinding> {

    public MessageTextBinder(Context context, OnItemClickListener<CommunityMessage> onItemClickListener, OnAitClickListener onAitClickListener) {
        super(context, onItemClickListener, onAitClickListener);
    }

    @Override
    protected CommunityMessageTextItemBinding createContentBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        // attachToRoot is true, so the inflated text layout is placed directly inside the frame's
        // content container.
        return DataBindingUtil.inflate(inflater, R.layout.community_message_text_item, root, true);
    }

    @Override
    protected void bindContent(CommunityMessageTextItemBinding contentBinding, CommunityMessage item) {
        // The text layout is given the tweet, not the wrapping message.
        contentBinding.setItem(item.getTweet());
    }

}
