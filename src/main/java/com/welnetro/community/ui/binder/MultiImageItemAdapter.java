/*
 * Adapter for the image cells inside a multi-image tweet. Each cell loads the image thumbnail with
 * Picasso and reports taps, with the bound Image, to the listener given at construction. Identity
 * and content are both compared by full URL, so the list diff treats two images with the same URL
 * as one unchanged item.
 */
package com.welnetro.community.ui.binder;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.MultiImageItemBinding;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.base.DataBoundListAdapter;
import com.welnetro.core.model.Image;
import com.squareup.picasso.Picasso;

public class MultiImageItemAdapter extends DataBoundListAdapter<Image, MultiImageItemBinding> {

    public MultiImageItemAdapter(OnItemClickListener<Image> onItemClickListener) {
        super(onItemClickListener);
    }

    @Override
    protected MultiImageItemBinding createBinding(ViewGroup parent) {
        MultiImageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.multi_image_item, parent, false);
        // Reads the item from the binding at tap time, so a recycled cell reports the image it
        // shows now. With a null listener, taps do nothing.
        binding.image.setOnClickListener(v -> {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(binding.getItem());
        });
        return binding;
    }

    @Override
    protected void bind(MultiImageItemBinding binding, Image item) {
        // With both dimensions positive, Picasso resizes the thumb to fit inside that box. If
        // either dimension is zero or negative, the thumb loads at its natural size.
        if (item.getWidth() > 0 && item.getHeight() > 0)
            Picasso.get().load(item.getThumb()).resize(item.getWidth(), item.getHeight())
                    .centerInside().into(binding.image);
        else
            Picasso.get().load(item.getThumb()).into(binding.image);
        binding.setItem(item);
    }

    @Override
    protected boolean areItemsTheSame(Image oldItem, Image newItem) {
        return TextUtils.equals(oldItem.getUrl(), newItem.getUrl());
    }

    @Override
    protected boolean areContentsTheSame(Image oldItem, Image newItem) {
        return TextUtils.equals(oldItem.getUrl(), newItem.getUrl());
    }
}
