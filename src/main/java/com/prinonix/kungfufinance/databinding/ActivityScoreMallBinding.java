/*
 * Base binding type for the activity_score_mall layout, holding its list and toolbar as final
 * fields filled once at construction. Callers obtain an instance through the inflate overloads,
 * which inflate the layout via DataBindingUtil. They can also use bind for a view already inflated
 * from that layout. Overloads without a component use DataBindingUtil's default component.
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
 * Binding for the activity_score_mall layout (written like its generated neighbours, from what its screens use).
 */
public abstract class ActivityScoreMallBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass found with R.id.recycler_view.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * The two views arrive in field order, recyclerView then toolbar, and must match the
     * subclass's super call.
     */
    protected ActivityScoreMallBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView recyclerView, android.support.v7.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * When root is non-null, its layout params are applied to the inflated root view. attachToRoot
     * decides whether the view is also added to root.
     */
    @NonNull
    public static ActivityScoreMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScoreMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityScoreMallBinding>inflate(inflater, R.layout.activity_score_mall, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScoreMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScoreMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityScoreMallBinding>inflate(inflater, R.layout.activity_score_mall, null, false, component);
    }

    public static ActivityScoreMallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScoreMallBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityScoreMallBinding) bind(component, view, R.layout.activity_score_mall);
    }
}
