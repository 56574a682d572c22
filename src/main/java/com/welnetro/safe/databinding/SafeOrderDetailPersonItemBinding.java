/*
 * Declares the binding type for the safe_order_detail_person_item layout, holding two text views,
 * name and value, and the bound Person item. The protected constructor stores views a subclass has
 * found, and that subclass supplies setItem. Each static inflate overload ends in
 * DataBindingUtil.inflate with R.layout.safe_order_detail_person_item. bind wraps a view that is
 * already inflated. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.welnetro.safe.model.Person;

public abstract class SafeOrderDetailPersonItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView value;
    @Bindable
    protected Person mItem;

    protected SafeOrderDetailPersonItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView name
        , TextView value
        ) {
        // _localFieldCount sizes the slots for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.value = value;
    }
    /**
     * Left to the subclass, which decides how the person is written into name and value.
     */
    public abstract void setItem(@Nullable Person Item);
    @Nullable
    public Person getItem() {
        return mItem;
    }
    @NonNull
    public static SafeOrderDetailPersonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeOrderDetailPersonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the row is not added to
        // it.
        return DataBindingUtil.<SafeOrderDetailPersonItemBinding>inflate(inflater, R.layout.safe_order_detail_person_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SafeOrderDetailPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeOrderDetailPersonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent returns a detached row, and LayoutInflater then drops the root element's
        // layout_ attributes.
        return DataBindingUtil.<SafeOrderDetailPersonItemBinding>inflate(inflater, R.layout.safe_order_detail_person_item, null, false, bindingComponent);
    }
    public static SafeOrderDetailPersonItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SafeOrderDetailPersonItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated row for this layout id and narrows the result to this class.
        return (SafeOrderDetailPersonItemBinding)bind(bindingComponent, view, R.layout.safe_order_detail_person_item);
    }
}
