/*
 * Declares the binding type for the bookshelf_index_item_item layout. It carries one bindable Book
 * called item and no public view fields. getItem returns the stored Book, and setItem is left to
 * the subclass, which writes the field and schedules the view update. The inflate and bind
 * overloads route through DataBindingUtil with this layout id and the default component when none
 * is given. The parentless forms do not attach the inflated root.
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
 * Binding for the bookshelf_index_item_item layout (written like its generated neighbours, from what its screens use).
 */
public abstract class BookshelfIndexItemItemBinding extends ViewDataBinding {
    @Bindable
    protected com.prinonix.kungfufinance.bean.Book mItem;

    protected BookshelfIndexItemItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation must store the Book in mItem and trigger a rebind, so that the views
     * follow the new value.
     */
    public abstract void setItem(@Nullable com.prinonix.kungfufinance.bean.Book Item);

    @Nullable
    public com.prinonix.kungfufinance.bean.Book getItem() {
        return mItem;
    }

    @NonNull
    public static BookshelfIndexItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookshelfIndexItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<BookshelfIndexItemItemBinding>inflate(inflater, R.layout.bookshelf_index_item_item, root, attachToRoot, component);
    }

    @NonNull
    public static BookshelfIndexItemItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookshelfIndexItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the root is returned detached.
        return DataBindingUtil.<BookshelfIndexItemItemBinding>inflate(inflater, R.layout.bookshelf_index_item_item, null, false, component);
    }

    public static BookshelfIndexItemItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BookshelfIndexItemItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the view having been inflated from bookshelf_index_item_item.
        return (BookshelfIndexItemItemBinding) bind(component, view, R.layout.bookshelf_index_item_item);
    }
}
