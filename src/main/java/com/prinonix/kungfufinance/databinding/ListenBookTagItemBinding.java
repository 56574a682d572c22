/*
 * Gives callers a typed way to inflate or attach the listen_book_tag_item layout through Android
 * data binding, exposes its name view and holds the Tag variable. Every inflate and bind overload
 * ends in DataBindingUtil.inflate or ViewDataBinding's bind with R.layout.listen_book_tag_item,
 * using DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass
 * must implement setItem, and getItem only returns what was last stored in mItem.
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
 * Binding for the listen_book_tag_item layout (written like its generated neighbours, from what its screens use).
 */
public abstract class ListenBookTagItemBinding extends ViewDataBinding {
    /**
     * The tag name text view from the layout, set once in the constructor.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatTextView name;
    @Bindable
    protected com.prinonix.kungfufinance.bean.Tag mItem;

    protected ListenBookTagItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.AppCompatTextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }

    /**
     * Implementations must store the value in mItem so that getItem returns it.
     */
    public abstract void setItem(@Nullable com.prinonix.kungfufinance.bean.Tag Item);

    @Nullable
    public com.prinonix.kungfufinance.bean.Tag getItem() {
        // Returns null until an item has been set.
        return mItem;
    }

    @NonNull
    public static ListenBookTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListenBookTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.<ListenBookTagItemBinding>inflate(inflater, R.layout.listen_book_tag_item, root, attachToRoot, component);
    }

    @NonNull
    public static ListenBookTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListenBookTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the view comes back detached.
        return DataBindingUtil.<ListenBookTagItemBinding>inflate(inflater, R.layout.listen_book_tag_item, null, false, component);
    }

    public static ListenBookTagItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListenBookTagItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated listen_book_tag_item; the cast relies on the
        // library returning this type for that id.
        return (ListenBookTagItemBinding) bind(component, view, R.layout.listen_book_tag_item);
    }
}
