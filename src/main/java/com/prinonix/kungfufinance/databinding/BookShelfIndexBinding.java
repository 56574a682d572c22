/*
 * Defines the typed view handle for the book_shelf_index layout: four Book slots, each paired with
 * a count TextView and an ImageView whose final references the constructor fills once. Callers get
 * an instance through the inflate overloads or bind. Each of these goes through DataBindingUtil
 * with R.layout.book_shelf_index and, unless given one, the default DataBindingComponent. The
 * abstract setters are implemented by a subclass that stores the Book, marks it dirty and
 * schedules a rebind, while the getters just return the stored field.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Book;

public abstract class BookShelfIndexBinding extends ViewDataBinding {

    /**
     * Holds the Book shown in slot 2, written by setBook2 so the subclass can flag it dirty; it is
     * null until set.
     */
    @Bindable
    protected Book mBook2;

    @Bindable
    protected Book mBook3;

    @Bindable
    protected Book mBook4;

    @Bindable
    protected Book mBook1;
    /**
     * Count N and image N belong to the same slot as mBookN, as the subclass's executeBindings
     * pairs them.
     */
    @NonNull
    public final TextView count1;
    @NonNull
    public final TextView count2;
    @NonNull
    public final TextView count3;
    @NonNull
    public final TextView count4;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ImageView image3;
    @NonNull
    public final ImageView image4;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the implementation
     * shown passes 0.
     */
    protected BookShelfIndexBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView count1, TextView count2, TextView count3, TextView count4, ImageView image1, ImageView image2, ImageView image3, ImageView image4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count1 = count1;
        this.count2 = count2;
        this.count3 = count3;
        this.count4 = count4;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
    }

    public abstract void setBook2(@Nullable Book book);

    @Nullable
    public Book getBook2() {
        return mBook2;
    }

    public abstract void setBook3(@Nullable Book book);

    @Nullable
    public Book getBook3() {
        return mBook3;
    }

    public abstract void setBook4(@Nullable Book book);

    @Nullable
    public Book getBook4() {
        return mBook4;
    }

    public abstract void setBook1(@Nullable Book book);

    @Nullable
    public Book getBook1() {
        return mBook1;
    }

    /**
     * The overloads that take no component fall back to DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static BookShelfIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BookShelfIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BookShelfIndexBinding>inflate(inflater, R.layout.book_shelf_index, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BookShelfIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view itself.
     */
    @NonNull
    public static BookShelfIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BookShelfIndexBinding>inflate(inflater, R.layout.book_shelf_index, null, false, bindingComponent);
    }
    public static BookShelfIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from book_shelf_index.
     */
    public static BookShelfIndexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (BookShelfIndexBinding)bind(bindingComponent, view, R.layout.book_shelf_index);
    }
}
