/*
 * Abstract binding for the channels_item layout that exposes its six views as final fields plus a
 * bindable Channel item. Each static inflate and bind overload ends in a data binding call with
 * R.layout.channels_item, and the overloads without a DataBindingComponent fill in the default
 * component. The subclass implements setItem; in ChannelsItemBindingImpl it stores the item and
 * schedules a rebind, while getItem only reads the stored field.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.model.Channel;

public abstract class ChannelsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView brief;
    @NonNull
    public final AppCompatTextView channelPrice;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView name;
    @NonNull
    public final AppCompatTextView price;
    @Bindable
    protected Channel mItem;

    /**
     * The views arrive already resolved from the subclass's mapped array; _localFieldCount is the
     * number of observed fields, zero in ChannelsItemBindingImpl.
     */
    protected ChannelsItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView brief, AppCompatTextView channelPrice, AppCompatImageView image, TextView label
        , TextView name, AppCompatTextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brief = brief;
        this.channelPrice = channelPrice;
        this.image = image;
        this.label = label;
        this.name = name;
        this.price = price;
    }

    public abstract void setItem(@Nullable Channel item);

    @Nullable
    public Channel getItem() {
        // Null until setItem is called, and again after setItem(null).
        return mItem;
    }

    @NonNull
    public static ChannelsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChannelsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ChannelsItemBinding)DataBindingUtil.<ChannelsItemBinding>inflate(inflater, R.layout.channels_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChannelsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChannelsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and false mean the view comes back detached and with no parent layout
        // parameters.
        return (ChannelsItemBinding)DataBindingUtil.<ChannelsItemBinding>inflate(inflater, R.layout.channels_item, null, false, bindingComponent);
    }
    public static ChannelsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ChannelsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view that was already inflated from channels_item; the cast assumes the view
        // matches that layout.
        return (ChannelsItemBinding)bind(bindingComponent, view, R.layout.channels_item);
    }
}
