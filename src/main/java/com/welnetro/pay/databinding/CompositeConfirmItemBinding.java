/*
 * Gives typed access to the composite_confirm_item layout: a divider, an image, name and price
 * texts, and the bound Composite.Item. The inflate and bind overloads all end in a single
 * DataBindingUtil or ViewDataBinding call, using the default component when none is passed. The
 * concrete subclass supplies the located views through the constructor and implements setItem,
 * which pushes a new item into the views.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.welnetro.pay.R;
import com.welnetro.pay.model.Composite;

public abstract class CompositeConfirmItemBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;
    /**
     * The item last passed to setItem, null until set; the subclass reads it during each rebind.
     */
    @Bindable
    protected Composite.Item mItem;

    /**
     * Only the subclass calls this, passing views it has already found in the inflated tree.
     */
    protected CompositeConfirmItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , View divider, ImageView image, TextView name, TextView price
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.image = image;
        this.name = name;
        this.price = price;
    }
    /**
     * The subclass implements this so that storing the item also schedules a rebind.
     */
    public abstract void setItem(@Nullable Composite.Item item);
    @Nullable
    public Composite.Item getItem() {
        return mItem;
    }
    @NonNull
    public static CompositeConfirmItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the inflated view to root; false only borrows root's layout
     * parameters.
     */
    @NonNull
    public static CompositeConfirmItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return ((CompositeConfirmItemBinding)android.databinding.DataBindingUtil.<com.welnetro.pay.databinding.CompositeConfirmItemBinding>inflate(inflater, R.layout.composite_confirm_item, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static CompositeConfirmItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the returned root view is detached.
     */
    @NonNull
    public static CompositeConfirmItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return ((CompositeConfirmItemBinding)android.databinding.DataBindingUtil.<com.welnetro.pay.databinding.CompositeConfirmItemBinding>inflate(inflater, R.layout.composite_confirm_item, null, false, bindingComponent));
    }
    public static CompositeConfirmItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from composite_confirm_item.
     */
    public static CompositeConfirmItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CompositeConfirmItemBinding)bind(bindingComponent, view, R.layout.composite_confirm_item);
    }
}
