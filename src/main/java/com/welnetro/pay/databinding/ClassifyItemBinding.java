/*
 * Gives typed access to the classify_item layout: the name TextView, the bound Classify item, a
 * select flag and static factories. The inflate and bind overloads all end in a single
 * DataBindingUtil or ViewDataBinding call, using the default binding component when none is given.
 * The concrete subclass passes the view in through the constructor and implements both setters.
 */
package com.welnetro.pay.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.pay.R;
import com.welnetro.pay.model.Classify;

public abstract class ClassifyItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    /**
     * Last item passed to setItem, null until set; the subclass reads it when it rebinds.
     */
    @Bindable
    protected Classify mItem;
    /**
     * Last value passed to setSelect; false until set.
     */
    @Bindable
    protected boolean mSelect;

    /**
     * Only the subclass calls this, passing the name view it located in the inflated tree.
     */
    protected ClassifyItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView name
    ) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
    }
    public abstract void setItem(@Nullable Classify item);
    @Nullable
    public Classify getItem() {
        return mItem;
    }
    /**
     * How the flag is applied is left to the subclass; this base only stores and returns it
     * through the getter.
     */
    public abstract void setSelect(boolean select);
    public boolean getSelect() {
        return mSelect;
    }
    @NonNull
    public static ClassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the inflated view to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static ClassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return ((ClassifyItemBinding)android.databinding.DataBindingUtil.<com.welnetro.pay.databinding.ClassifyItemBinding>inflate(inflater, R.layout.classify_item, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static ClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned root is detached.
     */
    @NonNull
    public static ClassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return ((ClassifyItemBinding)android.databinding.DataBindingUtil.<com.welnetro.pay.databinding.ClassifyItemBinding>inflate(inflater, R.layout.classify_item, null, false, bindingComponent));
    }
    public static ClassifyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from classify_item.
     */
    public static ClassifyItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ClassifyItemBinding)bind(bindingComponent, view, R.layout.classify_item);
    }
}
