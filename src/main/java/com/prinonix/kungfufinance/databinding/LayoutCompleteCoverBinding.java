/*
 * Gives typed entry points for building a binding from the layout_complete_cover layout, either by
 * inflating the layout or by wrapping a view inflated earlier. The overloads form two chains: the
 * shorter ones add the default binding component and forward to the longer ones. The longer ones
 * call the library with R.layout.layout_complete_cover. No view fields or variables are exposed,
 * so the binding offers only its root.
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
 * Binding for the layout_complete_cover layout (written like its generated neighbours, from what its screens use).
 */
public abstract class LayoutCompleteCoverBinding extends ViewDataBinding {

    /**
     * Forwards to ViewDataBinding, where the local field count sets how many observable fields are
     * tracked; the implementation passes 0.
     */
    protected LayoutCompleteCoverBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutCompleteCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and then forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCompleteCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Passing attachToRoot true with a non-null root adds the inflated tree to root; with
        // false, root only supplies layout parameters.
        return DataBindingUtil.<LayoutCompleteCoverBinding>inflate(inflater, R.layout.layout_complete_cover, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCompleteCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCompleteCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the view is returned detached.
        return DataBindingUtil.<LayoutCompleteCoverBinding>inflate(inflater, R.layout.layout_complete_cover, null, false, component);
    }

    public static LayoutCompleteCoverBinding bind(@NonNull View view) {
        // Uses the default component for the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCompleteCoverBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The base class's static bind resolves the binding for this layout id, and the result is
        // cast to this type.
        return (LayoutCompleteCoverBinding) bind(component, view, R.layout.layout_complete_cover);
    }
}
