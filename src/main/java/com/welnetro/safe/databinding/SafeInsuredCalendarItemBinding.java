/*
 * Binding for the safe_insured_calendar_item layout, pairing one bindable AttrWrapper with name
 * and value TextViews. Construction goes through the static inflate or bind overloads, which all
 * reach DataBindingUtil with R.layout.safe_insured_calendar_item and use the default component
 * unless one is passed.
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

public abstract class SafeInsuredCalendarItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView value;
    /**
     * Row model; setItem is left to a subclass, which decides how the two text views are filled.
     */
    @Bindable
    protected AttrWrapper mItem;

    /**
     * The subclass supplies the mapped name and value views in that order.
     */
    protected SafeInsuredCalendarItemBinding(DataBindingComponent _bindingComponent, View _root, int localFieldCount, TextView name, TextView value) {
        super(_bindingComponent, _root, localFieldCount);
        this.name = name;
        this.value = value;
    }

    public abstract void setItem(@Nullable AttrWrapper item);

    @Nullable
    public AttrWrapper getItem() {
        return mItem;
    }

    @NonNull
    public static SafeInsuredCalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag through, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SafeInsuredCalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SafeInsuredCalendarItemBinding) DataBindingUtil.<SafeInsuredCalendarItemBinding>inflate(inflater, R.layout.safe_insured_calendar_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SafeInsuredCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SafeInsuredCalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, leaving placement to the caller.
        return (SafeInsuredCalendarItemBinding) DataBindingUtil.<SafeInsuredCalendarItemBinding>inflate(inflater, R.layout.safe_insured_calendar_item, null, false, bindingComponent);
    }

    public static SafeInsuredCalendarItemBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SafeInsuredCalendarItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding for a view inflated from this item layout, keyed by its layout id.
        return (SafeInsuredCalendarItemBinding) bind(bindingComponent, view, R.layout.safe_insured_calendar_item);
    }
}
