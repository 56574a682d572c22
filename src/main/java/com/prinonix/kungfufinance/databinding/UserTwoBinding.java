/*
 * Abstract base for the user_two layout binding, exposing its RecyclerView. The inflate overloads
 * either take a DataBindingComponent or use the default one, then inflate R.layout.user_two
 * through DataBindingUtil. bind wraps a view that is already inflated instead.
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
 * Binding for the user_two layout (written like its generated neighbours, from what its screens use).
 */
public abstract class UserTwoBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * Subclasses pass in the RecyclerView already looked up from the inflated layout, and
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected UserTwoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static UserTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The parent only supplies layout params unless attachToRoot is true, in which case the
        // inflated view is also added to it.
        return DataBindingUtil.<UserTwoBinding>inflate(inflater, R.layout.user_two, root, attachToRoot, component);
    }

    @NonNull
    public static UserTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent and false, the returned binding's root is not attached to anything.
        return DataBindingUtil.<UserTwoBinding>inflate(inflater, R.layout.user_two, null, false, component);
    }

    public static UserTwoBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads without a component do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UserTwoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (UserTwoBinding) bind(component, view, R.layout.user_two);
    }
}
