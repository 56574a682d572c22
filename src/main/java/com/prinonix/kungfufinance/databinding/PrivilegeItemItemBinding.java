/*
 * Abstract binding for the privilege list row, holding an arrow image, a name text and a state
 * text plus one bindable PrivilegeItem. Every inflate and bind overload ends in DataBindingUtil
 * with R.layout.privilege_item_item and casts the result to this type. The overloads substitute
 * the default component when none is passed. Storing the item and refreshing the views is left to
 * the subclass's setItem.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.PrivilegeItem;

/**
 * Base class for inflated data layouts.
 */
public abstract class PrivilegeItemItemBinding extends ViewDataBinding {

    /**
     * Views arrive already cast by the subclass and are fixed here for the binding's lifetime.
     */
    protected PrivilegeItemItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , AppCompatImageView icArrowRight
        , AppCompatTextView name
        , AppCompatTextView state
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.icArrowRight = icArrowRight;
        this.name = name;
        this.state = state;
    }

    /**
     * The subclass implements this to trigger a rebind; getItem only returns the stored item,
     * which may be null.
     */
    public abstract void setItem(@Nullable PrivilegeItem item);
    @Nullable
    public PrivilegeItem getItem() {
        return mItem;
    }
    @Bindable
    protected PrivilegeItem mItem;

    @NonNull
    public static PrivilegeItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivilegeItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast depends on this layout being bound by a subclass of this type.
        return (PrivilegeItemItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.privilege_item_item, root, attachToRoot, component);
    }
    @Nullable
    public static PrivilegeItemItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflater-only form, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivilegeItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attachment, so the caller must attach the row.
        return (PrivilegeItemItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.privilege_item_item, null, false, component);
    }
    @NonNull
    public static PrivilegeItemItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivilegeItemItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Looks up the binding for an existing view under this layout id.
        return (PrivilegeItemItemBinding)bind(component, view, R.layout.privilege_item_item);
    }
    @NonNull
    public final AppCompatImageView icArrowRight;
    @NonNull
    public final AppCompatTextView name;
    @NonNull
    public final AppCompatTextView state;
}
