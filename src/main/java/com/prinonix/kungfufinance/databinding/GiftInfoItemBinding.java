/*
 * Gives typed access to the gift_info_item layout, which exposes no views and one variable, item,
 * holding a GiftInfo. The concrete subclass implements setItem, while getItem here just returns
 * the stored field. The static factories inflate the layout through DataBindingUtil or wrap an
 * already inflated root through ViewDataBinding, and either way produce that subclass.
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
 * Binding for the gift_info_item layout (written like its generated neighbours, from what its screens use).
 */
public abstract class GiftInfoItemBinding extends ViewDataBinding {
    /**
     * Holds the item variable; null until setItem is called, and changed only through that setter.
     */
    @Bindable
    protected com.prinonix.kungfufinance.bean.GiftInfo mItem;

    /**
     * No view references are passed since the layout exposes none by id; _localFieldCount goes to
     * ViewDataBinding to size its observed-field table.
     */
    protected GiftInfoItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value into mItem, so getItem returns the last item set.
     */
    public abstract void setItem(@Nullable com.prinonix.kungfufinance.bean.GiftInfo Item);

    @Nullable
    public com.prinonix.kungfufinance.bean.GiftInfo getItem() {
        return mItem;
    }

    @NonNull
    public static GiftInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // A null root means the view gets no parent layout params and attachToRoot is ignored.
        return DataBindingUtil.<GiftInfoItemBinding>inflate(inflater, R.layout.gift_info_item, root, attachToRoot, component);
    }

    @NonNull
    public static GiftInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Same as the four-argument form with no parent and attachToRoot false.
        return DataBindingUtil.<GiftInfoItemBinding>inflate(inflater, R.layout.gift_info_item, null, false, component);
    }

    public static GiftInfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GiftInfoItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of a gift_info_item layout; the cast narrows the type.
        return (GiftInfoItemBinding) bind(component, view, R.layout.gift_info_item);
    }
}
