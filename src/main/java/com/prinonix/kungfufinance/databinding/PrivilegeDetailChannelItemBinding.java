/*
 * Abstract binding for the channel row layout, exposing its four views as final fields plus one
 * bindable PrivilegeDetailChannel item. All the static inflate and bind overloads end in
 * DataBindingUtil with R.layout.privilege_detail_channel_item and cast the result to this type.
 * They use the default component whenever none is passed. The concrete subclass supplies setItem,
 * which is where dirty marking and rebinding happen.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.PrivilegeDetailChannel;

/**
 * Base class for inflated data layouts.
 */
public abstract class PrivilegeDetailChannelItemBinding extends ViewDataBinding {

    /**
     * The subclass passes each view already cast from its binding slots; they are assigned once
     * and never change.
     */
    protected PrivilegeDetailChannelItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , AppCompatButton exchange
        , AppCompatImageView image
        , AppCompatTextView name
        , AppCompatTextView price
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.exchange = exchange;
        this.image = image;
        this.name = name;
        this.price = price;
    }

    /**
     * Left abstract so the concrete class can mark its dirty bit and request a rebind; getItem
     * only returns the last value set, which may be null.
     */
    public abstract void setItem(@Nullable PrivilegeDetailChannel item);
    @Nullable
    public PrivilegeDetailChannel getItem() {
        return mItem;
    }
    @Bindable
    protected PrivilegeDetailChannel mItem;

    @NonNull
    public static PrivilegeDetailChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so custom binding adapters come from there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivilegeDetailChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on this layout resource being bound by a subclass of this type.
        return (PrivilegeDetailChannelItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.privilege_detail_channel_item, root, attachToRoot, component);
    }
    /**
     * The lone-inflater overload delegates with the default component.
     */
    @Nullable
    public static PrivilegeDetailChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivilegeDetailChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Root null and attachToRoot false, so the inflated row has no parent until the caller
        // adds it.
        return (PrivilegeDetailChannelItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.privilege_detail_channel_item, null, false, component);
    }
    @NonNull
    public static PrivilegeDetailChannelItemBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivilegeDetailChannelItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Looks up the binding for the view against this layout id before casting.
        return (PrivilegeDetailChannelItemBinding)bind(component, view, R.layout.privilege_detail_channel_item);
    }
    @NonNull
    public final AppCompatButton exchange;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView name;
    @NonNull
    public final AppCompatTextView price;
}
