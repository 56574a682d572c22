/*
 * Binds the safe_disclaimer_item layout to one nullable String and exposes the layout's TextView
 * as text. Every static inflate and bind overload ends in a DataBindingUtil call with this layout
 * id. Overloads without a component fill in DataBindingUtil's default DataBindingComponent. The
 * object returned is the concrete subclass, whose setItem decides when the string reaches the
 * view.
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

public abstract class SafeDisclaimerItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;
    @Bindable
    protected String mItem;

    protected SafeDisclaimerItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
    /**
     * The implementation stores the value, marks it dirty and schedules a rebind, so the view
     * changes later, not inside this call.
     */
    public abstract void setItem(@Nullable String Item);
    @Nullable
    public String getItem() {
        return mItem;
    }
    @NonNull
    public static SafeDisclaimerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeDisclaimerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated view is added to root. With
        // attachToRoot false, root only supplies layout parameters.
        return DataBindingUtil.<SafeDisclaimerItemBinding>inflate(inflater, R.layout.safe_disclaimer_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SafeDisclaimerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeDisclaimerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout parameters are not resolved
        // against any container and the view is left detached.
        return DataBindingUtil.<SafeDisclaimerItemBinding>inflate(inflater, R.layout.safe_disclaimer_item, null, false, bindingComponent);
    }
    public static SafeDisclaimerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SafeDisclaimerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a safe_disclaimer_item hierarchy, because the cast assumes
        // the binding built for it is of this type.
        return (SafeDisclaimerItemBinding)bind(bindingComponent, view, R.layout.safe_disclaimer_item);
    }
}
