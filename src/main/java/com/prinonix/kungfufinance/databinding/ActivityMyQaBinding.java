/*
 * Declares typed view handles and one bindable string for the activity_my_qa layout, plus static
 * entry points that create or attach a binding. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout id; the two-argument forms use no parent and do not
 * attach. bind instead wraps a view that was already inflated. The subclass in this package
 * supplies setPic, while getPic reads the shared mPic field.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityMyQaBinding extends ViewDataBinding {
    /**
     * These final fields are set once by the constructor, so callers reach the views through them
     * instead of looking them up by id.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected String mPic;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding, where it sizes the table of
     * observed fields; the subclass passes 0.
     */
    protected ActivityMyQaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, TabLayout tabLayout, Toolbar toolBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }

    /**
     * Left abstract, so the subclass decides what else happens when a new string arrives.
     */
    public abstract void setPic(@Nullable String pic);

    @Nullable
    public String getPic() {
        return mPic;
    }

    @NonNull
    public static ActivityMyQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_my_qa and casts the binding the library creates for it. With
        // attachToRoot false, root only supplies layout parameters.
        return android.databinding.DataBindingUtil.<ActivityMyQaBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.activity_my_qa, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyQaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return android.databinding.DataBindingUtil.<ActivityMyQaBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.activity_my_qa, null, false, bindingComponent);
    }
    public static ActivityMyQaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyQaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view inflated from activity_my_qa. The cast assumes the binding the library
        // returns for that layout is this type.
        return (ActivityMyQaBinding)bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.activity_my_qa);
    }
}
