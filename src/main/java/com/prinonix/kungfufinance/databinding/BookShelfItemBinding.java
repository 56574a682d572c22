/*
 * Defines the typed view handle for book_shelf_item, which shows one Book through a CardView
 * reference and a name TextView. Instances come from the inflate overloads or bind, each passing
 * R.layout.book_shelf_item to DataBindingUtil. The abstract setBook is implemented by a subclass
 * that records the change and schedules a rebind, and getBook returns the stored Book.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Book;

public abstract class BookShelfItemBinding extends ViewDataBinding {

    /**
     * The Book to display; it is null until setBook is called.
     */
    @Bindable
    protected Book mBook;
    /**
     * image is the CardView container; the thumbnail itself is bound by the subclass to a separate
     * ImageView that this class does not expose.
     */
    @NonNull
    public final CardView image;
    @NonNull
    public final TextView name;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * implementation passes 0.
     */
    protected BookShelfItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CardView image, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.name = name;
    }

    public abstract void setBook(@Nullable Book book);

    @Nullable
    public Book getBook() {
        return mBook;
    }

    /**
     * The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static BookShelfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BookShelfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BookShelfItemBinding>inflate(inflater, R.layout.book_shelf_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BookShelfItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller has to attach the returned
     * root view.
     */
    @NonNull
    public static BookShelfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BookShelfItemBinding>inflate(inflater, R.layout.book_shelf_item, null, false, bindingComponent);
    }
    public static BookShelfItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from book_shelf_item.
     */
    public static BookShelfItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (BookShelfItemBinding)bind(bindingComponent, view, R.layout.book_shelf_item);
    }
}
