/*
 * Declares the binding for a batch-delete row. It has public references to the author text view
 * and the check box, plus one bindable DownloadAudio item with a getter and a setter left to the
 * subclass. Every static inflate and bind overload ends in DataBindingUtil with the
 * batch_delete_item layout. Where the caller omits them, they fill in the default component or a
 * null, unattached parent. Callers inflate or bind a row through these, then call setItem with the
 * audio entry.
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
 * Binding for the batch_delete_item layout (written like its generated neighbours, from what its screens use).
 */
public abstract class BatchDeleteItemBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.AppCompatTextView author;
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox check;
    /**
     * Null until setItem is called; getItem returns it as stored.
     */
    @Bindable
    protected com.prinonix.kungfufinance.bean.DownloadAudio mItem;

    protected BatchDeleteItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.AppCompatTextView author, android.support.v7.widget.AppCompatCheckBox check) {
        super(_bindingComponent, _root, _localFieldCount);
        this.author = author;
        this.check = check;
    }

    /**
     * Implementations store the item and schedule a rebind rather than updating views at once.
     */
    public abstract void setItem(@Nullable com.prinonix.kungfufinance.bean.DownloadAudio Item);

    @Nullable
    public com.prinonix.kungfufinance.bean.DownloadAudio getItem() {
        return mItem;
    }

    @NonNull
    public static BatchDeleteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BatchDeleteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Passing a parent with attachToRoot false gives the row that parent's layout params
        // without adding it to the parent.
        return DataBindingUtil.<BatchDeleteItemBinding>inflate(inflater, R.layout.batch_delete_item, root, attachToRoot, component);
    }

    @NonNull
    public static BatchDeleteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BatchDeleteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<BatchDeleteItemBinding>inflate(inflater, R.layout.batch_delete_item, null, false, component);
    }

    public static BatchDeleteItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BatchDeleteItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view is the root of a batch_delete_item layout.
        return (BatchDeleteItemBinding) bind(component, view, R.layout.batch_delete_item);
    }
}
