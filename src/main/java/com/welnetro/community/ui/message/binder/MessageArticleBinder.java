/*
 * Supplies the article variant of a community message row. The shared row frame, row click and
 * comment link come from MessageBinder; this binder only inflates the article content layout and
 * hands that layout the message's tweet.
 */
package com.welnetro.community.ui.message.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.MessageArticleItemBinding;
import com.welnetro.community.model.CommunityMessage;
import com.welnetro.core.api.OnItemClickListener;

public class MessageArticleBinder extends MessageBinder<MessageArticleItemBinding> {

    public MessageArticleBinder(Context context, OnItemClickListener<CommunityMessage> onItemClickListener, OnAitClickListener onAitClickListener) {
        super(context, onItemClickListener, onAitClickListener);
    }

    @Override
    protected MessageArticleItemBinding createContentBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        // attachToRoot is true, so the content view goes straight into the frame's content
        // container and needs no further placement.
        return DataBindingUtil.inflate(inflater, R.layout.message_article_item, root, true);
    }

    @Override
    protected void bindContent(MessageArticleItemBinding contentBinding, CommunityMessage item) {
        // The content layout gets the tweet inside the message, not the message itself.
        contentBinding.setItem(item.getTweet());
    }
}
