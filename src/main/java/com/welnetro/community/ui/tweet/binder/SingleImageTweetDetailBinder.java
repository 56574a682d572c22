/*
 * Binds a tweet with one image: its text plus the first image, scaled to at most 140 dp tall with
 * its aspect ratio kept, and a tap that opens a full-screen preview of that image. Both bind and
 * tap read element 0, so the tweet must have at least one image.
 */
package com.welnetro.community.ui.tweet.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.SingleImageTweetItemBinding;
import com.welnetro.community.ui.view.TweetLinkMovementMethod;
import com.welnetro.core.model.Image;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.utils.LogHelper;
import com.welnetro.core.utils.Util;
import com.squareup.picasso.Picasso;
import com.zhihu.matisse.internal.ui.SimplePreviewActivity;

import java.util.ArrayList;

public class SingleImageTweetDetailBinder extends TweetDetailBinder<SingleImageTweetItemBinding> {
    private Context context;
    /**
     * 140 dp in pixels, the cap on the displayed height.
     */
    private int maxHeight = Util.getInstance().dpToPx(140);
    private static final String TAG = LogHelper.makeLogTag(SingleImageTweetDetailBinder.class);

    public SingleImageTweetDetailBinder(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected SingleImageTweetItemBinding createContentBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        SingleImageTweetItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.single_image_tweet_item, parent, true);
        binding.text.setMovementMethod(TweetLinkMovementMethod.getInstance());
        binding.image.setOnClickListener((v) -> {
            ArrayList<String> photos = new ArrayList<>(1);
            // Reads the item bound at tap time, so the preview shows the current tweet's first
            // image.
            photos.add(binding.getItem().getImages().get(0).getUrl());
            SimplePreviewActivity.start(context, photos);
        });
        return binding;
    }

    @Override
    protected void bindContent(SingleImageTweetItemBinding binding, Tweet tweet) {
        Image image = tweet.getImages().get(0);
        int height, width;
        // A missing dimension (either one 0) falls back to a 140 dp square.
        if (image.getWidth() == 0 || image.getHeight() == 0) {
            width = height = maxHeight;
        } else {
            // Height is capped and width scaled by the same ratio, e.g. with a 420 px cap a
            // 1000x2000 image gives height 420 and width 1000 × 0.21 = 210; an image shorter than
            // the cap keeps its own size.
            height = Math.min(maxHeight, image.getHeight());
            width = (int) (image.getWidth() * (height * 1.0f / image.getHeight()));
            LogHelper.i(TAG, "height: ", height, " width: ", width);
        }
        Picasso.get().load(image.getThumb()).resize(width, height).into(binding.image);
        binding.text.setText(getSpanableString(tweet.getText()));
        binding.setItem(tweet);
    }
}
