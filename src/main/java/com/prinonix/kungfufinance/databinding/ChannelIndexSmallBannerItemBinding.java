/*
 * Declares the binding type for the channel_index_small_banner_item layout, which exposes a single
 * RecyclerView, along with the static factory methods. The inflate overloads all reach
 * DataBindingUtil.inflate with that layout id; the overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). bind attaches to an existing view. The concrete subclass
 * finds the RecyclerView and passes it in through the protected constructor.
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
 * Binding for the channel_index_small_banner_item layout (written like its generated neighbours, from what its screens use).
 */
public abstract class ChannelIndexSmallBannerItemBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never replaced, so callers can hold on to it for the
     * life of the binding.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView list;

    /**
     * The subclass passes 0 local fields, because this layout observes no fields.
     */
    protected ChannelIndexSmallBannerItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    @NonNull
    public static ChannelIndexSmallBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChannelIndexSmallBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true, the inflated layout is added to root as in LayoutInflater;
        // when false, root supplies only layout params.
        return DataBindingUtil.<ChannelIndexSmallBannerItemBinding>inflate(inflater, R.layout.channel_index_small_banner_item, root, attachToRoot, component);
    }

    @NonNull
    public static ChannelIndexSmallBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChannelIndexSmallBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the returned root is detached and has no
        // parent layout params.
        return DataBindingUtil.<ChannelIndexSmallBannerItemBinding>inflate(inflater, R.layout.channel_index_small_banner_item, null, false, component);
    }

    public static ChannelIndexSmallBannerItemBinding bind(@NonNull View view) {
        // Delegates using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChannelIndexSmallBannerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the view having been inflated from channel_index_small_banner_item.
        return (ChannelIndexSmallBannerItemBinding) bind(component, view, R.layout.channel_index_small_banner_item);
    }
}
