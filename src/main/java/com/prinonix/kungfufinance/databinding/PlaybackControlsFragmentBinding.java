/*
 * Defines the typed view holder for the playback_controls_fragment layout: six view references
 * fixed at construction plus a bindable metadata value. The static inflate and bind overloads
 * create or attach an instance through DataBindingUtil and that layout id. When no
 * DataBindingComponent is given, they use the default one. A concrete subclass supplies
 * setMetadata and the binding logic.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public abstract class PlaybackControlsFragmentBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.AppCompatImageView close;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView playPause;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView thumb;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView time;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView title;
    @Bindable
    protected android.support.v4.media.MediaMetadataCompat mMetadata;
    protected PlaybackControlsFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatImageView close
        , android.support.v7.widget.AppCompatImageView playPause
        , android.widget.ProgressBar progress
        , android.support.v7.widget.AppCompatImageView thumb
        , android.support.v7.widget.AppCompatTextView time
        , android.support.v7.widget.AppCompatTextView title
        ) {
        // localFieldCount tells the base class how many observable fields the subclass tracks. The
        // view arguments are stored exactly as given.
        super(bindingComponent, root, localFieldCount);
        this.close = close;
        this.playPause = playPause;
        this.progress = progress;
        this.thumb = thumb;
        this.time = time;
        this.title = title;
    }
    public abstract void setMetadata(@Nullable android.support.v4.media.MediaMetadataCompat Metadata);
    @Nullable
    public android.support.v4.media.MediaMetadataCompat getMetadata() {
        return mMetadata;
    }
    @NonNull
    public static PlaybackControlsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, which may be null when
        // none was registered.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlaybackControlsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when this layout id yields this binding type. With attachToRoot
        // false, a non-null root only supplies layout params and the inflated view is not added to
        // it.
        return (PlaybackControlsFragmentBinding)android.databinding.DataBindingUtil.<PlaybackControlsFragmentBinding>inflate(inflater, R.layout.playback_controls_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PlaybackControlsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlaybackControlsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a view tree itself.
        return (PlaybackControlsFragmentBinding)android.databinding.DataBindingUtil.<PlaybackControlsFragmentBinding>inflate(inflater, R.layout.playback_controls_fragment, null, false, bindingComponent);
    }
    public static PlaybackControlsFragmentBinding bind(@NonNull android.view.View view) {
        // Uses the default component, exactly as the inflate overloads without a component do.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PlaybackControlsFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an already inflated view of this layout. A view from any other layout makes the
        // cast fail.
        return (PlaybackControlsFragmentBinding)bind(bindingComponent, view, R.layout.playback_controls_fragment);
    }

}
