/*
 * Declares the binding type for the channel_edit_item layout. It carries one bindable Channel
 * named item and exposes no view fields. getItem returns the stored Channel, and the subclass must
 * implement setItem to store it and refresh the views. The inflate and bind overloads route
 * through DataBindingUtil with this layout id, and use the default component when none is given.
 * The parentless inflate leaves the root unattached.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;

/**
 * Binding for the channel_edit_item layout (written like its generated neighbours, from what its screens use).
 */
public abstract class ChannelEditItemBinding extends ViewDataBinding {
    @Bindable
    protected com.welnetro.core.model.Channel mItem;

    protected ChannelEditItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation should assign mItem and request a rebind, so that the row's views follow
     * the new Channel.
     */
    public abstract void setItem(@Nullable com.welnetro.core.model.Channel Item);

    @Nullable
    public com.welnetro.core.model.Channel getItem() {
        return mItem;
    }

    @NonNull
    public static ChannelEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChannelEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ChannelEditItemBinding>inflate(inflater, R.layout.channel_edit_item, root, attachToRoot, component);
    }

    @NonNull
    public static ChannelEditItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChannelEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and false mean the caller attaches the returned root.
        return DataBindingUtil.<ChannelEditItemBinding>inflate(inflater, R.layout.channel_edit_item, null, false, component);
    }

    public static ChannelEditItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChannelEditItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast is valid when the view was inflated from channel_edit_item.
        return (ChannelEditItemBinding) bind(component, view, R.layout.channel_edit_item);
    }
}
