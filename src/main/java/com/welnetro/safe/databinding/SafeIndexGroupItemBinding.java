/*
 * Declares the binding type for the safe_index_group_item layout, with name and tip text views and
 * the IndexGroup they show. The inflate overloads create the layout through DataBindingUtil, under
 * a given parent or detached, using the default or a supplied DataBindingComponent. bind wraps an
 * inflated view, and SafeIndexGroupItemBindingImpl provides setItem.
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
import com.welnetro.safe.model.IndexGroup;

public abstract class SafeIndexGroupItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView tip;
    /**
     * Holds the IndexGroup last passed to setItem, possibly null; getItem returns it as is.
     */
    @Bindable
    protected IndexGroup mItem;

    protected SafeIndexGroupItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView name
        , TextView tip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.tip = tip;
    }
    public abstract void setItem(@Nullable IndexGroup Item);
    @Nullable
    public IndexGroup getItem() {
        return mItem;
    }
    /**
     * Delegates with the default component; attachToRoot true adds the new layout to root.
     */
    @NonNull
    public static SafeIndexGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeIndexGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeIndexGroupItemBinding>inflate(inflater, R.layout.safe_index_group_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SafeIndexGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and with attachToRoot false, so the caller adds the returned root
     * to a container.
     */
    @NonNull
    public static SafeIndexGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeIndexGroupItemBinding>inflate(inflater, R.layout.safe_index_group_item, null, false, bindingComponent);
    }
    public static SafeIndexGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects the root of a safe_index_group_item layout and casts the binding that the base bind
     * gives for that layout id.
     */
    public static SafeIndexGroupItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SafeIndexGroupItemBinding)bind(bindingComponent, view, R.layout.safe_index_group_item);
    }
}
