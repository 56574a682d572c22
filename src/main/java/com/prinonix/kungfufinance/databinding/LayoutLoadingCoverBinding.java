/*
 * Gives callers a typed way to inflate or attach the layout_loading_cover layout through Android
 * data binding, and exposes its loading indicator view. Each inflate overload ends in
 * DataBindingUtil.inflate with R.layout.layout_loading_cover, and each bind overload ends in
 * ViewDataBinding's bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass the library creates supplies the
 * indicator to the constructor.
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
 * Binding for the layout_loading_cover layout (written like its generated neighbours).
 */
public abstract class LayoutLoadingCoverBinding extends ViewDataBinding {
    /**
     * The loading indicator from the layout; it is final, so it refers to the same view for the
     * binding's whole life.
     */
    @NonNull
    public final com.welnetro.core.view.AVLoadingIndicatorView coverPlayerLoadingViewLoading;

    /**
     * Takes the indicator already found in the inflated view tree; the final field makes this its
     * only assignment.
     */
    protected LayoutLoadingCoverBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.welnetro.core.view.AVLoadingIndicatorView coverPlayerLoadingViewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverPlayerLoadingViewLoading = coverPlayerLoadingViewLoading;
    }

    @NonNull
    public static LayoutLoadingCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLoadingCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.<LayoutLoadingCoverBinding>inflate(inflater, R.layout.layout_loading_cover, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLoadingCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLoadingCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the view comes back detached.
        return DataBindingUtil.<LayoutLoadingCoverBinding>inflate(inflater, R.layout.layout_loading_cover, null, false, component);
    }

    public static LayoutLoadingCoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutLoadingCoverBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated layout_loading_cover; the cast relies on the
        // library returning this type for that id.
        return (LayoutLoadingCoverBinding) bind(component, view, R.layout.layout_loading_cover);
    }
}
