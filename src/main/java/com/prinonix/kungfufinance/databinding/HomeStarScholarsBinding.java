/*
 * Declares the typed view holder for the home_star_scholars layout, exposing its tab strip and
 * view pager as final fields. It also offers static factories that inflate the layout or attach to
 * a view already inflated from it. The four inflate overloads all end in DataBindingUtil.inflate
 * with R.layout.home_star_scholars, and those without a component pass
 * DataBindingUtil.getDefaultComponent(). The class declares no bindable variables, so a subclass
 * only has views to hold.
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
 * Binding for the home_star_scholars layout (written like its generated neighbours, from what its screens use).
 */
public abstract class HomeStarScholarsBinding extends ViewDataBinding {
    @NonNull
    public final android.support.design.widget.TabLayout layoutTab;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    /**
     * Receives the views already located by the subclass; _localFieldCount is the number of
     * observable fields the binding tracks.
     */
    protected HomeStarScholarsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.design.widget.TabLayout layoutTab, android.support.v4.view.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTab = layoutTab;
        this.viewPager = viewPager;
    }

    @NonNull
    public static HomeStarScholarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeStarScholarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<HomeStarScholarsBinding>inflate(inflater, R.layout.home_star_scholars, root, attachToRoot, component);
    }

    @NonNull
    public static HomeStarScholarsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeStarScholarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the root view has no parent layout parameters until it is
        // added somewhere.
        return DataBindingUtil.<HomeStarScholarsBinding>inflate(inflater, R.layout.home_star_scholars, null, false, component);
    }

    public static HomeStarScholarsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up or creates the binding for a view inflated from home_star_scholars, then casts it
     * to this type.
     */
    public static HomeStarScholarsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (HomeStarScholarsBinding) bind(component, view, R.layout.home_star_scholars);
    }
}
