/*
 * Defines the typed view handle for book_teacher_head, holding one Book and six view references:
 * author, channelPrice, finished, image, name and price. Instances come from the inflate overloads
 * or bind, each passing R.layout.book_teacher_head to DataBindingUtil. Storing the Book and
 * pushing it to the views is left to a subclass through the abstract setBook. This class only
 * keeps the references and returns the current Book.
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

public abstract class BookTeacherHeadBinding extends ViewDataBinding {

    /**
     * Null until setBook runs; getBook returns it unchanged.
     */
    @Bindable
    protected Book mBook;
    /**
     * Each view reference is final and set once by the constructor from the inflated layout.
     */
    @NonNull
    public final TextView author;
    @NonNull
    public final TextView channelPrice;
    @NonNull
    public final TextView finished;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will track.
     */
    protected BookTeacherHeadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView author, TextView channelPrice, TextView finished, ImageView image, TextView name, TextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.author = author;
        this.channelPrice = channelPrice;
        this.finished = finished;
        this.image = image;
        this.name = name;
        this.price = price;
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
    public static BookTeacherHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BookTeacherHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BookTeacherHeadBinding>inflate(inflater, R.layout.book_teacher_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BookTeacherHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller attaches the root view.
     */
    @NonNull
    public static BookTeacherHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BookTeacherHeadBinding>inflate(inflater, R.layout.book_teacher_head, null, false, bindingComponent);
    }
    public static BookTeacherHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from book_teacher_head.
     */
    public static BookTeacherHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (BookTeacherHeadBinding)bind(bindingComponent, view, R.layout.book_teacher_head);
    }
}
