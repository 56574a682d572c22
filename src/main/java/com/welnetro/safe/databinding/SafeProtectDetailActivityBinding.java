/*
 * Declares the typed handle for the safe_protect_detail_activity layout, exposing a Toolbar and a
 * RecyclerView named list as final fields that the subclass sets. It has no bindable variable, so
 * the list's adapter and contents are supplied by callers and not by this binding. Instances come
 * from the inflate overloads, which build a new tree, or from bind, which wraps an existing one.
 * Overloads without a DataBindingComponent use DataBindingUtil's default component.
 */
package com.welnetro.safe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.welnetro.safe.R;

public abstract class SafeProtectDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView list;

    /**
     * The views arrive cast from slots 1 and 2 of the subclass's bindings array, so the parameter
     * order must match those slots.
     */
    protected SafeProtectDetailActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar
        , RecyclerView list
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.list = list;
    }
    @NonNull
    public static SafeProtectDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned view to a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeProtectDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeProtectDetailActivityBinding>inflate(inflater, R.layout.safe_protect_detail_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SafeProtectDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeProtectDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives a detached tree with no parent layout
        // parameters.
        return DataBindingUtil.<SafeProtectDetailActivityBinding>inflate(inflater, R.layout.safe_protect_detail_activity, null, false, bindingComponent);
    }
    public static SafeProtectDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SafeProtectDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the lookup for the safe_protect_detail_activity layout id producing
        // this binding type.
        return (SafeProtectDetailActivityBinding)bind(bindingComponent, view, R.layout.safe_protect_detail_activity);
    }
}
