/*
 * Declares the binding type for the search_item layout. It exposes three views as public final
 * fields, fixed once by the constructor, and one nullable AllSearch variable. Its static factories
 * inflate or bind that layout through DataBindingUtil.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;

/**
 * Binding for the search_item layout (written like its generated neighbours).
 */
public abstract class SearchItemBinding extends ViewDataBinding {
    /**
     * These view fields are set once in the constructor and never reassigned, so callers can keep
     * the references for the binding's lifetime.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatTextView appCompatTextView8;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView delete;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * The last value given to setItem, which getItem returns as is.
     */
    @Bindable
    protected com.prinonix.kungfufinance.bean.AllSearch mItem;

    /**
     * The local field count is passed through to ViewDataBinding, which sizes its per-field
     * observer tracking from it.
     */
    protected SearchItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.AppCompatTextView appCompatTextView8, android.support.v7.widget.AppCompatImageView delete, android.support.v7.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView8 = appCompatTextView8;
        this.delete = delete;
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(@Nullable com.prinonix.kungfufinance.bean.AllSearch Item);

    @Nullable
    public com.prinonix.kungfufinance.bean.AllSearch getItem() {
        return mItem;
    }

    @NonNull
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set with DataBindingUtil.setDefaultComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SearchItemBinding>inflate(inflater, R.layout.search_item, root, attachToRoot, component);
    }

    @NonNull
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the root's layout_ attributes are not turned into layout parameters. To
        // keep them without adding the view, pass a parent with attachToRoot false.
        return DataBindingUtil.<SearchItemBinding>inflate(inflater, R.layout.search_item, null, false, component);
    }

    public static SearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view already inflated from search_item. The cast assumes that layout.
        return (SearchItemBinding) bind(component, view, R.layout.search_item);
    }
}
