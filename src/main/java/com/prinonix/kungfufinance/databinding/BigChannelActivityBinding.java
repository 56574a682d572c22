/*
 * Abstract binding for the big_channel_activity layout that holds a Resource and a RetryCallback,
 * whose setters a subclass implements. All the static inflate and bind overloads funnel into
 * DataBindingUtil with this layout's id, and they use the default binding component when none is
 * given.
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
 * Binding for the big_channel_activity layout (written like its generated neighbours, from what its screens use).
 */
public abstract class BigChannelActivityBinding extends ViewDataBinding {
    /**
     * Both fields stay null until a setter runs; the getters return the stored reference as is.
     */
    @Bindable
    protected com.welnetro.core.model.Resource mResource;
    @Bindable
    protected com.welnetro.core.api.RetryCallback mRetryCallback;

    protected BigChannelActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass in this package stores the value, marks it dirty and requests a rebind; this
     * class only keeps the field.
     */
    public abstract void setResource(@Nullable com.welnetro.core.model.Resource Resource);

    @Nullable
    public com.welnetro.core.model.Resource getResource() {
        return mResource;
    }

    public abstract void setRetryCallback(@Nullable com.welnetro.core.api.RetryCallback RetryCallback);

    @Nullable
    public com.welnetro.core.api.RetryCallback getRetryCallback() {
        return mRetryCallback;
    }

    @NonNull
    public static BigChannelActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component registered with DataBindingUtil, so any binding adapters
        // set there apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BigChannelActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<BigChannelActivityBinding>inflate(inflater, R.layout.big_channel_activity, root, attachToRoot, component);
    }

    @NonNull
    public static BigChannelActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BigChannelActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes no parent and attachToRoot false, so the returned root is unattached and the
        // caller must add it to a view tree.
        return DataBindingUtil.<BigChannelActivityBinding>inflate(inflater, R.layout.big_channel_activity, null, false, component);
    }

    public static BigChannelActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BigChannelActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Returns the binding for a view already inflated from this layout; the cast assumes the
        // layout id maps to this class.
        return (BigChannelActivityBinding) bind(component, view, R.layout.big_channel_activity);
    }
}
