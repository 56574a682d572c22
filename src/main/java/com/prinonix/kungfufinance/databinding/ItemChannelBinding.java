/*
 * Wraps the item_channel layout, whose only named view is a RecyclerView, and provides inflate and
 * bind factories for it. The layout declares no variable, so the binding carries nothing but that
 * view. Every factory resolves through DataBindingUtil with R.layout.item_channel, which produces
 * the concrete subclass that maps the RecyclerView and passes it to this constructor.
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
 * Binding for the item_channel layout (written like its generated neighbours, from what its screens use).
 */
public abstract class ItemChannelBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    protected ItemChannelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component for the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemChannelBinding>inflate(inflater, R.layout.item_channel, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Without a parent the root comes back unattached, so the caller must add it to a
        // container.
        return DataBindingUtil.<ItemChannelBinding>inflate(inflater, R.layout.item_channel, null, false, component);
    }

    public static ItemChannelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChannelBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an item_channel inflation, because the result is cast to
        // this type.
        return (ItemChannelBinding) bind(component, view, R.layout.item_channel);
    }
}
