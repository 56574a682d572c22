/*
 * Declares the typed holder for the safe_insured_dropdown_item_item layout, which is a single name
 * TextView bound to an AttrValue. The static inflate and bind methods route through
 * DataBindingUtil with this layout's id, which returns the concrete subclass. Callers then pass
 * the AttrValue to setItem, and that subclass schedules the text update. getItem returns the last
 * value set, or null.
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
import com.welnetro.safe.model.AttrValue;

public abstract class SafeInsuredDropdownItemItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @Bindable
    protected AttrValue mItem;

    protected SafeInsuredDropdownItemItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView name
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }
    public abstract void setItem(@Nullable AttrValue Item);
    @Nullable
    public AttrValue getItem() {
        return mItem;
    }
    @NonNull
    public static SafeInsuredDropdownItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, or null if none was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeInsuredDropdownItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeInsuredDropdownItemItemBinding>inflate(inflater, R.layout.safe_insured_dropdown_item_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SafeInsuredDropdownItemItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeInsuredDropdownItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns a detached root with no parent layout params; adding it to a parent is left to
        // the caller.
        return DataBindingUtil.<SafeInsuredDropdownItemItemBinding>inflate(inflater, R.layout.safe_insured_dropdown_item_item, null, false, bindingComponent);
    }
    public static SafeInsuredDropdownItemItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SafeInsuredDropdownItemItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only valid on the root of a safe_insured_dropdown_item_item view, and the result is cast
        // to this type.
        return (SafeInsuredDropdownItemItemBinding)bind(bindingComponent, view, R.layout.safe_insured_dropdown_item_item);
    }
}
