/*
 * Connects the safe_start_date layout to one StartDate value and exposes two text views, name and
 * value. The static inflate and bind methods return the concrete subclass. setItem, implemented
 * there, stores the value and schedules a rebind.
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
import com.welnetro.safe.model.StartDate;

public abstract class SafeStartDateBinding extends ViewDataBinding {
    /**
     * Label text view from the layout; this class sets no text on it.
     */
    @NonNull
    public final TextView name;
    /**
     * Value text view from the layout; this class sets no text on it.
     */
    @NonNull
    public final TextView value;
    /**
     * Last StartDate passed to setItem, or null until one is passed; getItem returns this
     * reference.
     */
    @Bindable
    protected StartDate mItem;

    protected SafeStartDateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView name
        , TextView value
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.value = value;
    }
    /**
     * Implemented by the subclass, which marks the item dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable StartDate Item);
    @Nullable
    public StartDate getItem() {
        return mItem;
    }
    /**
     * A non-null root with attachToRoot false supplies layout parameters without adding the view
     * to the parent.
     */
    @NonNull
    public static SafeStartDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeStartDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeStartDateBinding>inflate(inflater, R.layout.safe_start_date, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SafeStartDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the caller must attach the returned root view.
     */
    @NonNull
    public static SafeStartDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeStartDateBinding>inflate(inflater, R.layout.safe_start_date, null, false, bindingComponent);
    }
    public static SafeStartDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from safe_start_date and casts the base-class result to this
     * type.
     */
    public static SafeStartDateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SafeStartDateBinding)bind(bindingComponent, view, R.layout.safe_start_date);
    }
}
