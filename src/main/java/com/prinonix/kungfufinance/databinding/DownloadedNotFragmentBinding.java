/*
 * Holds references to the views of the downloaded_not_fragment layout: a top RelativeLayout, a
 * divider, start and delete controls, and a BaseRecyclerView list. It has no bindable variables,
 * so its only roles are to carry these views and to create the binding. Each inflate overload ends
 * in DataBindingUtil.inflate and each bind overload ends in ViewDataBinding.bind, both with that
 * layout id.
 */
package com.prinonix.kungfufinance.databinding;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseRecyclerView;

public abstract class DownloadedNotFragmentBinding extends ViewDataBinding {
    /**
     * Plain View, so any view type placed under the divider id is accepted.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView icStart;
    @NonNull
    public final LinearLayout layoutDelete;
    @NonNull
    public final LinearLayout layoutStart;
    /**
     * Container for the start and delete controls; the subclass finds it by id.
     */
    @NonNull
    public final RelativeLayout layoutTop;
    /**
     * BaseRecyclerView rather than a plain RecyclerView, so the view under this id in the layout
     * must be that class or the cast in the subclass fails.
     */
    @NonNull
    public final BaseRecyclerView list;
    @NonNull
    public final AppCompatTextView textStart;

    /**
     * All views are found by the subclass and passed in ready; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected DownloadedNotFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View divider
        , AppCompatImageView icStart
        , LinearLayout layoutDelete
        , LinearLayout layoutStart
        , RelativeLayout layoutTop
        , BaseRecyclerView list
        , AppCompatTextView textStart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.icStart = icStart;
        this.layoutDelete = layoutDelete;
        this.layoutStart = layoutStart;
        this.layoutTop = layoutTop;
        this.list = list;
        this.textStart = textStart;
    }
    @NonNull
    public static DownloadedNotFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DownloadedNotFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DownloadedNotFragmentBinding>inflate(inflater, R.layout.downloaded_not_fragment, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static DownloadedNotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DownloadedNotFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false; the caller must attach getRoot() itself.
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    public static DownloadedNotFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DownloadedNotFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when view was inflated from downloaded_not_fragment, whose layout id
        // selects the binding class.
        return (DownloadedNotFragmentBinding)bind(bindingComponent, view, R.layout.downloaded_not_fragment);
    }
}
