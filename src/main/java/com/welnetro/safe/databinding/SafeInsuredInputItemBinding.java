/*
 * Declares the typed holder for the safe_insured_input_item layout: an EditText value field, a
 * name label, and the AttrWrapper they show. The static inflate and bind methods route through
 * DataBindingUtil with this layout's id, which creates the concrete subclass. That subclass's
 * setItem stores the wrapper and schedules the view update. getItem hands back the stored wrapper,
 * which is null before any setItem.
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
import android.widget.EditText;
import android.widget.TextView;
import com.welnetro.safe.R;
import com.welnetro.safe.model.AttrWrapper;

public abstract class SafeInsuredInputItemBinding extends ViewDataBinding {
    /**
     * An EditText, so unlike the name label the user can type into it.
     */
    @NonNull
    public final EditText value;
    @NonNull
    public final TextView name;
    @Bindable
    protected AttrWrapper mItem;

    protected SafeInsuredInputItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText value
        , TextView name
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.value = value;
        this.name = name;
    }
    public abstract void setItem(@Nullable AttrWrapper Item);
    @Nullable
    public AttrWrapper getItem() {
        return mItem;
    }
    @NonNull
    public static SafeInsuredInputItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null if none was registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeInsuredInputItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeInsuredInputItemBinding>inflate(inflater, R.layout.safe_insured_input_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SafeInsuredInputItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeInsuredInputItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns a detached root without parent layout params; attaching it is left to the
        // caller.
        return DataBindingUtil.<SafeInsuredInputItemBinding>inflate(inflater, R.layout.safe_insured_input_item, null, false, bindingComponent);
    }
    public static SafeInsuredInputItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SafeInsuredInputItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a safe_insured_input_item layout, and the result is cast to
        // this type.
        return (SafeInsuredInputItemBinding)bind(bindingComponent, view, R.layout.safe_insured_input_item);
    }
}
