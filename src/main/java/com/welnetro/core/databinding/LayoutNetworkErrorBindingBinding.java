/*
 * Base type for the network-error layout binding. It exposes the load text view and holds a
 * Resource and a RetryCallback for a subclass to bind. Its static factories inflate
 * R.layout.layout_network_error_binding or bind an existing view through DataBindingUtil, and they
 * use the default DataBindingComponent when none is given.
 */
package com.welnetro.core.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.core.R;
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.model.Resource;

public abstract class LayoutNetworkErrorBindingBinding extends ViewDataBinding {
    /**
     * The only view exposed here; the root layout stays private to the implementation.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatTextView load;
    /**
     * In the implementation, its isError() result decides what the root's showHide call receives,
     * and a null resource counts as no error.
     */
    @Bindable
    protected Resource mResource;
    /**
     * Invoked by a click on load and read at click time, so replacing it needs no rebind.
     */
    @Bindable
    protected RetryCallback mCallback;

    /**
     * localFieldCount is the number of observable fields the binding watches; the implementation
     * passes 0.
     */
    protected LayoutNetworkErrorBindingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatTextView load
        ) {
        super(bindingComponent, root, localFieldCount);
        this.load = load;
    }
    public abstract void setResource(@Nullable Resource Resource);
    @Nullable
    public Resource getResource() {
        return mResource;
    }
    public abstract void setCallback(@Nullable RetryCallback Callback);
    @Nullable
    public RetryCallback getCallback() {
        return mCallback;
    }

    @NonNull
    public static LayoutNetworkErrorBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutNetworkErrorBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutNetworkErrorBindingBinding)android.databinding.DataBindingUtil.<LayoutNetworkErrorBindingBinding>inflate(inflater, R.layout.layout_network_error_binding, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutNetworkErrorBindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutNetworkErrorBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller adds the returned root to a
        // view hierarchy itself.
        return (LayoutNetworkErrorBindingBinding)android.databinding.DataBindingUtil.<LayoutNetworkErrorBindingBinding>inflate(inflater, R.layout.layout_network_error_binding, null, false, bindingComponent);
    }
    public static LayoutNetworkErrorBindingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutNetworkErrorBindingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutNetworkErrorBindingBinding)bind(bindingComponent, view, R.layout.layout_network_error_binding);
    }
}
