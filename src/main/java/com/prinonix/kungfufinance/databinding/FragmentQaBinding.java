/*
 * Gives typed access to the fragment_qa layout: its app bar, collapsing toolbar, coordinator,
 * list, tabs and view pager, plus the binding of an included empty-state layout. It also holds
 * three layout variables, a retry callback, a login flag and a click text, whose setters are left
 * to the concrete subclass while the getters here only read the stored fields. The static
 * factories inflate the layout through DataBindingUtil or wrap an existing root through
 * ViewDataBinding, and each route hands the found views to the protected constructor.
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
 * Binding for the fragment_qa layout (written like its generated neighbours).
 */
public abstract class FragmentQaBinding extends ViewDataBinding {
    @NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    /**
     * An included layout's binding rather than a plain view, so that layout's own views and
     * variables are reached through this object.
     */
    @NonNull
    public final com.welnetro.core.databinding.FindGoodClassBinding layoutEmpty;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    @Bindable
    protected com.welnetro.core.api.RetryCallback mRetryCallBack;
    @Bindable
    protected boolean mIsLogin;
    @Bindable
    protected java.lang.String mClickText;

    /**
     * Every view reference is assigned once here and kept in a final field; _localFieldCount is
     * forwarded to ViewDataBinding to size its observed-field table.
     */
    protected FragmentQaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.design.widget.AppBarLayout appBarLayout, android.support.design.widget.CollapsingToolbarLayout collapsingToolbar, android.support.design.widget.CoordinatorLayout coordinatorLayout, com.welnetro.core.databinding.FindGoodClassBinding layoutEmpty, android.support.v7.widget.RecyclerView recyclerView, android.support.design.widget.TabLayout tabLayout, android.support.v4.view.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Implemented by the concrete subclass; getRetryCallBack returns whatever that setter last
     * stored, or null before any call.
     */
    public abstract void setRetryCallBack(@Nullable com.welnetro.core.api.RetryCallback RetryCallBack);

    @Nullable
    public com.welnetro.core.api.RetryCallback getRetryCallBack() {
        return mRetryCallBack;
    }

    /**
     * mIsLogin reads false until this setter has been called.
     */
    public abstract void setIsLogin(@Nullable boolean IsLogin);

    @Nullable
    public boolean getIsLogin() {
        return mIsLogin;
    }

    /**
     * mClickText stays null until this setter assigns it.
     */
    public abstract void setClickText(@Nullable java.lang.String ClickText);

    @Nullable
    public java.lang.String getClickText() {
        return mClickText;
    }

    @NonNull
    public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With a null root no parent layout params are applied, and attachToRoot has no effect.
        return DataBindingUtil.<FragmentQaBinding>inflate(inflater, R.layout.fragment_qa, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Same as the four-argument form with no parent and attachToRoot false.
        return DataBindingUtil.<FragmentQaBinding>inflate(inflater, R.layout.fragment_qa, null, false, component);
    }

    public static FragmentQaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentQaBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of a fragment_qa layout; the cast narrows the returned binding
        // to this type.
        return (FragmentQaBinding) bind(component, view, R.layout.fragment_qa);
    }
}
