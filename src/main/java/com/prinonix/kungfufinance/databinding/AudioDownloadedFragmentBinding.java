/*
 * Declares the typed binding for the audio_downloaded_fragment layout. It holds an included
 * LayoutEmptyBinding, a plain View used as a loading indicator and a RecyclerView, plus a bindable
 * Resource and int count whose setters the subclass implements. The constructor registers the
 * included binding with setContainedBinding so it is tied to this binding. The inflate and bind
 * overloads inflate or attach R.layout.audio_downloaded_fragment, using DataBindingUtil's default
 * component when none is passed.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class AudioDownloadedFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.welnetro.core.databinding.LayoutEmptyBinding layoutEmpty;
    /**
     * Typed as a plain View, so the layout may use any view class for it.
     */
    @NonNull
    public final View layoutInit;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    // variables
    @Bindable
    protected com.welnetro.core.model.Resource mResource;
    /**
     * Defaults to 0 until setCount runs; the subclass compares it with 0 to decide whether the
     * empty layout is visible.
     */
    @Bindable
    protected int mCount;

    protected AudioDownloadedFragmentBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.welnetro.core.databinding.LayoutEmptyBinding layoutEmpty
        , View layoutInit
        , android.support.v7.widget.RecyclerView recycler
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        // Marks layoutEmpty as contained in this binding; the subclass then forwards invalidation,
        // pending checks, the lifecycle owner and execution to it.
        setContainedBinding(this.layoutEmpty);
        this.layoutInit = layoutInit;
        this.recycler = recycler;
    }
    public abstract void setResource(@Nullable com.welnetro.core.model.Resource Resource);
    @Nullable
    public com.welnetro.core.model.Resource getResource() {
        return mResource;
    }
    /**
     * Takes a primitive int; setVariable unboxes an Integer to call it.
     */
    public abstract void setCount(int Count);
    public int getCount() {
        return mCount;
    }
    @NonNull
    public static AudioDownloadedFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AudioDownloadedFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AudioDownloadedFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.audio_downloaded_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AudioDownloadedFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AudioDownloadedFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false return a detached root.
        return (AudioDownloadedFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.audio_downloaded_fragment, null, false, bindingComponent);
    }
    public static AudioDownloadedFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AudioDownloadedFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an audio_downloaded_fragment layout for the cast to hold.
        return (AudioDownloadedFragmentBinding)bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.audio_downloaded_fragment);
    }

}
