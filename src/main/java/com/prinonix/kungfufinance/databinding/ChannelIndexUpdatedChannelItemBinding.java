/*
 * Declares the typed view holder for the channel_index_updated_channel_item layout. It exposes the
 * unread-count text, the image and its card container as final fields, and keeps the bound
 * ChannelIndexUpdated in mItem. Every static inflate and bind overload ends in DataBindingUtil or
 * ViewDataBinding.bind with that layout id, uses the default DataBindingComponent when none is
 * given, and casts the result to this type. Subclasses supply setItem, which stores the item in
 * mItem so that getItem can return it.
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
import com.prinonix.kungfufinance.bean.ChannelIndexUpdated;

public abstract class ChannelIndexUpdatedChannelItemBinding extends ViewDataBinding {

  @NonNull
    public final AppCompatTextView countNotRead;
  @NonNull
    public final ImageView image;
  @NonNull
    public final CardView layoutImage;

    @Bindable
    protected ChannelIndexUpdated mItem;

    protected ChannelIndexUpdatedChannelItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView countNotRead,
        ImageView image,
        CardView layoutImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countNotRead = countNotRead;
        this.image = image;
        this.layoutImage = layoutImage;
    }
    public abstract void setItem(@Nullable ChannelIndexUpdated item);
    @Nullable
    public ChannelIndexUpdated getItem() {
        return mItem;
    }

    @NonNull
    public static ChannelIndexUpdatedChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChannelIndexUpdatedChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on this layout resource producing a binding of this class; with
        // attachToRoot true, the inflated view is added to root.
        return (ChannelIndexUpdatedChannelItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.channel_index_updated_channel_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChannelIndexUpdatedChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChannelIndexUpdatedChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the view is inflated without parent layout params and
        // is not attached anywhere.
        return (ChannelIndexUpdatedChannelItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.channel_index_updated_channel_item, null, false, bindingComponent);
    }
    public static ChannelIndexUpdatedChannelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ChannelIndexUpdatedChannelItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this same layout; the layout id tells
        // ViewDataBinding.bind which binding to build.
        return (ChannelIndexUpdatedChannelItemBinding)bind(bindingComponent, view, R.layout.channel_index_updated_channel_item);
    }
}
