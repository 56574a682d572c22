/*
 * Abstract binding for the live_root_fragment layout, exposing its FrameLayout named live. Every
 * static inflate and bind overload ends in DataBindingUtil or ViewDataBinding.bind, using either
 * the given DataBindingComponent or the default one.
 */
package com.welnetro.live.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.welnetro.live.R;

public abstract class LiveRootFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout live;

    /**
     * Receives the live view from the subclass once it has resolved the layout's views.
     */
    protected LiveRootFragmentBinding(DataBindingComponent bindingComponent, View root_,
            int localFieldCount, FrameLayout live) {
        super(bindingComponent, root_, localFieldCount);
        this.live = live;
    }

    @NonNull
    public static LiveRootFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveRootFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated against root, and attachToRoot decides whether it is also added to
        // root.
        return DataBindingUtil.<LiveRootFragmentBinding>inflate(inflater, R.layout.live_root_fragment, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static LiveRootFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveRootFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add the view to a container
        // itself.
        return DataBindingUtil.<LiveRootFragmentBinding>inflate(inflater, R.layout.live_root_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static LiveRootFragmentBinding bind(@NonNull View view) {
        // Uses the default component, so custom binding adapters are not supplied.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveRootFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for a view already inflated from this layout, casting the result to
        // this type.
        return (LiveRootFragmentBinding) bind(bindingComponent, view, R.layout.live_root_fragment);
    }
}
