/*
 * Binds the multi-image message variant. It shows thumbnails of up to the tweet's first three
 * images in image1 to image3, each fitted into a square box 84 dp wide. Any further images are
 * ignored. image2 and image3 are shown or hidden according to the image count, and the tweet
 * itself is then handed to the content layout.
 */
package com.welnetro.community.ui.message.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.MessageImageItemBinding;
import com.welnetro.community.model.CommunityMessage;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.model.Image;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.utils.Util;
import com.squareup.picasso.Picasso;

public class MessageImageBinder extends MessageBinder<MessageImageItemBinding> {

    /**
     * 84 dp is converted to pixels once per binder instance and used as both the width and height
     * bound for every thumbnail.
     */
    private int resize = Util.getInstance().dpToPx(84);

    public MessageImageBinder(Context context, OnItemClickListener<CommunityMessage> onItemClickListener, OnAitClickListener onAitClickListener) {
        super(context, onItemClickListener, onAitClickListener);
    }

    @Override
    protected MessageImageItemBinding createContentBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        return DataBindingUtil.inflate(inflater, R.layout.message_image_item, root, true);
    }

    @Override
    protected void bindContent(MessageImageItemBinding contentBinding, CommunityMessage item) {
        Tweet tweet = item.getTweet();

        if (tweet.getImages() != null && !tweet.getImages().isEmpty()) {
            Image image1 = tweet.getImages().get(0);
            // centerInside scales each image to fit inside the box without cropping, so its aspect
            // ratio is kept.
            Picasso.get().load(image1.getThumb()).resize(resize, resize).centerInside().into(contentBinding.image1);
            if (tweet.getImages() != null && tweet.getImages().size() >= 2) {
                Image image2 = tweet.getImages().get(1);
                Picasso.get().load(image2.getThumb()).resize(resize, resize).centerInside().into(contentBinding.image2);
                contentBinding.image2.setVisibility(View.VISIBLE);
                // With exactly two images, image3 is hidden. With one image, only image2 is
                // changed here.
                if (tweet.getImages() != null && tweet.getImages().size() >= 3) {
                    Image image3 = tweet.getImages().get(2);
                    Picasso.get().load(image3.getThumb()).resize(resize, resize).centerInside().into(contentBinding.image3);
                    contentBinding.image3.setVisibility(View.VISIBLE);
                } else {
                    contentBinding.image3.setVisibility(View.GONE);
                }
            } else {
                contentBinding.image2.setVisibility(View.GONE);
            }
        }
        // The tweet is set after the thumbnails, whether or not the tweet has any images.
        contentBinding.setItem(tweet);
    }
}
