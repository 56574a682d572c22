/*
 * Gives typed access to the money_safe_picture_item layout: one ImageView held as a final field,
 * and an IndexItem variable whose setter the subclass supplies so it can mark the binding dirty
 * and notify listeners. The inflate overloads build the layout and its binding through
 * DataBindingUtil, under a given parent or with none. The bind overloads wrap a view already
 * inflated from that layout. Overloads without a DataBindingComponent use the default one.
 */
package com.welnetro.money.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.welnetro.money.R;
import com.welnetro.safe.model.IndexItem;

/**
 * Binding base for layout money_safe_picture_item, as the data-binding compiler writes it: one field per view with
 * an id, in name order.
 */
public abstract class SafePictureItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @Bindable
    protected IndexItem mItem;

    protected SafePictureItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /**
     * The subclass stores the item, marks it dirty and schedules a rebind.
     */
    public abstract void setItem(@Nullable IndexItem item);

    @Nullable
    public IndexItem getItem() {
        return mItem;
    }

    @NonNull
    public static SafePictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SafePictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingSafePictureItemBindingomponent) {
        // Inflates the view tree and creates the binding in one call; with attachToRoot true the
        // root view is added to root.
        return DataBindingUtil.<SafePictureItemBinding>inflate(inflater, R.layout.money_safe_picture_item, root, attachToRoot, bindingSafePictureItemBindingomponent);
    }

    @NonNull
    public static SafePictureItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SafePictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingSafePictureItemBindingomponent) {
        return DataBindingUtil.<SafePictureItemBinding>inflate(inflater, R.layout.money_safe_picture_item, null, false, bindingSafePictureItemBindingomponent);
    }

    public static SafePictureItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SafePictureItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingSafePictureItemBindingomponent) {
        return (SafePictureItemBinding) bind(bindingSafePictureItemBindingomponent, view, R.layout.money_safe_picture_item);
    }
}
