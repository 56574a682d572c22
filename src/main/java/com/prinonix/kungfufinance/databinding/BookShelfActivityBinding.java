/*
 * Abstract binding for the book_shelf_activity layout that exposes its toolbar view and holds a
 * Resource and a RetryCallback for a subclass to bind. The static inflate and bind overloads
 * resolve through DataBindingUtil with this layout's id and use the default binding component when
 * none is passed.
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
 * Binding for the book_shelf_activity layout (written like its generated neighbours, from what its screens use).
 */
public abstract class BookShelfActivityBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the views the subclass mapped; being final, it never
     * changes after construction.
     */
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;
    /**
     * Stays null until setResource runs; getResource returns the last stored reference.
     */
    @Bindable
    protected com.welnetro.core.model.Resource mResource;
    @Bindable
    protected com.welnetro.core.api.RetryCallback mRetryCallback;

    protected BookShelfActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolBar = toolBar;
    }

    /**
     * Abstract so that the subclass can mark the value dirty and schedule a rebind along with
     * storing it.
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
    public static BookShelfActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookShelfActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<BookShelfActivityBinding>inflate(inflater, R.layout.book_shelf_activity, root, attachToRoot, component);
    }

    @NonNull
    public static BookShelfActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookShelfActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent and attachToRoot false, the caller receives an unattached root and must
        // place it in a view tree.
        return DataBindingUtil.<BookShelfActivityBinding>inflate(inflater, R.layout.book_shelf_activity, null, false, component);
    }

    public static BookShelfActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BookShelfActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Resolves the binding for a view already inflated from this layout; the cast assumes that
        // layout maps to this class.
        return (BookShelfActivityBinding) bind(component, view, R.layout.book_shelf_activity);
    }
}
