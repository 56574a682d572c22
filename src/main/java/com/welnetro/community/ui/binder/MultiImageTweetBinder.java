/*
 * Binds tweets that carry several images. The text goes through TweetBinderBase's shared
 * tweet-text handling, and the images go into a grid whose width and column count depend on how
 * many images there are. Each bind builds a fresh MultiImageItemAdapter. Tapping an image opens
 * SimplePreviewActivity with every image URL of the tweet and the tapped position.
 */
package com.welnetro.community.ui.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.MultiImageTweetItemBinding;
import com.welnetro.community.ui.view.TweetLinkMovementMethod;
import com.welnetro.component.AutoMeasureGridLayoutManager;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.model.Image;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.utils.Util;
import com.zhihu.matisse.internal.ui.SimplePreviewActivity;

import java.util.ArrayList;

public class MultiImageTweetBinder extends TweetBinderBase<MultiImageTweetItemBinding> {

    private Context context;
    /**
     * Grid widths for two or three cells of 94dp each, computed once in the constructor.
     */
    private int twoCountWidth, threeCountWidth;

    public MultiImageTweetBinder(Context context, OnItemClickListener<Tweet> onItemClickListener) {
        this(context, null, onItemClickListener);
    }

    public MultiImageTweetBinder(Context context, Interceptor interceptor, OnItemClickListener<Tweet> onItemClickListener) {
        super(interceptor, onItemClickListener);
        this.context = context;
        twoCountWidth = Util.getInstance().dpToPx(94) * 2;
        threeCountWidth = Util.getInstance().dpToPx(94) * 3;
    }

    @Override
    protected MultiImageTweetItemBinding createContentBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated attached to the parent, so the content sits directly inside the container
        // TweetBinderBase passes in.
        MultiImageTweetItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.multi_image_tweet_item, parent, true);
        binding.text.setMovementMethod(TweetLinkMovementMethod.getInstance());
        // Reports the tweet bound at tap time. With a null listener, taps are ignored.
        binding.text.setOnNormalClickListener(v -> {
            if (getOnItemClickListener() != null)
                getOnItemClickListener().onItemClick(binding.getItem());
        });
        return binding;
    }

    @Override
    protected void bindContent(MultiImageTweetItemBinding binding, Tweet tweet) {
        binding.setItem(tweet);
        // Defaults to a span count (rowCount) of 3 at three cell widths. Exactly four images
        // switch to 2 spans and two cell widths, giving a 2x2 block; five images instead give rows
        // of 3 and 2.
        int layoutWidth = threeCountWidth;
        int rowCount = 3;
        if (tweet.getImages() != null && tweet.getImages().size() == 4) {
            rowCount = 2;
            layoutWidth = twoCountWidth;
        }
        AutoMeasureGridLayoutManager gridLayoutManager = new AutoMeasureGridLayoutManager(binding.getRoot().getContext(), rowCount);
        binding.list.setLayoutManager(gridLayoutManager);
        ViewGroup.LayoutParams lp = binding.list.getLayoutParams();
        lp.width = layoutWidth;
        binding.list.setLayoutParams(lp);
        // The new adapter captures this tweet, so image taps always preview the tweet it was built
        // for.
        MultiImageItemAdapter adapter = new MultiImageItemAdapter(item -> {
            onImageClick(tweet, item);
        });
        adapter.replace(tweet.getImages());
        handleTweetText(tweet, binding.text);
        binding.list.setAdapter(adapter);
    }

    /**
     * Collects every URL in order and finds the tapped image by reference, not by equals. If
     * nothing matches, the preview opens at 0; tapping the third of four images gives position 2.
     */
    private void onImageClick(Tweet tweet, Image item) {
        ArrayList<String> urls = new ArrayList<>();
        int position = 0;
        for (Image image : tweet.getImages()) {
            if (image == item) {
                position = tweet.getImages().indexOf(image);
            }
            urls.add(image.getUrl());
        }
        SimplePreviewActivity.start(context, urls, position);
    }
}
