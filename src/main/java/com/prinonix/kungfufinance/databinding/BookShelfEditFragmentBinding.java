/*
 * Abstract binding for the book_shelf_edit_fragment layout that exposes a RecyclerView and a
 * remove text view and has no bindable variables. The static inflate and bind overloads reach
 * DataBindingUtil with this layout's id and use the default component when none is passed.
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
 * Binding for the book_shelf_edit_fragment layout (written like its generated neighbours, from what its screens use).
 */
public abstract class BookShelfEditFragmentBinding extends ViewDataBinding {
    /**
     * Both views are supplied once by the subclass constructor and are final, so callers can set
     * adapters or listeners on them directly.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView remove;

    protected BookShelfEditFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView list, android.support.v7.widget.AppCompatTextView remove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.remove = remove;
    }

    @NonNull
    public static BookShelfEditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults to the shared binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookShelfEditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<BookShelfEditFragmentBinding>inflate(inflater, R.layout.book_shelf_edit_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static BookShelfEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookShelfEditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached from any parent; the caller must attach the returned root.
        return DataBindingUtil.<BookShelfEditFragmentBinding>inflate(inflater, R.layout.book_shelf_edit_fragment, null, false, component);
    }

    public static BookShelfEditFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BookShelfEditFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Finds the binding for a view inflated from this layout; the cast assumes that layout
        // maps to this class.
        return (BookShelfEditFragmentBinding) bind(component, view, R.layout.book_shelf_edit_fragment);
    }
}
