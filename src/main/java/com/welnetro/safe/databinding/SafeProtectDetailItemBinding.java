/*
 * Declares the typed handle for the safe_protect_detail_item layout: three TextView references
 * (name, value, desc) that the subclass sets, plus one bindable ProtectItem in mItem. Callers get
 * instances from the inflate overloads or from bind on an existing view. Overloads without a
 * DataBindingComponent use DataBindingUtil's default component. The shown text changes through
 * setItem, which the subclass implements to store the item and schedule a refresh of the views.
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
import com.welnetro.safe.model.ProtectItem;

public abstract class SafeProtectDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView value;
    @NonNull
    public final TextView desc;
    /**
     * Last ProtectItem passed to setItem, and null until then. getItem returns it as stored.
     */
    @Bindable
    protected ProtectItem mItem;

    /**
     * The views arrive cast from slots 1 to 3 of the subclass's bindings array, so the parameter
     * order must match those slots.
     */
    protected SafeProtectDetailItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView name
        , TextView value
        , TextView desc
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.value = value;
        this.desc = desc;
    }
    public abstract void setItem(@Nullable ProtectItem Item);
    @Nullable
    public ProtectItem getItem() {
        return mItem;
    }
    @NonNull
    public static SafeProtectDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned view to a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeProtectDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeProtectDetailItemBinding>inflate(inflater, R.layout.safe_protect_detail_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SafeProtectDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeProtectDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives a detached tree with no parent layout
        // parameters.
        return DataBindingUtil.<SafeProtectDetailItemBinding>inflate(inflater, R.layout.safe_protect_detail_item, null, false, bindingComponent);
    }
    public static SafeProtectDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SafeProtectDetailItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the lookup for the safe_protect_detail_item layout id producing this
        // binding type.
        return (SafeProtectDetailItemBinding)bind(bindingComponent, view, R.layout.safe_protect_detail_item);
    }
}
