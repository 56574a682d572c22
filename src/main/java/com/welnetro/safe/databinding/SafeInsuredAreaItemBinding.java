/*
 * Binding for the safe_insured_area_item layout, holding one AttrWrapper item and references to
 * its choose and name TextViews. The static inflate and bind overloads all resolve to
 * DataBindingUtil with R.layout.safe_insured_area_item, using the default component when none is
 * given. The concrete subclass turns setItem into updates of both text views.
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

public abstract class SafeInsuredAreaItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView choose;
    @NonNull
    public final TextView name;
    /**
     * Row model; getItem returns exactly what the last setItem stored, possibly null.
     */
    @Bindable
    protected AttrWrapper mItem;

    /**
     * The subclass supplies the view references after it maps the layout, in choose-then-name
     * order.
     */
    protected SafeInsuredAreaItemBinding(DataBindingComponent _bindingComponent, View _root, int localFieldCount, TextView choose, TextView name) {
        super(_bindingComponent, _root, localFieldCount);
        this.choose = choose;
        this.name = name;
    }

    public abstract void setItem(@Nullable AttrWrapper item);

    @Nullable
    public AttrWrapper getItem() {
        return mItem;
    }

    @NonNull
    public static SafeInsuredAreaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice but uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SafeInsuredAreaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SafeInsuredAreaItemBinding) DataBindingUtil.<SafeInsuredAreaItemBinding>inflate(inflater, R.layout.safe_insured_area_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SafeInsuredAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SafeInsuredAreaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent, so the view is left unattached and the caller must place it.
        return (SafeInsuredAreaItemBinding) DataBindingUtil.<SafeInsuredAreaItemBinding>inflate(inflater, R.layout.safe_insured_area_item, null, false, bindingComponent);
    }

    public static SafeInsuredAreaItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SafeInsuredAreaItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Finds or creates the binding for a view already inflated from this layout.
        return (SafeInsuredAreaItemBinding) bind(bindingComponent, view, R.layout.safe_insured_area_item);
    }
}
