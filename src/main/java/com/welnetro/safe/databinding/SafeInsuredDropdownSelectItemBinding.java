/*
 * Declares the typed holder for the safe_insured_dropdown_select_item layout: a name label, a
 * choose TextView, and the AttrWrapper they display. The static inflate and bind methods route
 * through DataBindingUtil with this layout's id, which builds the concrete subclass. setItem in
 * that subclass stores the wrapper and schedules the update of both views. getItem returns the
 * stored wrapper, which is null until one is set.
 */
package com.welnetro.safe.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.welnetro.safe.R;
import com.welnetro.safe.model.AttrWrapper;

public abstract class SafeInsuredDropdownSelectItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    /**
     * Receives both a text and a hint from the item, so the hint is visible whenever the text is
     * empty.
     */
    @NonNull
    public final TextView choose;
    @Bindable
    protected AttrWrapper mItem;

    protected SafeInsuredDropdownSelectItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView name
        , TextView choose
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.choose = choose;
    }
    public abstract void setItem(@Nullable AttrWrapper Item);
    @Nullable
    public AttrWrapper getItem() {
        return mItem;
    }
    @NonNull
    public static SafeInsuredDropdownSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null if none was registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeInsuredDropdownSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeInsuredDropdownSelectItemBinding>inflate(inflater, R.layout.safe_insured_dropdown_select_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SafeInsuredDropdownSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeInsuredDropdownSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root comes back detached and without parent layout params.
        return DataBindingUtil.<SafeInsuredDropdownSelectItemBinding>inflate(inflater, R.layout.safe_insured_dropdown_select_item, null, false, bindingComponent);
    }
    public static SafeInsuredDropdownSelectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SafeInsuredDropdownSelectItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of this layout, and the library result is cast to this type.
        return (SafeInsuredDropdownSelectItemBinding)bind(bindingComponent, view, R.layout.safe_insured_dropdown_select_item);
    }
}
