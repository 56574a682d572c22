/*
 * Declares the binding for the safe_insured_title_item layout: one TextView called name and a
 * bindable Title item. Static helpers inflate the layout or bind an existing view from it.
 * Overloads without a DataBindingComponent pass DataBindingUtil's default one. A subclass
 * implements setItem and writes the title into the view.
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
import com.welnetro.safe.model.Title;

public abstract class SafeInsuredTitleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @Bindable
    protected Title mItem;

    protected SafeInsuredTitleItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView name
        ) {
        // The subclass passes its count of watched observable fields here.
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }
    public abstract void setItem(@Nullable Title Item);
    @Nullable
    public Title getItem() {
        return mItem;
    }
    @NonNull
    public static SafeInsuredTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates safe_insured_title_item into root when attachToRoot is true; otherwise root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeInsuredTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeInsuredTitleItemBinding>inflate(inflater, R.layout.safe_insured_title_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SafeInsuredTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeInsuredTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root view is detached and its
        // layout_ attributes are not resolved.
        return DataBindingUtil.<SafeInsuredTitleItemBinding>inflate(inflater, R.layout.safe_insured_title_item, null, false, bindingComponent);
    }
    public static SafeInsuredTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SafeInsuredTitleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Gets the binding for a view already inflated from safe_insured_title_item and casts it
        // to this type.
        return (SafeInsuredTitleItemBinding)bind(bindingComponent, view, R.layout.safe_insured_title_item);
    }
}
