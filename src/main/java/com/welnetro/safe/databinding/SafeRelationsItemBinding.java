/*
 * Connects the safe_relations_item layout to one Relations value and exposes the layout's
 * RecyclerView. The static inflate and bind methods produce an instance of the concrete subclass.
 * setItem, implemented there, stores the value and schedules a rebind.
 */
package com.welnetro.safe.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.welnetro.safe.R;
import com.welnetro.safe.model.Relations;

public abstract class SafeRelationsItemBinding extends ViewDataBinding {
    /**
     * RecyclerView taken from the layout when the binding is built; callers reach it through this
     * field.
     */
    @NonNull
    public final RecyclerView list;
    /**
     * Last Relations passed to setItem, or null until one is passed; getItem returns this
     * reference unchanged.
     */
    @Bindable
    protected Relations mItem;

    protected SafeRelationsItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
    /**
     * Implemented by the subclass, which also marks the item dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable Relations Item);
    @Nullable
    public Relations getItem() {
        return mItem;
    }
    /**
     * A non-null root with attachToRoot false lets the parent supply layout parameters without
     * adding the view to it.
     */
    @NonNull
    public static SafeRelationsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeRelationsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeRelationsItemBinding>inflate(inflater, R.layout.safe_relations_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SafeRelationsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root view is not attached and must be added to a container
     * by the caller.
     */
    @NonNull
    public static SafeRelationsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeRelationsItemBinding>inflate(inflater, R.layout.safe_relations_item, null, false, bindingComponent);
    }
    public static SafeRelationsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from safe_relations_item and casts the base-class result to
     * this type.
     */
    public static SafeRelationsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SafeRelationsItemBinding)bind(bindingComponent, view, R.layout.safe_relations_item);
    }
}
