/*
 * Binds a tweet shown with one image. It sizes the thumbnail from the first image's dimensions
 * under a 140dp height cap and loads it with Picasso. Tapping the image opens
 * SimplePreviewActivity with that image's full URL, and a normal tap on the text reports the tweet
 * to the item listener.
 */
package com.welnetro.community.ui.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.SingleImageTweetItemBinding;
import com.welnetro.community.ui.view.TweetLinkMovementMethod;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.model.Image;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.utils.LogHelper;
import com.welnetro.core.utils.Util;
import com.squareup.picasso.Picasso;
import com.zhihu.matisse.internal.ui.SimplePreviewActivity;

import java.util.ArrayList;

public class SingleImageTweetBinder extends TweetBinderBase<SingleImageTweetItemBinding> {
    private static final String TAG = LogHelper.makeLogTag(SingleImageTweetBinder.class);

    private Context context;
    /**
     * Height cap for the thumbnail, in pixels.
     */
    private int maxHeight = Util.getInstance().dpToPx(140);

    public SingleImageTweetBinder(Context context, OnItemClickListener<Tweet> onItemClickListener) {
        this(context, null, onItemClickListener);
    }

    public SingleImageTweetBinder(Context context, Interceptor interceptor, OnItemClickListener<Tweet> onItemClickListener) {
        super(interceptor, onItemClickListener);
        this.context = context;
    }

    @Override
    protected SingleImageTweetItemBinding createContentBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        SingleImageTweetItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.single_image_tweet_item, parent, true);
        binding.text.setMovementMethod(TweetLinkMovementMethod.getInstance());
        binding.image.setOnClickListener(v -> {
            ArrayList<String> imageUrl = new ArrayList<>(1);
            // Previews only the first image, taken from the tweet bound at tap time.
            imageUrl.add(binding.getItem().getImages().get(0).getUrl());
            SimplePreviewActivity.start(context, imageUrl);
        });
        binding.text.setOnNormalClickListener(v -> {
            if (getOnItemClickListener() != null)
                getOnItemClickListener().onItemClick(binding.getItem());
        });
        return binding;
    }

    @Override
    protected void bindContent(SingleImageTweetItemBinding binding, Tweet item) {
        int height, width;
        // The tweet must have at least one image; get(0) throws on an empty list.
        Image image = item.getImages().get(0);
        // Keeps the aspect ratio by capping the height at maxHeight and scaling the width by the
        // same factor. With a 420px cap, a 1000x2000 image gives height 420 and width 210; a
        // 200x100 image keeps 200x100.
        if (image.getWidth() != 0 && image.getHeight() != 0) {
            height = Math.min(maxHeight, image.getHeight());
            width = (int) (image.getWidth() * (height * 1.0f / image.getHeight()));
            LogHelper.i(TAG, "height: ", height, " width: ", width);
        } else {
            // If either dimension is unknown (zero), the thumb is drawn as a maxHeight square.
            width = height = maxHeight;
        }
        Picasso.get().load(image.getThumb()).resize(width, height).into(binding.image);
        handleTweetText(item, binding.text);
        binding.setItem(item);
    }
}
