/*
 * Gives typed access to the fragment_purchased layout, exposing a TabLayout and a
 * NoScrollViewPager. The static inflate overloads build the layout and its binding through
 * DataBindingUtil, and the bind overloads wrap an already inflated root through ViewDataBinding.
 * In each case the concrete subclass supplies both views to the protected constructor, which
 * stores them in final fields.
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
 * Binding for the fragment_purchased layout (written like its generated neighbours, from what its screens use).
 */
public abstract class FragmentPurchasedBinding extends ViewDataBinding {
    /**
     * Final and set only in the constructor from the view found under tab_layout.
     */
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    /**
     * Final and set only in the constructor from the view found under viewpager.
     */
    @NonNull
    public final com.welnetro.component.view.NoScrollViewPager viewpager;

    /**
     * _localFieldCount is forwarded to ViewDataBinding to size its observed-field table; the
     * concrete subclass passes 0.
     */
    protected FragmentPurchasedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.design.widget.TabLayout tabLayout, com.welnetro.component.view.NoScrollViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    @NonNull
    public static FragmentPurchasedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes DataBindingUtil's default component, null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPurchasedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // A null root means no parent layout params for the inflated view, and attachToRoot is
        // then ignored.
        return DataBindingUtil.<FragmentPurchasedBinding>inflate(inflater, R.layout.fragment_purchased, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPurchasedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Behaves as the four-argument form with no parent and attachToRoot false.
        return DataBindingUtil.<FragmentPurchasedBinding>inflate(inflater, R.layout.fragment_purchased, null, false, component);
    }

    public static FragmentPurchasedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPurchasedBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of a fragment_purchased layout; the cast only changes the
        // static type.
        return (FragmentPurchasedBinding) bind(component, view, R.layout.fragment_purchased);
    }
}
