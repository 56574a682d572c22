/*
 * Declares the view holder for the index_audio_item layout, exposing the play-all and see-all text
 * views and one bindable IndexAudio variable. The constructor takes the views found by a concrete
 * subclass, which also implements setItem, and getItem returns the stored value. The static
 * inflate and bind overloads pass R.layout.index_audio_item to DataBindingUtil, filling in the
 * default component when the caller gives none.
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
 * Binding for the index_audio_item layout (written like its generated neighbours, from what its screens use).
 */
public abstract class IndexAudioItemBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.AppCompatTextView playAll;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView seeAll;
    @Bindable
    protected com.prinonix.kungfufinance.bean.IndexAudio mItem;

    /**
     * playAll and seeAll arrive in that order and are kept in final public fields that callers
     * read directly.
     */
    protected IndexAudioItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.AppCompatTextView playAll, android.support.v7.widget.AppCompatTextView seeAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playAll = playAll;
        this.seeAll = seeAll;
    }

    public abstract void setItem(@Nullable com.prinonix.kungfufinance.bean.IndexAudio Item);

    @Nullable
    public com.prinonix.kungfufinance.bean.IndexAudio getItem() {
        return mItem;
    }

    @NonNull
    public static IndexAudioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexAudioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<IndexAudioItemBinding>inflate(inflater, R.layout.index_audio_item, root, attachToRoot, component);
    }

    @NonNull
    public static IndexAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexAudioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the inflated root has no parent layout parameters until it is
        // attached.
        return DataBindingUtil.<IndexAudioItemBinding>inflate(inflater, R.layout.index_audio_item, null, false, component);
    }

    public static IndexAudioItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IndexAudioItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (IndexAudioItemBinding) bind(component, view, R.layout.index_audio_item);
    }
}
