/*
 * Binds a tweet that shares a post. The text gets the same handling as in the other tweet binders,
 * and the post preview shows a square thumbnail, width pixels on each side, center-cropped. A tap
 * on the post area sends the post URL to UrlHandler, and a normal tap on the text reports the
 * tweet to the item listener.
 */
package com.welnetro.community.ui.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.PostTweetItemBinding;
import com.welnetro.community.ui.view.TweetLinkMovementMethod;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.core.utils.Util;
import com.squareup.picasso.Picasso;

public class PostTweetBinder extends TweetBinderBase<PostTweetItemBinding> {
    /**
     * The thumbnail's 50dp side converted to pixels once per binder instance.
     */
    private int width = Util.getInstance().dpToPx(50);

    public PostTweetBinder(OnItemClickListener<Tweet> onItemClickListener) {
        this(null, onItemClickListener);
    }

    public PostTweetBinder(Interceptor interceptor, OnItemClickListener<Tweet> onItemClickListener) {
        super(interceptor, onItemClickListener);
    }

    @Override
    protected PostTweetItemBinding createContentBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        PostTweetItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.post_tweet_item, parent, true);
        binding.text.setMovementMethod(TweetLinkMovementMethod.getInstance());
        // Reads the post from the tweet bound at tap time, so getPost must not be null.
        binding.layoutPost.setOnClickListener(v -> UrlHandler.handle(binding.getItem().getPost().getUrl()));
        binding.text.setOnNormalClickListener(v -> {
            if (getOnItemClickListener() != null)
                getOnItemClickListener().onItemClick(binding.getItem());
        });
        return binding;
    }

    @Override
    protected void bindContent(PostTweetItemBinding binding, Tweet item) {
        handleTweetText(item, binding.text);
        binding.setItem(item);
        // centerCrop fills the whole square, trimming the edges of thumbs that are not square.
        Picasso.get().load(item.getPost().getThumb()).resize(width, width).centerCrop().into(binding.image);
    }

}
