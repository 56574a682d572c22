/*
 * Declares the typed binding for the audio_list_fragment layout. It exposes thirteen views, among
 * them a RecyclerView named list and an included LayoutNetworkErrorBindingBinding that the
 * constructor registers as a contained binding. It also declares four bindable variables,
 * showDownload, selectCount, a Resource and a RetryCallback, whose setters the concrete subclass
 * supplies while the getters here return the stored fields. The static inflate overloads inflate
 * R.layout.audio_list_fragment through DataBindingUtil and cast the result, using the default
 * component when none is passed, and bind attaches to a view already inflated from that layout.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;

public abstract class AudioListFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatTextView appCompatTextView;
    @NonNull
    public final AppCompatImageView bulkDown;
    @NonNull
    public final TextView download;
    @NonNull
    public final LinearLayout layoutBottom;
    /**
     * An included layout's binding rather than a plain view, so its own variables are set through
     * this field.
     */
    @NonNull
    public final LayoutNetworkErrorBindingBinding layoutError;
    /**
     * layoutInit, playAll and view28 are typed as plain View, so the layout may use any view class
     * for them.
     */
    @NonNull
    public final View layoutInit;
    @NonNull
    public final ConstraintLayout layoutTop;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final AppCompatImageView orderType;
    @NonNull
    public final View playAll;
    @NonNull
    public final AppCompatImageView triangle;
    @NonNull
    public final TextView tvSelectCount;
    @NonNull
    public final View view28;
    // variables
    @Bindable
    protected boolean mShowDownload;
    /**
     * A primitive int, 0 until setSelectCount runs.
     */
    @Bindable
    protected int mSelectCount;
    @Bindable
    protected com.welnetro.core.model.Resource mResource;
    /**
     * Nullable; getRetryCallback returns null until a callback is set.
     */
    @Bindable
    protected com.welnetro.core.api.RetryCallback mRetryCallback;

    /**
     * The parameter order is the contract for the subclass constructor, which must pass each view
     * in this exact position.
     */
    protected AudioListFragmentBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView appCompatTextView
        , AppCompatImageView bulkDown
        , TextView download
        , LinearLayout layoutBottom
        , LayoutNetworkErrorBindingBinding layoutError
        , View layoutInit
        , ConstraintLayout layoutTop
        , RecyclerView list
        , AppCompatImageView orderType
        , View playAll
        , AppCompatImageView triangle
        , TextView tvSelectCount
        , View view28
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView = appCompatTextView;
        this.bulkDown = bulkDown;
        this.download = download;
        this.layoutBottom = layoutBottom;
        this.layoutError = layoutError;
        // Marks layoutError as contained in this binding, the parent of the included layout's
        // binding.
        setContainedBinding(this.layoutError);
        this.layoutInit = layoutInit;
        this.layoutTop = layoutTop;
        this.list = list;
        this.orderType = orderType;
        this.playAll = playAll;
        this.triangle = triangle;
        this.tvSelectCount = tvSelectCount;
        this.view28 = view28;
    }
    /**
     * Each abstract setter is expected to store the field and schedule a rebind in the subclass;
     * the getters below only read the protected fields.
     */
    public abstract void setShowDownload(boolean ShowDownload);
    public boolean getShowDownload() {
        return mShowDownload;
    }
    public abstract void setSelectCount(int SelectCount);
    public int getSelectCount() {
        return mSelectCount;
    }
    public abstract void setResource(@Nullable com.welnetro.core.model.Resource Resource);
    @Nullable
    public com.welnetro.core.model.Resource getResource() {
        return mResource;
    }
    public abstract void setRetryCallback(@Nullable com.welnetro.core.api.RetryCallback RetryCallback);
    @Nullable
    public com.welnetro.core.api.RetryCallback getRetryCallback() {
        return mRetryCallback;
    }
    @NonNull
    public static AudioListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AudioListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // R here is this app's class imported above, so the layout id refers to this app's
        // audio_list_fragment.
        return (AudioListFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.audio_list_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AudioListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AudioListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false return a detached root with no parent layout
        // params.
        return (AudioListFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.audio_list_fragment, null, false, bindingComponent);
    }
    public static AudioListFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AudioListFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an audio_list_fragment layout for the cast of the looked-up
        // binding to hold.
        return (AudioListFragmentBinding)bind(bindingComponent, view, R.layout.audio_list_fragment);
    }

}
