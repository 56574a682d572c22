/*
 * Shows the chosen image URIs as square thumbnails in a data-bound list, each with a remove
 * control that reports its URI to the listener given at construction.
 */
package com.welnetro.community.ui.post;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.SelectedImageItemBinding;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.base.DataBoundListAdapter;
import com.welnetro.core.utils.Util;
import com.squareup.picasso.Picasso;

public class SelectedImageAdapter extends DataBoundListAdapter<Uri, SelectedImageItemBinding> {
    private int resize;
    private OnItemClickListener<Uri> onItemClickListener;

    public SelectedImageAdapter(OnItemClickListener<Uri> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        // Thumbnail side length: 100 dp converted to pixels once, used for both width and height.
        resize = Util.getInstance().dpToPx(100f);
    }

    @Override
    protected SelectedImageItemBinding createBinding(ViewGroup parent) {
        SelectedImageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.selected_image_item, parent, false);

        // The listener is set once per created binding but reads binding.getItem() at click time,
        // so it reports whichever URI is bound to that row at that moment.
        binding.remove.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(binding.getItem());
            }
        });

        return binding;
    }

    @Override
    protected void bind(SelectedImageItemBinding binding, Uri imagePath) {
        // Thumbnails are resized to the fixed square and center-cropped to fill it.
        Picasso.get().load(imagePath).resize(resize, resize)
                .priority(Picasso.Priority.HIGH).centerCrop().into(binding.image);

        // Storing the item is what lets the remove click report this URI.
        binding.setItem(imagePath);
    }

    @Override
    protected boolean areItemsTheSame(Uri oldItem, Uri newItem) {
        // A URI is both the identity and the whole content of a row, so both checks compare by
        // equality.
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(Uri oldItem, Uri newItem) {
        return oldItem.equals(newItem);
    }
}
