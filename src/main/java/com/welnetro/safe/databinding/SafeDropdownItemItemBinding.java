/*
 * Binds the safe_dropdown_item_item layout to a nullable GeneItem and exposes one name TextView.
 * Every static inflate and bind overload resolves to DataBindingUtil with this layout id.
 * Overloads without a component fill in the default DataBindingComponent. The concrete subclass
 * implements setItem and writes the GeneItem's name on its next rebind, not during the call.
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
import com.welnetro.safe.model.GeneItem;

public abstract class SafeDropdownItemItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @Bindable
    protected GeneItem mItem;

    protected SafeDropdownItemItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView name
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }
    /**
     * The implementation records the value and schedules a rebind, so callers should not expect
     * name to change inside this call.
     */
    public abstract void setItem(@Nullable GeneItem Item);
    @Nullable
    public GeneItem getItem() {
        return mItem;
    }
    @NonNull
    public static SafeDropdownItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeDropdownItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot true, the view is added to root. With false, root
        // only shapes layout parameters.
        return DataBindingUtil.<SafeDropdownItemItemBinding>inflate(inflater, R.layout.safe_dropdown_item_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SafeDropdownItemItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeDropdownItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so layout parameters are not resolved and the view is returned
        // unattached.
        return DataBindingUtil.<SafeDropdownItemItemBinding>inflate(inflater, R.layout.safe_dropdown_item_item, null, false, bindingComponent);
    }
    public static SafeDropdownItemItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SafeDropdownItemItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a safe_dropdown_item_item hierarchy, because the result is
        // cast to this type.
        return (SafeDropdownItemItemBinding)bind(bindingComponent, view, R.layout.safe_dropdown_item_item);
    }
}
