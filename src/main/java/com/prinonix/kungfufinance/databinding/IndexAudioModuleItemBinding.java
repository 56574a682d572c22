/*
 * Gives typed access to the index_audio_module_item layout: its seeAll text view and an IndexAudio
 * item variable. Every static factory ends in DataBindingUtil with
 * R.layout.index_audio_module_item, which returns the concrete subclass. That subclass maps seeAll
 * from the inflated tree, passes it to this constructor and implements setItem, while getItem
 * reads the item field that setItem writes.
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
 * Binding for the index_audio_module_item layout (written like its generated neighbours, from what its screens use).
 */
public abstract class IndexAudioModuleItemBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.AppCompatTextView seeAll;
    @Bindable
    protected com.prinonix.kungfufinance.bean.IndexAudio mItem;

    protected IndexAudioModuleItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.AppCompatTextView seeAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seeAll = seeAll;
    }

    /**
     * The shown implementation stores the value, raises a dirty bit, notifies listeners and
     * schedules a rebind; null is accepted.
     */
    public abstract void setItem(@Nullable com.prinonix.kungfufinance.bean.IndexAudio Item);

    @Nullable
    public com.prinonix.kungfufinance.bean.IndexAudio getItem() {
        return mItem;
    }

    @NonNull
    public static IndexAudioModuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil, then uses the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexAudioModuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<IndexAudioModuleItemBinding>inflate(inflater, R.layout.index_audio_module_item, root, attachToRoot, component);
    }

    @NonNull
    public static IndexAudioModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexAudioModuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false returns a detached root, so the caller must add it
        // to a container.
        return DataBindingUtil.<IndexAudioModuleItemBinding>inflate(inflater, R.layout.index_audio_module_item, null, false, component);
    }

    public static IndexAudioModuleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IndexAudioModuleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Builds the concrete binding for a view that is the root of an index_audio_module_item
        // inflation and casts the result to this type.
        return (IndexAudioModuleItemBinding) bind(component, view, R.layout.index_audio_module_item);
    }
}
