/*
 * Connects the safe_simple_data_item layout to one SimpleData value. The static inflate and bind
 * methods create the concrete subclass or attach it to an existing view. setItem supplies the
 * value, and the subclass copies its value text into the name view on each rebind.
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
import com.welnetro.safe.ui.dialog.SimpleData;

public abstract class SafeSimpleDataItemBinding extends ViewDataBinding {
    /**
     * Text view that the subclass fills from the item's value, not from a name property.
     */
    @NonNull
    public final TextView name;
    /**
     * Last SimpleData passed to setItem, or null until one is passed; getItem returns this
     * reference.
     */
    @Bindable
    protected SimpleData mItem;

    protected SafeSimpleDataItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView name
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }
    /**
     * Implemented by the subclass, which stores the item, marks it dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable SimpleData Item);
    @Nullable
    public SimpleData getItem() {
        return mItem;
    }
    /**
     * A non-null root with attachToRoot false supplies layout parameters without adding the view
     * to the parent.
     */
    @NonNull
    public static SafeSimpleDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeSimpleDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeSimpleDataItemBinding>inflate(inflater, R.layout.safe_simple_data_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SafeSimpleDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent; the returned root view is not attached to any container.
     */
    @NonNull
    public static SafeSimpleDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeSimpleDataItemBinding>inflate(inflater, R.layout.safe_simple_data_item, null, false, bindingComponent);
    }
    public static SafeSimpleDataItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from safe_simple_data_item and casts the base-class result to
     * this type.
     */
    public static SafeSimpleDataItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SafeSimpleDataItemBinding)bind(bindingComponent, view, R.layout.safe_simple_data_item);
    }
}
