/*
 * Binds a tweet with several images as a grid under its text and opens a full-screen preview when
 * an image is tapped. bindContent chooses the grid shape from the image count and sizes the list
 * to fit it. It then fills a fresh adapter whose click callback passes the tweet and the tapped
 * image to onImageClick. onImageClick builds the URL list and start index for the preview.
 */
package com.welnetro.community.ui.tweet.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.MultiImageTweetItemBinding;
import com.welnetro.community.ui.binder.MultiImageItemAdapter;
import com.welnetro.community.ui.view.TweetLinkMovementMethod;
import com.welnetro.component.AutoMeasureGridLayoutManager;
import com.welnetro.core.model.Image;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.utils.Util;
import com.zhihu.matisse.internal.ui.SimplePreviewActivity;

import java.util.ArrayList;

public class MultiImageTweetDetailBinder extends TweetDetailBinder<MultiImageTweetItemBinding> {
    private Context context;
    /**
     * Widths of two or three 94 dp cells, converted to pixels once per binder.
     */
    private int twoCountWidth = Util.getInstance().dpToPx(94) * 2;
    private int threeCountWidth = Util.getInstance().dpToPx(94) * 3;

    public MultiImageTweetDetailBinder(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected MultiImageTweetItemBinding createContentBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        MultiImageTweetItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.multi_image_tweet_item, parent, true);
        binding.text.setMovementMethod(TweetLinkMovementMethod.getInstance());
        return binding;
    }

    @Override
    protected void bindContent(MultiImageTweetItemBinding binding, Tweet tweet) {
        binding.setItem(tweet);
        int width = threeCountWidth;
        int spanCount = 3;
        // Exactly four images give a 2x2 grid 188 dp wide; any other count, or a null list, gives
        // three columns 282 dp wide.
        if (tweet.getImages() != null && tweet.getImages().size() == 4) {
            spanCount = 2;
            width = twoCountWidth;
        }
        // A new layout manager and adapter are made on every bind, so a reused view carries
        // nothing over from the previous tweet.
        AutoMeasureGridLayoutManager manager = new AutoMeasureGridLayoutManager(binding.getRoot().getContext(), spanCount);
        binding.list.setLayoutManager(manager);
        ViewGroup.LayoutParams layoutParams = binding.list.getLayoutParams();
        layoutParams.width = width;
        binding.list.setLayoutParams(layoutParams);
        MultiImageItemAdapter adapter = new MultiImageItemAdapter((image) -> onImageClick(tweet, image));
        adapter.replace(tweet.getImages());
        binding.list.setAdapter(adapter);
        binding.text.setText(getSpanableString(tweet.getText()));
    }

    private void onImageClick(Tweet tweet, Image image) {
        ArrayList<String> photos = new ArrayList<>();
        int startIndex = 0;
        for (Image tempImage : tweet.getImages()) {
            // The match is by reference and startIndex stays 0 if none matches; indexOf then uses
            // equals, so equal duplicates resolve to the earliest.
            if (tempImage == image) {
                startIndex = tweet.getImages().indexOf(tempImage);
            }
            photos.add(tempImage.getUrl());
        }
        // The preview is started from the constructor's context, not the view's.
        SimplePreviewActivity.start(context, photos, startIndex);
    }
}
