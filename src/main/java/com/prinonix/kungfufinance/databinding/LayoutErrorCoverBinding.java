/*
 * Offers typed ways to inflate the layout_error_cover layout or to bind a view inflated from it.
 * The overloads without a component add the library default and forward. The others pass
 * R.layout.layout_error_cover to DataBindingUtil or to the base class's static bind. The layout
 * exposes no views or variables through this type, only the root held by the base class.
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
 * Binding for the layout_error_cover layout (written like its generated neighbours, from what its screens use).
 */
public abstract class LayoutErrorCoverBinding extends ViewDataBinding {

    /**
     * Forwards to ViewDataBinding; the implementation passes 0 for the local field count, so no
     * observable fields are tracked.
     */
    protected LayoutErrorCoverBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutErrorCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutErrorCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot true with a non-null root adds the tree to root; false uses root only for
        // layout parameters.
        return DataBindingUtil.<LayoutErrorCoverBinding>inflate(inflater, R.layout.layout_error_cover, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutErrorCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutErrorCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the returned view is detached.
        return DataBindingUtil.<LayoutErrorCoverBinding>inflate(inflater, R.layout.layout_error_cover, null, false, component);
    }

    public static LayoutErrorCoverBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutErrorCoverBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The base class's static bind resolves the binding for this layout id, and the result is
        // cast to this type.
        return (LayoutErrorCoverBinding) bind(component, view, R.layout.layout_error_cover);
    }
}
