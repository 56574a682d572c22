/*
 * Gives a CountInfo row layout (count_info) a typed holder for its one public view and its item
 * variable. Subclasses implement setItem to store the item and schedule a rebind. The static
 * inflate and bind methods build the binding from a LayoutInflater or an existing view. Each
 * overload without a component argument passes the default DataBindingComponent and forwards to
 * the overload that takes one.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.bean.CountInfo;

public abstract class CountInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.AppCompatTextView appCompatTextView14;
    @Bindable
    protected CountInfo mItem;
    protected CountInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        android.support.v7.widget.AppCompatTextView appCompatTextView14) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView14 = appCompatTextView14;
    }
    public abstract void setItem(@Nullable CountInfo Item);
    @Nullable
    public CountInfo getItem() {
        return mItem;
    }
    @NonNull
    public static CountInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CountInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CountInfoBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.count_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CountInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CountInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root view has no layout parameters until a
        // caller adds it somewhere.
        return android.databinding.DataBindingUtil.<CountInfoBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.count_info, null, false, bindingComponent);
    }
    public static CountInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CountInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from count_info; the layout id tells the data
        // binding library which binding class to create.
        return (CountInfoBinding)bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.count_info);
    }
}
