/*
 * Gives typed access to the gift_live_item layout, which exposes no views by id and holds two
 * variables, a followed flag and an item of type GiftInfo.Item. Their setters are left to the
 * concrete subclass, and the getters here simply return the stored fields. The static factories
 * inflate the layout through DataBindingUtil or wrap an existing root through ViewDataBinding,
 * both yielding that subclass.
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
 * Binding for the gift_live_item layout (written like its generated neighbours, from what its screens use).
 */
public abstract class GiftLiveItemBinding extends ViewDataBinding {
    /**
     * Holds the followed variable; false until setFollowed is called.
     */
    @Bindable
    protected boolean mFollowed;
    /**
     * Holds the item variable, a GiftInfo.Item; null until setItem assigns it.
     */
    @Bindable
    protected com.prinonix.kungfufinance.bean.GiftInfo.Item mItem;

    /**
     * Takes no view references since none are exposed; _localFieldCount is passed on to
     * ViewDataBinding to size its observed-field table.
     */
    protected GiftLiveItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * A primitive boolean, so followed cannot be null and getFollowed reads false before the first
     * call.
     */
    public abstract void setFollowed(boolean Followed);

    public boolean getFollowed() {
        return mFollowed;
    }

    /**
     * Implemented by the subclass; getItem returns the last value it stored.
     */
    public abstract void setItem(@Nullable com.prinonix.kungfufinance.bean.GiftInfo.Item Item);

    @Nullable
    public com.prinonix.kungfufinance.bean.GiftInfo.Item getItem() {
        return mItem;
    }

    @NonNull
    public static GiftLiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftLiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With a null root no parent layout params are applied and attachToRoot has no effect.
        return DataBindingUtil.<GiftLiveItemBinding>inflate(inflater, R.layout.gift_live_item, root, attachToRoot, component);
    }

    @NonNull
    public static GiftLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftLiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Equivalent to the four-argument form with no parent and attachToRoot false.
        return DataBindingUtil.<GiftLiveItemBinding>inflate(inflater, R.layout.gift_live_item, null, false, component);
    }

    public static GiftLiveItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GiftLiveItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of a gift_live_item layout; the cast only narrows the returned
        // type.
        return (GiftLiveItemBinding) bind(component, view, R.layout.gift_live_item);
    }
}
