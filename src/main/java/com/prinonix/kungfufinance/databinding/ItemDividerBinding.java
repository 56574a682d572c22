/*
 * Offers inflate and bind factories for the item_divider layout, which has no named views and no
 * variables, so each factory only resolves R.layout.item_divider through DataBindingUtil.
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
 * Binding for the item_divider layout (written like its generated neighbours, from what its screens use).
 */
public abstract class ItemDividerBinding extends ViewDataBinding {

    protected ItemDividerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        // Passes the field count straight through; the concrete subclass supplies 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemDividerBinding>inflate(inflater, R.layout.item_divider, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false returns a detached root for the caller to place.
        return DataBindingUtil.<ItemDividerBinding>inflate(inflater, R.layout.item_divider, null, false, component);
    }

    public static ItemDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDividerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view should be the root of an item_divider inflation, and the result is cast to this
        // type.
        return (ItemDividerBinding) bind(component, view, R.layout.item_divider);
    }
}
