/*
 * Base binding type for the activity_score_mall_see_all layout, exposing its recycler view and
 * toolbar as final fields set once by the constructor. Its inflate overloads inflate that layout
 * through DataBindingUtil and return the binding created for it. Its bind overloads do the same
 * for a view already inflated. Any overload without a component argument passes DataBindingUtil's
 * default component.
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
 * Binding for the activity_score_mall_see_all layout (written like its generated neighbours, from what its screens use).
 */
public abstract class ActivityScoreMallSeeAllBinding extends ViewDataBinding {
    /**
     * Filled from the view the subclass finds with R.id.recycler_view.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Filled from the view found with R.id.toolbar.
     */
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;

    protected ActivityScoreMallSeeAllBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView recyclerView, android.support.v7.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityScoreMallSeeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards this layout's own id. The three-argument overload above delegates here.
     */
    @NonNull
    public static ActivityScoreMallSeeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityScoreMallSeeAllBinding>inflate(inflater, R.layout.activity_score_mall_see_all, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScoreMallSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller adds the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityScoreMallSeeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityScoreMallSeeAllBinding>inflate(inflater, R.layout.activity_score_mall_see_all, null, false, component);
    }

    /**
     * Uses the default component; the two-argument form takes a specific one.
     */
    public static ActivityScoreMallSeeAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScoreMallSeeAllBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityScoreMallSeeAllBinding) bind(component, view, R.layout.activity_score_mall_see_all);
    }
}
