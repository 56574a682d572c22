/*
 * Declares the binding for the book_head layout: twelve public view references, one bindable Book
 * whose setter a subclass supplies, and static factories that inflate or bind R.layout.book_head.
 * The factories without a DataBindingComponent fall back to DataBindingUtil.getDefaultComponent(),
 * and the two-argument inflate passes a null parent with attachToRoot false. Callers reach views
 * such as expandCollapse, downloadAll and batchDownload through the public fields. They push data
 * in with setBook, after which the subclass refreshes the bound views' text, image and visibility.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.prinonix.kungfufinance.bean.Book;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public abstract class BookHeadBinding extends android.databinding.ViewDataBinding {
    /**
     * The view fields are final and set once in the constructor, so each one keeps pointing at the
     * same inflated view for the binding's lifetime.
     */
    @NonNull
    public final android.widget.TextView author;
    @NonNull
    public final android.widget.TextView batchDownload;
    @NonNull
    public final android.widget.TextView channelPrice;
    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.TextView downloadAll;
    @NonNull
    public final ImageButton expandCollapse;
    @NonNull
    public final android.widget.TextView expandableText;
    @NonNull
    public final android.widget.TextView finished;
    @NonNull
    public final android.widget.ImageView image;
    /**
     * layoutExpand is an ExpandableTextView from the expandabletextview library; expandableText
     * and expandCollapse are exposed as separate fields beside it.
     */
    @NonNull
    public final ExpandableTextView layoutExpand;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView price;
    /**
     * Read by getBook and written by the subclass's setBook.
     */
    @Bindable
    protected Book mBook;

    /**
     * The parameters arrive in the same order as the fields; the subclass casts each one from its
     * bindings array.
     */
    protected BookHeadBinding(DataBindingComponent bindingComponent, android.view.View root, int localFieldCount,
                              android.widget.TextView author, android.widget.TextView batchDownload, android.widget.TextView channelPrice,
                              View divider, android.widget.TextView downloadAll, ImageButton expandCollapse,
                              android.widget.TextView expandableText, android.widget.TextView finished, android.widget.ImageView image,
                              ExpandableTextView layoutExpand, android.widget.TextView name, android.widget.TextView price) {
        super(bindingComponent, root, localFieldCount);
        this.author = author;
        this.batchDownload = batchDownload;
        this.channelPrice = channelPrice;
        this.divider = divider;
        this.downloadAll = downloadAll;
        this.expandCollapse = expandCollapse;
        this.expandableText = expandableText;
        this.finished = finished;
        this.image = image;
        this.layoutExpand = layoutExpand;
        this.name = name;
        this.price = price;
    }


    @Nullable
    public Book getBook() {
        return mBook;
    }

    /**
     * Abstract so the implementation can store the book and flag the views for rebinding in one
     * step.
     */
    public abstract void setBook(@Nullable Book book);


    @NonNull
    public static BookHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<BookHeadBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.book_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BookHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root view comes back detached and without container layout
        // params.
        return android.databinding.DataBindingUtil.<BookHeadBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.book_head, null, false, bindingComponent);
    }

    public static BookHeadBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from book_head.
     */
    public static BookHeadBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (BookHeadBinding) bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.book_head);
    }
}
