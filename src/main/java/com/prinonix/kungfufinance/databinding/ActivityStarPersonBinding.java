/*
 * Gives typed access to the recyclerView and toolBar views of the activity_star_person layout, and
 * creates or attaches bindings for that layout. Each inflate or bind overload without a
 * DataBindingComponent fetches the default component from DataBindingUtil and passes it to its
 * twin. Every path therefore ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_star_person, followed by a downcast of the result.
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

public abstract class ActivityStarPersonBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolBar;

    /**
     * Takes the two views already found in the inflated tree; they are final, so they are set once
     * per binding.
     */
    protected ActivityStarPersonBinding(DataBindingComponent component, View view, int version, RecyclerView recyclerView, Toolbar toolBar) {
        super(component, view, version);
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }

    @NonNull
    public static ActivityStarPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityStarPersonBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStarPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the new tree is added to root; when it is false, root only
        // supplies layout parameters, as with LayoutInflater.
        return (ActivityStarPersonBinding) DataBindingUtil.inflate(inflater, R.layout.activity_star_person, root, attachToRoot, component);
    }

    @Nullable
    public static ActivityStarPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityStarPersonBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStarPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes no parent and false, so the returned root view is detached and the caller must
        // add it to a hierarchy.
        return (ActivityStarPersonBinding) DataBindingUtil.inflate(inflater, R.layout.activity_star_person, null, false, component);
    }

    @NonNull
    public static ActivityStarPersonBinding bind(@NonNull View view) {
        return ActivityStarPersonBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStarPersonBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from this layout instead of creating a new one.
        return (ActivityStarPersonBinding) bind(component, view, R.layout.activity_star_person);
    }
}
