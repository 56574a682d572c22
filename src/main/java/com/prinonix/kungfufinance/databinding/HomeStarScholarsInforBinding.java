/*
 * Declares the view holder for the home_star_scholars_infor layout, with one bindable variable: an
 * Author kept in mItem. setItem is abstract so the concrete binding can store the value and
 * schedule a view update, while getItem returns the stored reference. The static inflate and bind
 * overloads route to DataBindingUtil with R.layout.home_star_scholars_infor, using the default
 * component when none is passed.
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
 * Binding for the home_star_scholars_infor layout (written like its generated neighbours, from what its screens use).
 */
public abstract class HomeStarScholarsInforBinding extends ViewDataBinding {
    @Bindable
    protected com.welnetro.core.model.Author mItem;

    protected HomeStarScholarsInforBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the Author and request a rebind; null is allowed.
     */
    public abstract void setItem(@Nullable com.welnetro.core.model.Author Item);

    @Nullable
    public com.welnetro.core.model.Author getItem() {
        return mItem;
    }

    @NonNull
    public static HomeStarScholarsInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeStarScholarsInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<HomeStarScholarsInforBinding>inflate(inflater, R.layout.home_star_scholars_infor, root, attachToRoot, component);
    }

    @NonNull
    public static HomeStarScholarsInforBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeStarScholarsInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<HomeStarScholarsInforBinding>inflate(inflater, R.layout.home_star_scholars_infor, null, false, component);
    }

    public static HomeStarScholarsInforBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeStarScholarsInforBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (HomeStarScholarsInforBinding) bind(component, view, R.layout.home_star_scholars_infor);
    }
}
