/*
 * Binds the single-image message variant. It loads the thumbnail of the tweet's first image at a
 * height of at most 84 dp, keeping the image's aspect ratio.
 */
package com.welnetro.community.ui.message.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.MessageSingleImageItemBinding;
import com.welnetro.community.model.CommunityMessage;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.model.Image;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.utils.Util;
import com.squareup.picasso.Picasso;

public class MessageSingleImageBinder extends MessageBinder<MessageSingleImageItemBinding> {

    private int resize = Util.getInstance().dpToPx(84);

    public MessageSingleImageBinder(Context context, OnItemClickListener<CommunityMessage> onItemClickListener, OnAitClickListener onAitClickListener) {
        super(context, onItemClickListener, onAitClickListener);
    }

    @Override
    protected MessageSingleImageItemBinding createContentBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        return DataBindingUtil.inflate(inflater, R.layout.message_single_image_item, root, true);
    }

    @Override
    protected void bindContent(MessageSingleImageItemBinding contentBinding, CommunityMessage item) {
        Tweet tweet = item.getTweet();
        // Requires a non-null image list with at least one entry, because the first element is
        // read directly.
        Image image1 = tweet.getImages().get(0);
        float width;
        float height;
        // If either dimension is 0, the image falls back to a square box of resize on each side,
        // which also avoids dividing by a zero height.
        if (image1.getWidth() == 0 || image1.getHeight() == 0) {
            width = resize;
            height = resize;
        } else {
            // Example with resize at 252 px: a 600x400 image gets height 252 and width 600*252/400
            // = 378, while a 100x50 image stays 100x50. The int casts below drop any fraction.
            height = Math.min(resize, image1.getHeight());
            width = image1.getWidth() * (height * 1f / image1.getHeight());
        }
        Picasso.get().load(image1.getThumb()).resize((int) width, (int) height).into(contentBinding.image1);
        contentBinding.setItem(tweet);
    }
}
