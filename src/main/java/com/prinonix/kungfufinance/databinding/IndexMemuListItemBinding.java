/*
 * Gives typed access to the index_memu_list_item layout, whose only exposed view is a RecyclerView
 * named list. The static inflate overloads build a new view tree, and the bind overloads wrap a
 * root view that has already been inflated. Each overload without a DataBindingComponent passes
 * DataBindingUtil's default component to its fuller sibling. A concrete subclass does the actual
 * view lookup and rebinding.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;

public abstract class IndexMemuListItemBinding extends ViewDataBinding {

    /**
     * Public and final, so it refers to the same RecyclerView for the whole life of the binding.
     */
    @NonNull
    public final RecyclerView list;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
     * passes 0.
     */
    protected IndexMemuListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    @NonNull
    public static IndexMemuListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexMemuListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // The inflated tree is added to root only when attachToRoot is true.
        return (IndexMemuListItemBinding)DataBindingUtil
                .<IndexMemuListItemBinding>inflate(inflater, R.layout.index_memu_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IndexMemuListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexMemuListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a hierarchy.
        return (IndexMemuListItemBinding)DataBindingUtil.<IndexMemuListItemBinding>inflate(inflater, R.layout.index_memu_list_item,
                null, false, bindingComponent);
    }

    public static IndexMemuListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IndexMemuListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects which binding class ViewDataBinding creates. The view is expected
        // to be the root of a tree inflated from index_memu_list_item.
        return (IndexMemuListItemBinding)bind(bindingComponent, view, R.layout.index_memu_list_item);
    }
}
