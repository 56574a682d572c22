/*
 * Declares one bindable value, an item whose name is shown, and the static factories for the
 * more_scholars layout. setItem is abstract so a subclass stores the item and schedules the view
 * update, while getItem returns the stored field. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.bean.MoreScholars;

public abstract class MoreScholarsBinding extends android.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected MoreScholars mItem;

    protected MoreScholarsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        // This type exposes no public view handles; the subclass keeps its own private references.
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(@Nullable MoreScholars Item);

    @Nullable
    public MoreScholars getItem() {
        return mItem;
    }

    @NonNull
    public static MoreScholarsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreScholarsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates more_scholars through DataBindingUtil, which returns the binding for that
        // layout; root and attachToRoot follow LayoutInflater rules.
        return (MoreScholarsBinding)android.databinding.DataBindingUtil.<MoreScholarsBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.more_scholars, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MoreScholarsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreScholarsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the root view comes back detached.
        return (MoreScholarsBinding)android.databinding.DataBindingUtil.<MoreScholarsBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.more_scholars, null, false, bindingComponent);
    }
    public static MoreScholarsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MoreScholarsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated instead of inflating a new one; the cast assumes
        // it is a more_scholars view.
        return (MoreScholarsBinding)bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.more_scholars);
    }
}
