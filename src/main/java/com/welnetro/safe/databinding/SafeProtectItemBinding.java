/*
 * Declares the typed handle for the safe_protect_item layout: one TextView named text and one
 * bindable Protect held in mItem. Instances come from the inflate overloads, which create a new
 * tree, or from bind, which wraps an existing view. Overloads without a DataBindingComponent use
 * DataBindingUtil's default component. The text changes through setItem, which the subclass
 * implements to store the Protect and schedule a refresh.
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
import com.welnetro.safe.model.Protect;

public abstract class SafeProtectItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;
    /**
     * Last Protect passed to setItem, and null until then. getItem returns it unchanged.
     */
    @Bindable
    protected Protect mItem;

    /**
     * text arrives cast from slot 1 of the subclass's bindings array.
     */
    protected SafeProtectItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
    public abstract void setItem(@Nullable Protect Item);
    @Nullable
    public Protect getItem() {
        return mItem;
    }
    @NonNull
    public static SafeProtectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned view to a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeProtectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeProtectItemBinding>inflate(inflater, R.layout.safe_protect_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SafeProtectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeProtectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives a detached tree with no parent layout
        // parameters.
        return DataBindingUtil.<SafeProtectItemBinding>inflate(inflater, R.layout.safe_protect_item, null, false, bindingComponent);
    }
    public static SafeProtectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SafeProtectItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the lookup for the safe_protect_item layout id producing this binding
        // type.
        return (SafeProtectItemBinding)bind(bindingComponent, view, R.layout.safe_protect_item);
    }
}
