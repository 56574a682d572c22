/*
 * Declares the binding for the book_item layout: five public view references, one bindable Book
 * stored in mItem, and static inflate and bind factories tied to R.layout.book_item. The overloads
 * without a DataBindingComponent use DataBindingUtil.getDefaultComponent(). The subclass supplies
 * setItem, which is the path by which a book's data reaches the views.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.bean.Book;

public abstract class BookItemBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView author;
    @NonNull
    public final android.widget.TextView brief;
    @NonNull
    public final android.widget.TextView free;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView name;
    /**
     * Read by getItem; written by the subclass's setItem.
     */
    @Bindable
    protected Book mItem;

    /**
     * Each view arrives as a constructor argument and is stored once in a final field.
     */
    protected BookItemBinding(DataBindingComponent bindingComponent, android.view.View root, int localFieldCount,
                              android.widget.TextView author, android.widget.TextView brief, android.widget.TextView free,
                              android.widget.ImageView image, android.widget.TextView name) {
        super(bindingComponent, root, localFieldCount);
        this.author = author;
        this.brief = brief;
        this.free = free;
        this.image = image;
        this.name = name;
    }


    @Nullable
    public Book getItem() {
        return mItem;
    }

    /**
     * Abstract because storing the value alone would not refresh the views; the implementation
     * also marks them dirty.
     */
    public abstract void setItem(@Nullable Book item);


    @NonNull
    public static BookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<BookItemBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.book_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BookItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false means the returned root is detached.
        return android.databinding.DataBindingUtil.<BookItemBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.book_item, null, false, bindingComponent);
    }

    public static BookItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from book_item.
     */
    public static BookItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (BookItemBinding) bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.book_item);
    }
}
