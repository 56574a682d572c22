/*
 * Declares the binding for the book_download_item layout. It has six view references a caller can
 * use directly and two bindable values, a BatchDownloadItem and a state string, whose setters a
 * subclass supplies. The static inflate and bind factories all resolve against
 * R.layout.book_download_item, and the overloads without a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent(). A caller gets an instance from a factory, then pushes
 * data in through setItem and setState.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.bean.BatchDownloadItem;

public abstract class BookDownloadItemBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkbox;
    @NonNull
    public final AppCompatTextView downloadState;
    @NonNull
    public final AppCompatImageView icCheck;
    @NonNull
    public final AppCompatTextView size;
    @NonNull
    public final AppCompatTextView time;
    @NonNull
    public final AppCompatTextView title;
    /**
     * Backing value for getItem; the subclass writes it in setItem, which also schedules a rebind.
     */
    @Bindable
    protected BatchDownloadItem mItem;
    @Bindable
    protected String mState;

    /**
     * Keeps the view references the subclass pulls out of the inflated layout; localFieldCount
     * goes straight to ViewDataBinding.
     */
    protected BookDownloadItemBinding(DataBindingComponent bindingComponent, android.view.View root, int localFieldCount,
                                      AppCompatCheckBox checkbox, AppCompatTextView downloadState, AppCompatImageView icCheck, AppCompatTextView size,
                                      AppCompatTextView time, AppCompatTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.checkbox = checkbox;
        this.downloadState = downloadState;
        this.icCheck = icCheck;
        this.size = size;
        this.time = time;
        this.title = title;
    }


    @Nullable
    public BatchDownloadItem getItem() {
        return mItem;
    }

    /**
     * Abstract so the implementation can both store the value and flag the dependent views for
     * rebinding; the getter above only reads the stored field.
     */
    public abstract void setItem(@Nullable BatchDownloadItem item);

    @Nullable
    public String getState() {
        return mState;
    }

    /**
     * Same pattern as setItem, but for the download state text.
     */
    public abstract void setState(@Nullable String State);


    @NonNull
    public static BookDownloadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookDownloadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<BookDownloadItemBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.book_download_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BookDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root comes back detached and without
     * container layout params; the caller must add it.
     */
    @NonNull
    public static BookDownloadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<BookDownloadItemBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.book_download_item, null, false, bindingComponent);
    }

    public static BookDownloadItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view instead of inflating one; the cast assumes the view was
     * inflated from book_download_item.
     */
    public static BookDownloadItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (BookDownloadItemBinding) bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.book_download_item);
    }
}
