/*
 * Declares the views and the one bindable input of an updated-channel list item: a count text, an
 * image inside a CardView, and a Channel. A subclass implements setItem, and getItem returns the
 * field that setter writes. The static inflate overloads end in DataBindingUtil.inflate with the
 * updated_channel_item layout, and the bind overloads end in ViewDataBinding.bind with the same
 * id, so the library picks the concrete class.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.model.Channel;

public abstract class UpdatedChannelItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView count;
    /**
     * Plain ImageView held inside layoutImage.
     */
    @NonNull
    public final ImageView image;
    /**
     * CardView that holds the image view.
     */
    @NonNull
    public final CardView layoutImage;
    /**
     * Channel last passed to setItem; null until one is set.
     */
    @Bindable
    protected Channel mItem;

    /**
     * The subclass locates the three views and passes them in; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected UpdatedChannelItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView count
        , ImageView image
        , CardView layoutImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.image = image;
        this.layoutImage = layoutImage;
    }
    /**
     * The subclass is expected to store the channel and schedule a rebind so the views pick it up.
     */
    public abstract void setItem(@Nullable Channel item);

    @Nullable
    public Channel getItem() {
        return mItem;
    }

    @NonNull
    public static UpdatedChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UpdatedChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<UpdatedChannelItemBinding>inflate(inflater, R.layout.updated_channel_item, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static UpdatedChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends up with a null parent and attachToRoot false, so the returned root is not attached
        // to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UpdatedChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    public static UpdatedChannelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UpdatedChannelItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from updated_channel_item; that layout id
        // selects the binding class.
        return (UpdatedChannelItemBinding)bind(bindingComponent, view, R.layout.updated_channel_item);
    }
}
