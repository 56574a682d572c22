/*
 * Declares the typed handle for the safe_order_item layout: six TextView references that a
 * subclass fills in, plus one bindable SafeOrder held in mItem. Callers get an instance from the
 * static inflate overloads, which build a new view tree from the layout, or from bind, which wraps
 * a tree that already exists. Every overload without a DataBindingComponent passes
 * DataBindingUtil's default one. Displayed text changes only through setItem, which the subclass
 * implements and which schedules a later refresh of the views from mItem.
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
import com.welnetro.safe.model.SafeOrder;

public abstract class SafeOrderItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView insureNum;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView continueInsure;
    @NonNull
    public final TextView refund;
    /**
     * Last order passed to setItem, and null until then. The subclass reads it when it refreshes
     * the views. getItem returns it unchanged.
     */
    @Bindable
    protected SafeOrder mItem;

    /**
     * Stores the view references exactly as passed. The subclass casts them out of fixed slots of
     * its bindings array, so the parameter order must match those slots.
     */
    protected SafeOrderItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView name
        , TextView insureNum
        , TextView price
        , TextView state
        , TextView continueInsure
        , TextView refund
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.insureNum = insureNum;
        this.price = price;
        this.state = state;
        this.continueInsure = continueInsure;
        this.refund = refund;
    }
    public abstract void setItem(@Nullable SafeOrder Item);
    @Nullable
    public SafeOrder getItem() {
        return mItem;
    }
    @NonNull
    public static SafeOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view to a parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeOrderItemBinding>inflate(inflater, R.layout.safe_order_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SafeOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives a detached tree with no parent layout
        // parameters.
        return DataBindingUtil.<SafeOrderItemBinding>inflate(inflater, R.layout.safe_order_item, null, false, bindingComponent);
    }
    public static SafeOrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SafeOrderItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the lookup for the safe_order_item layout id producing this binding
        // type.
        return (SafeOrderItemBinding)bind(bindingComponent, view, R.layout.safe_order_item);
    }
}
