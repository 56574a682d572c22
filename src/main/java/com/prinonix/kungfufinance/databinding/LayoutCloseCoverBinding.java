/*
 * Gives typed access to the layout_close_cover layout and exposes its close image view as the
 * field ivClose. Inflate overloads and bind overloads all end in library calls keyed by
 * R.layout.layout_close_cover; any overload that takes no component fills in the library default.
 * There are no bindable variables, so callers work directly with ivClose, for example to attach a
 * click listener.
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
 * Binding for the layout_close_cover layout (written like its generated neighbours, from what its screens use).
 */
public abstract class LayoutCloseCoverBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the mapped view and never reassigned.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivClose;

    /**
     * The subclass supplies ivClose from its bindings array at index 1.
     */
    protected LayoutCloseCoverBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.AppCompatImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
    }

    @NonNull
    public static LayoutCloseCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so that every path shares the four-argument
        // inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCloseCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // If root is non-null and attachToRoot is true, the inflated tree is added to root;
        // otherwise root at most lends layout parameters.
        return DataBindingUtil.<LayoutCloseCoverBinding>inflate(inflater, R.layout.layout_close_cover, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCloseCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCloseCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and a false attach flag return a view that is not attached to anything.
        return DataBindingUtil.<LayoutCloseCoverBinding>inflate(inflater, R.layout.layout_close_cover, null, false, component);
    }

    public static LayoutCloseCoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCloseCoverBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Resolves the binding for an already inflated view through the base class's static bind,
        // then casts it to this type.
        return (LayoutCloseCoverBinding) bind(component, view, R.layout.layout_close_cover);
    }
}
