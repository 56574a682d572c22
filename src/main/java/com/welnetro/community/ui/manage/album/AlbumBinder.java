/*
 * Renders an Image as an album_item cell and forwards taps to the listener given to the superclass
 * constructor, read through the inherited onItemClickListener field.
 */
package com.welnetro.community.ui.manage.album;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.AlbumItemBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.model.Image;

public class AlbumBinder extends DataBoundViewBinder<Image, AlbumItemBinding> {

    public AlbumBinder(OnItemClickListener<Image> onItemClickListener) {
        super(onItemClickListener);
    }

    @Override
    public AlbumItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        AlbumItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.album_item, parent, false);
        // The item is looked up on the binding at tap time, so a recycled cell reports the image
        // bind last set; with no listener the tap does nothing.
        binding.getRoot().setOnClickListener(v -> {
            if(onItemClickListener != null) {
                onItemClickListener.onItemClick(binding.getItem());
            }
        });
        return binding;
    }

    @Override
    public void bind(AlbumItemBinding binding, Image item) {
        binding.setItem(item);
    }
}
