/*
 * Declares the typed binding for the composite_item layout, holding its single together text view
 * and the bound Composite. Callers get an instance from one of the inflate or bind factories, then
 * call setComposite, and the concrete subclass does the actual view updates.
 */
package com.welnetro.pay.databinding;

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

import com.welnetro.pay.R;
import com.welnetro.pay.model.Composite;

public abstract class CompositeItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView together;
    @Bindable
    protected Composite mComposite;

    protected CompositeItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView together
        ) {
        super(bindingComponent, root, localFieldCount);
        this.together = together;
    }
    /**
     * Implementations store the value, mark the binding dirty and request a rebind. Null is
     * allowed.
     */
    public abstract void setComposite(@Nullable Composite Composite);

    @Nullable
    public Composite getComposite() {
        return mComposite;
    }
    /**
     * Uses the default DataBindingComponent, so any custom adapters come from whatever component
     * has been set globally.
     */
    @NonNull
    public static CompositeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds because DataBindingUtil picks the binding class from R.layout.composite_item.
     */
    @NonNull
    public static CompositeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CompositeItemBinding)DataBindingUtil.<CompositeItemBinding>inflate(inflater, R.layout.composite_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CompositeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompositeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and false for attachToRoot, so the root view is created without layout
        // params from a parent.
        return (CompositeItemBinding)DataBindingUtil.<CompositeItemBinding>inflate(inflater, R.layout.composite_item, null, false, bindingComponent);
    }
    public static CompositeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CompositeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a composite_item layout, or DataBindingUtil cannot produce
        // this type.
        return (CompositeItemBinding)bind(bindingComponent, view, R.layout.composite_item);
    }
}
