/*
 * Abstract binding for the book_shelf_edit_item layout that exposes its check box and holds a Book
 * and a boolean check state for a subclass to bind. The static inflate and bind overloads resolve
 * through DataBindingUtil with this layout's id and use the default component when none is given.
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
 * Binding for the book_shelf_edit_item layout (written like its generated neighbours, from what its screens use).
 */
public abstract class BookShelfEditItemBinding extends ViewDataBinding {
    /**
     * Set once from the views the subclass mapped; final for the binding's lifetime.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox checkbox;
    @Bindable
    protected com.prinonix.kungfufinance.bean.Book mBook;
    /**
     * A primitive, so it reads false until setCheck runs, whereas mBook reads null until setBook
     * runs.
     */
    @Bindable
    protected boolean mCheck;

    protected BookShelfEditItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.AppCompatCheckBox checkbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
    }

    public abstract void setBook(@Nullable com.prinonix.kungfufinance.bean.Book Book);

    @Nullable
    public com.prinonix.kungfufinance.bean.Book getBook() {
        return mBook;
    }

    /**
     * The subclass implements the update; this class keeps only the field that getCheck reads.
     */
    public abstract void setCheck(boolean Check);

    public boolean getCheck() {
        return mCheck;
    }

    @NonNull
    public static BookShelfEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookShelfEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<BookShelfEditItemBinding>inflate(inflater, R.layout.book_shelf_edit_item, root, attachToRoot, component);
    }

    @NonNull
    public static BookShelfEditItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookShelfEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Returns an unattached root; the caller adds it to a parent.
        return DataBindingUtil.<BookShelfEditItemBinding>inflate(inflater, R.layout.book_shelf_edit_item, null, false, component);
    }

    public static BookShelfEditItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BookShelfEditItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the layout id maps to this class, so the view must come from this
        // layout.
        return (BookShelfEditItemBinding) bind(component, view, R.layout.book_shelf_edit_item);
    }
}
