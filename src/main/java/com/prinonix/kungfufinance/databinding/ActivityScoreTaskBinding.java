/*
 * Base binding type for the activity_score_task layout. It exposes four views as final fields: the
 * list, its pull-to-refresh container, a score detail text view and the toolbar. The subclass
 * finds them and passes them to the constructor in that order. Callers get instances through the
 * inflate overloads, which inflate the layout via DataBindingUtil, or through bind for an already
 * inflated view. Overloads lacking a component argument use DataBindingUtil's default component.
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
 * Binding for the activity_score_task layout (written like its generated neighbours, from what its screens use).
 */
public abstract class ActivityScoreTaskBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * The SwipeRefreshLayout found with R.id.refresh.
     */
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refresh;
    /**
     * A text view the screen reaches by R.id.score_detail.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatTextView scoreDetail;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * The four views must be given in field order; the subclass passes bindings[1] to bindings[4]
     * here.
     */
    protected ActivityScoreTaskBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView recyclerView, android.support.v4.widget.SwipeRefreshLayout refresh, android.support.v7.widget.AppCompatTextView scoreDetail, android.support.v7.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.scoreDetail = scoreDetail;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityScoreTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScoreTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityScoreTaskBinding>inflate(inflater, R.layout.activity_score_task, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScoreTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScoreTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Not attached to any parent, so the caller decides where the root view goes.
        return DataBindingUtil.<ActivityScoreTaskBinding>inflate(inflater, R.layout.activity_score_task, null, false, component);
    }

    public static ActivityScoreTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScoreTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Creates the binding for a view already inflated from this layout and narrows it to this
        // type.
        return (ActivityScoreTaskBinding) bind(component, view, R.layout.activity_score_task);
    }
}
