/*
 * Binds text-only tweets. The content layout holds just the text view, which gets the shared link
 * movement method and TweetBinderBase's tweet-text handling.
 */
package com.welnetro.community.ui.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.TextTweetItemBinding;
import com.welnetro.community.ui.view.TweetLinkMovementMethod;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.model.Tweet;

public class TextTweetBinder extends TweetBinderBase<TextTweetItemBinding> {

    /**
     * Same as the two-argument constructor with a null interceptor.
     */
    public TextTweetBinder(OnItemClickListener<Tweet> onItemClickListener) {
        super(null, onItemClickListener);
    }

    public TextTweetBinder(TweetBinderBase.Interceptor interceptor, OnItemClickListener<Tweet> onItemClickListener) {
        super(interceptor, onItemClickListener);
    }

    @Override
    protected TextTweetItemBinding createContentBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated attached to the parent container that TweetBinderBase passes in.
        TextTweetItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.text_tweet_item, parent, true);
        binding.text.setMovementMethod(TweetLinkMovementMethod.getInstance());
        // The listener is looked up at tap time and may be null, in which case taps are ignored.
        // The reported tweet is the one currently bound.
        binding.text.setOnNormalClickListener(v -> {
            if (getOnItemClickListener() != null)
                getOnItemClickListener().onItemClick(binding.getItem());
        });
        return binding;
    }

    @Override
    protected void bindContent(TextTweetItemBinding binding, Tweet tweet) {
        handleTweetText(tweet, binding.text);
        binding.setItem(tweet);
    }

}
