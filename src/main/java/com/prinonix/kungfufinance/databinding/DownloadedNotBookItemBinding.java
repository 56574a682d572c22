/*
 * Declares the views and the two bindable inputs of a downloaded-book list row, together with
 * static factories that inflate the downloaded_not_book_item layout or attach to an existing view
 * of it. Subclasses supply setItem and setState, and the getters return the fields those setters
 * write. Every inflate overload ends in DataBindingUtil.inflate with that layout id. Both bind
 * overloads end in ViewDataBinding.bind with the same id, so the library's lookup chooses the
 * concrete binding.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.BatchDownloadItem;

public abstract class DownloadedNotBookItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView delete;
    @NonNull
    public final AppCompatTextView downloadState;
    @NonNull
    public final AppCompatTextView name;
    @NonNull
    public final AppCompatTextView size;
    @NonNull
    public final AppCompatTextView time;
    @NonNull
    public final AppCompatTextView title;
    /**
     * Last BatchDownloadItem passed to setItem; null until one is set.
     */
    @Bindable
    protected BatchDownloadItem mItem;
    /**
     * Status text written by setState and shown in downloadState.
     */
    @Bindable
    protected String mState;

    /**
     * The views arrive already located by the subclass; _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected DownloadedNotBookItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView delete
        , AppCompatTextView downloadState
        , AppCompatTextView name
        , AppCompatTextView size
        , AppCompatTextView time
        , AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.downloadState = downloadState;
        this.name = name;
        this.size = size;
        this.time = time;
        this.title = title;
    }
    /**
     * The implementation in this package stores the item, marks it dirty and requests a rebind, so
     * getItem returns it at once even before the views change.
     */
    public abstract void setItem(@Nullable BatchDownloadItem item);

    @Nullable
    public BatchDownloadItem getItem() {
        return mItem;
    }

    public abstract void setState(@Nullable String state);

    @Nullable
    public String getState() {
        return mState;
    }

    @NonNull
    public static DownloadedNotBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the four-argument overload does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DownloadedNotBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DownloadedNotBookItemBinding>inflate(inflater, R.layout.downloaded_not_book_item, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static DownloadedNotBookItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends with a null parent and attachToRoot false, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DownloadedNotBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    public static DownloadedNotBookItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DownloadedNotBookItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from downloaded_not_book_item; the layout id
        // lets the library pick the matching binding class.
        return (DownloadedNotBookItemBinding)bind(bindingComponent, view, R.layout.downloaded_not_book_item);
    }
}
