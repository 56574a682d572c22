/*
 * Gives typed access to the views of R.layout.activity_team_unlock_course, exposing its
 * RecyclerView and Toolbar as final fields. The static inflate overloads build the view tree
 * through DataBindingUtil, with either the default DataBindingComponent or one the caller
 * supplies. The bind overloads wrap a view that already exists. Either way a concrete subclass
 * runs the protected constructor, which fills both fields once, so callers reach the views without
 * looking them up by id.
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
 * Abstract: instances come only from the inflate and bind methods below, which return the concrete
 * subclass registered for this layout.
 */
public abstract class ActivityTeamUnlockCourseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * localFieldCount is the number of observable fields the base class tracks for this binding;
     * the subclass passes 0.
     */
    protected ActivityTeamUnlockCourseBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , RecyclerView recyclerView
        , Toolbar toolbar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityTeamUnlockCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form called with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeamUnlockCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTeamUnlockCourseBinding)DataBindingUtil.<ActivityTeamUnlockCourseBinding>inflate(inflater, R.layout.activity_team_unlock_course, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTeamUnlockCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeamUnlockCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root is not added to any
        // ViewGroup.
        return (ActivityTeamUnlockCourseBinding)DataBindingUtil.<ActivityTeamUnlockCourseBinding>inflate(inflater, R.layout.activity_team_unlock_course, null, false, bindingComponent);
    }

    public static ActivityTeamUnlockCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTeamUnlockCourseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id lets the library pick the binding class registered for this layout; the
        // cast relies on that lookup returning this type.
        return (ActivityTeamUnlockCourseBinding)bind(bindingComponent, view, R.layout.activity_team_unlock_course);
    }
}
