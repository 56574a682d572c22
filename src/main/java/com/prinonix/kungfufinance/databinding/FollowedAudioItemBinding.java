/*
 * Holds the six views of the followed_audio_item layout as public fields and a bindable
 * AudioList.Item, with static factories that inflate or bind that layout through DataBindingUtil.
 * The concrete subclass implements setItem and supplies the views; getItem returns the value last
 * stored in mItem.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FollowedAudioItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView appCompatImageView20;
    @NonNull
    public final AppCompatImageView appCompatImageView21;
    @NonNull
    public final AppCompatImageView appCompatImageView23;
    @NonNull
    public final AppCompatTextView appCompatTextView32;
    @NonNull
    public final AppCompatTextView appCompatTextView41;
    @NonNull
    public final AppCompatTextView appCompatTextView42;

    @Bindable
    protected com.prinonix.kungfufinance.bean.AudioList.Item mItem;

    /**
     * Views arrive as three images then three texts; a subclass must pass its array slots in
     * exactly this order, since all are final and assigned only here.
     */
    protected FollowedAudioItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatImageView appCompatImageView20
        , AppCompatImageView appCompatImageView21
        , AppCompatImageView appCompatImageView23
        , AppCompatTextView appCompatTextView32
        , AppCompatTextView appCompatTextView41
        , AppCompatTextView appCompatTextView42
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appCompatImageView20 = appCompatImageView20;
        this.appCompatImageView21 = appCompatImageView21;
        this.appCompatImageView23 = appCompatImageView23;
        this.appCompatTextView32 = appCompatTextView32;
        this.appCompatTextView41 = appCompatTextView41;
        this.appCompatTextView42 = appCompatTextView42;
    }
    public abstract void setItem(@Nullable com.prinonix.kungfufinance.bean.AudioList.Item Item);
    @Nullable
    public com.prinonix.kungfufinance.bean.AudioList.Item getItem() {
        return mItem;
    }

    @NonNull
    public static FollowedAudioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FollowedAudioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates into the given parent; attachToRoot decides whether the new view is added to it
        // or only takes its layout parameters.
        return android.databinding.DataBindingUtil.<FollowedAudioItemBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.followed_audio_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FollowedAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FollowedAudioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach, so the returned root is detached and gets no parent layout
        // parameters.
        return android.databinding.DataBindingUtil.<FollowedAudioItemBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.followed_audio_item, null, false, bindingComponent);
    }
    public static FollowedAudioItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FollowedAudioItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from followed_audio_item instead of inflating a new one.
        return (FollowedAudioItemBinding)bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.followed_audio_item);
    }
}
