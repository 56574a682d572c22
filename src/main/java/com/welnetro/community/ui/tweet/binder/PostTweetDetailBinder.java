/*
 * Binds a tweet that shares a post: its text, a 50 dp square centre-cropped thumbnail loaded with
 * Picasso, and a post block that hands the post URL to UrlHandler when tapped. The URL is read
 * from the item bound at tap time, not at bind time.
 */
package com.welnetro.community.ui.tweet.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.PostTweetItemBinding;
import com.welnetro.community.ui.view.TweetLinkMovementMethod;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.core.utils.Util;
import com.squareup.picasso.Picasso;

public class PostTweetDetailBinder extends TweetDetailBinder<PostTweetItemBinding> {
    /**
     * 50 dp in pixels, used for both sides so the centre crop yields a square thumbnail.
     */
    private int resize = Util.getInstance().dpToPx(50);

    public PostTweetDetailBinder(Context context) {
        super(context);
    }

    @Override
    protected PostTweetItemBinding createContentBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        PostTweetItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.post_tweet_item, parent, true);
        binding.text.setMovementMethod(TweetLinkMovementMethod.getInstance());
        // Reads the item bound when the tap happens, so a reused view opens its current post.
        binding.layoutPost.setOnClickListener((v) -> UrlHandler.handle(binding.getItem().getPost().getUrl()));
        return binding;
    }

    @Override
    protected void bindContent(PostTweetItemBinding binding, Tweet item) {
        binding.text.setText(getSpanableString(item.getText()));
        Picasso.get().load(item.getPost().getThumb()).resize(resize, resize).centerCrop().into(binding.image);
        binding.setItem(item);
    }
}
