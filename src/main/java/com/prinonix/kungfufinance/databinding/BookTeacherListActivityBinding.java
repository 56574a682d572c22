/*
 * Declares the binding for the book_teacher_list_activity layout. Public final fields give direct
 * access to the included network-error binding, an init view, the RecyclerView and the toolbar.
 * Two bindable fields hold a Resource and a RetryCallback, and a concrete subclass must supply
 * their setters. The static inflate and bind methods create or attach the binding, and they fall
 * back to the default DataBindingComponent when none is given.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.model.Resource;

public abstract class BookTeacherListActivityBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected Resource mResource;
    @Bindable
    protected RetryCallback mRetryCallBack;
    @NonNull
    public final com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding layoutError;
    @NonNull
    public final android.view.View layoutInit;
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;

    protected BookTeacherListActivityBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding layoutError, android.view.View layoutInit, android.support.v7.widget.RecyclerView list, android.support.v7.widget.Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutError = layoutError;
        // layoutError is registered as a child binding of this one; the subclass then forwards
        // invalidation, pending-binding checks and the lifecycle owner to it.
        setContainedBinding(this.layoutError);
        this.layoutInit = layoutInit;
        this.list = list;
        this.toolBar = toolBar;
    }
    public abstract void setResource(@Nullable Resource resource);
    @Nullable
    public Resource getResource() {
        return mResource;
    }

    public abstract void setRetryCallBack(@Nullable RetryCallback retryCallBack);
    @Nullable
    public RetryCallback getRetryCallBack() {
        return mRetryCallBack;
    }

    @NonNull
    public static BookTeacherListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater rules, so when attachToRoot is false the
        // root only supplies layout parameters and the caller must add the view itself.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BookTeacherListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (BookTeacherListActivityBinding)android.databinding.DataBindingUtil.<BookTeacherListActivityBinding>inflate(inflater, R.layout.book_teacher_list_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BookTeacherListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BookTeacherListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated against a null root and is never attached, so
        // the caller must add the returned root view to a hierarchy.
        return (BookTeacherListActivityBinding)android.databinding.DataBindingUtil.<BookTeacherListActivityBinding>inflate(inflater, R.layout.book_teacher_list_activity, null, false, bindingComponent);
    }
    public static BookTeacherListActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BookTeacherListActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must already hold the book_teacher_list_activity layout, and the cast assumes
        // the lookup yields this binding type.
        return (BookTeacherListActivityBinding)bind(bindingComponent, view, R.layout.book_teacher_list_activity);
    }
}
