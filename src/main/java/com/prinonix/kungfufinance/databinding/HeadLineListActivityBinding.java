/*
 * Gives typed access to the toolbar and recycler view of the head_line_list_activity layout. Every
 * inflate and bind overload ends in DataBindingUtil with that layout id, using the default
 * DataBindingComponent when none is given, and casts the result to this type. No model variables
 * are declared, so callers only use the two view fields after inflating.
 */
package com.prinonix.kungfufinance.databinding;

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

import com.prinonix.kungfufinance.R;

/**
 * The concrete subclass supplies both views from its bindings array. The fields are final, so they
 * never change after construction.
 */
public abstract class HeadLineListActivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolBar;

    /**
     * localFieldCount is the number of observable fields the subclass tracks. The two views are
     * stored as they are passed.
     */
    protected HeadLineListActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                          RecyclerView recyclerView, Toolbar toolBar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }

    @NonNull
    public static HeadLineListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadLineListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // A non-null root supplies layout parameters. The new view is added to root only when
        // attachToRoot is true.
        return (HeadLineListActivityBinding) DataBindingUtil.inflate(inflater, R.layout.head_line_list_activity, root, attachToRoot, component);
    }

    @NonNull
    public static HeadLineListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadLineListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the root view is left detached.
        return (HeadLineListActivityBinding) DataBindingUtil.inflate(inflater, R.layout.head_line_list_activity, null, false, component);
    }

    public static HeadLineListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeadLineListActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from head_line_list_activity.
        return (HeadLineListActivityBinding) bind(component, view, R.layout.head_line_list_activity);
    }
}
