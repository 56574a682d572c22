/*
 * Declares the binding type for the safe_gene_text_item layout, holding its name and value text
 * views and the Gene they show. The static inflate overloads build it through DataBindingUtil,
 * with or without a parent and with the default or a given DataBindingComponent. bind attaches it
 * to a view that is already inflated, and SafeGeneTextItemBindingImpl supplies setItem.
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
import com.welnetro.safe.model.Gene;

public abstract class SafeGeneTextItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView value;
    /**
     * Written by setItem in the subclass; getItem returns the last value set, which may be null.
     */
    @Bindable
    protected Gene mItem;

    protected SafeGeneTextItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView name
        , TextView value
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.value = value;
    }
    public abstract void setItem(@Nullable Gene Item);
    @Nullable
    public Gene getItem() {
        return mItem;
    }
    /**
     * Passes the default component from DataBindingUtil; with attachToRoot true, the new layout is
     * added to root.
     */
    @NonNull
    public static SafeGeneTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeGeneTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeGeneTextItemBinding>inflate(inflater, R.layout.safe_gene_text_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SafeGeneTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    @NonNull
    public static SafeGeneTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SafeGeneTextItemBinding>inflate(inflater, R.layout.safe_gene_text_item, null, false, bindingComponent);
    }
    public static SafeGeneTextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects the root view of a safe_gene_text_item layout and casts the binding that the base
     * bind returns for that layout id.
     */
    public static SafeGeneTextItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SafeGeneTextItemBinding)bind(bindingComponent, view, R.layout.safe_gene_text_item);
    }
}
