/*
 * Binds a plain-text tweet: the text goes through getSpanableString and is shown in a view whose
 * movement method is TweetLinkMovementMethod.
 */
package com.welnetro.community.ui.tweet.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.TextTweetItemBinding;
import com.welnetro.community.ui.view.TweetLinkMovementMethod;
import com.welnetro.core.model.Tweet;

public class TextTweetDetailBinder extends TweetDetailBinder<TextTweetItemBinding> {
    public TextTweetDetailBinder(Context context) {
        super(context);
    }


    @Override
    protected TextTweetItemBinding createContentBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        TextTweetItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.text_tweet_item, parent, true);
        // Set once per inflated view rather than on each bind, since reused views keep it.
        binding.text.setMovementMethod(TweetLinkMovementMethod.getInstance());
        return binding;
    }

    @Override
    protected void bindContent(TextTweetItemBinding binding, Tweet item) {
        binding.text.setText(getSpanableString(item.getText()));
        binding.setItem(item);
    }
}
