/*
 * Binding type for the channel_index_updated_item layout. It exposes only its RecyclerView as list
 * and declares no bound variables, so callers configure the list through the field. The inflate
 * overloads resolve to DataBindingUtil.inflate with that layout id and fall back to the default
 * component when none is given. bind wraps a view already inflated from the same layout.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;

public abstract class ChannelIndexUpdatedItemBinding extends ViewDataBinding {

  @NonNull
    public final RecyclerView list;

    protected ChannelIndexUpdatedItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        // The RecyclerView comes from the subclass constructor; no expression drives it, so the
        // adapter and layout manager have to be set on it directly.
        this.list = list;
    }

    @NonNull
    public static ChannelIndexUpdatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChannelIndexUpdatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params for the inflated view.
        return (ChannelIndexUpdatedItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.channel_index_updated_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChannelIndexUpdatedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChannelIndexUpdatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root view gets no layout params from a container.
        return (ChannelIndexUpdatedItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.channel_index_updated_item, null, false, bindingComponent);
    }
    public static ChannelIndexUpdatedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ChannelIndexUpdatedItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view was inflated from channel_index_updated_item.
        return (ChannelIndexUpdatedItemBinding)bind(bindingComponent, view, R.layout.channel_index_updated_item);
    }
}
