/*
 * Declares the container, the included network-error binding and the initial-loading view of the
 * loading_layout layout. It also holds two bindable values, a retry callback and a Resource, whose
 * setters a subclass supplies. Static inflate and bind overloads create or attach the binding.
 * Each overload that lacks a DataBindingComponent forwards DataBindingUtil.getDefaultComponent().
 */
package com.welnetro.component.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.component.R;
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.model.Resource;

public abstract class LoadingLayoutBinding extends ViewDataBinding {

    /**
     * Both fields are written only through the abstract setters. The getters return the last value
     * set, which is null until then.
     */
    @Bindable
    protected RetryCallback mRetryCallback;
    @Bindable
    protected Resource mResource;
    @NonNull
    public final android.widget.FrameLayout container;

    /**
     * This field is a whole binding for an included layout, not a plain view, so it has its own
     * variables and its own pending bindings.
     */
    @NonNull
    public final com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding layoutError;

    @NonNull
    public final View layoutInit;

    protected LoadingLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding layoutError
        , View layoutInit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.layoutError = layoutError;
        // Registers layoutError as contained in this binding. The subclass builds on this by
        // forwarding invalidation, pending checks, the lifecycle owner and binding passes to it.
        setContainedBinding(this.layoutError);
        this.layoutInit = layoutInit;
    }
    public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);
    @Nullable
    public RetryCallback getRetryCallback() {
        return mRetryCallback;
    }
    public abstract void setResource(@Nullable Resource resource);
    @Nullable
    public Resource getResource() {
        return mResource;
    }

    @NonNull
    public static LoadingLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadingLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root passed in serves only as the parent for layout parameters, unless attachToRoot
        // is true.
        return (LoadingLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.loading_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoadingLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadingLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LoadingLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.loading_layout, null, false, bindingComponent);
    }
    public static LoadingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LoadingLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casts the binding that is found or created for an existing loading_layout view.
        return (LoadingLayoutBinding)bind(bindingComponent, view, R.layout.loading_layout);
    }
}
