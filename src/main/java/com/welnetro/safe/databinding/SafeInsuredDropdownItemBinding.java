/*
 * Declares the typed holder for the safe_insured_dropdown_item layout: a name TextView, a
 * RecyclerView, and the AttrWrapper being shown. The static inflate and bind methods pass through
 * DataBindingUtil with this layout's id, which yields the concrete subclass. setItem in that
 * subclass stores the item and schedules the name update. Only the name is data-bound; the list is
 * exposed as a field, and nothing is bound to it.
 */
package com.welnetro.safe.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.welnetro.safe.R;
import com.welnetro.safe.model.AttrWrapper;

public abstract class SafeInsuredDropdownItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    /**
     * Held as a plain reference; no binding expression writes to it.
     */
    @NonNull
    public final RecyclerView list;
    @Bindable
    protected AttrWrapper mItem;

    protected SafeInsuredDropdownItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView name
        , RecyclerView list
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.list = list;
    }
    public abstract void setItem(@Nullable AttrWrapper Item);
    @Nullable
    public AttrWrapper getItem() {
        return mItem;
    }
    @NonNull
    public static SafeInsuredDropdownItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none was registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeInsuredDropdownItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeInsuredDropdownItemBinding>inflate(inflater, R.layout.safe_insured_dropdown_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SafeInsuredDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeInsuredDropdownItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root is returned detached and without parent layout params.
        return DataBindingUtil.<SafeInsuredDropdownItemBinding>inflate(inflater, R.layout.safe_insured_dropdown_item, null, false, bindingComponent);
    }
    public static SafeInsuredDropdownItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SafeInsuredDropdownItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a safe_insured_dropdown_item layout, and the library result
        // is cast to this type.
        return (SafeInsuredDropdownItemBinding)bind(bindingComponent, view, R.layout.safe_insured_dropdown_item);
    }
}
