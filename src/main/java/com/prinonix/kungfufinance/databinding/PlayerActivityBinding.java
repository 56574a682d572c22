/*
 * Defines the typed view holder for the player_activity layout: twenty-three view references fixed
 * at construction plus a bindable metadata value. The static inflate and bind overloads create or
 * attach an instance through DataBindingUtil with that layout id. When no DataBindingComponent is
 * passed, they use the default one. A subclass implements setMetadata and decides which views the
 * metadata fills.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class PlayerActivityBinding extends android.databinding.ViewDataBinding {

    /**
     * Each public view field is final and assigned once by the constructor, so it refers to the
     * same view for the life of the binding.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatTextView detail;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView download;
    @NonNull
    public final android.widget.TextView duration;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView forward;
    @NonNull
    public final android.widget.TextView genre;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView icDownload;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.LinearLayout layoutBottom;
    @NonNull
    public final android.widget.LinearLayout layoutDetail;
    @NonNull
    public final android.widget.LinearLayout layoutDownload;
    @NonNull
    public final android.widget.LinearLayout layoutPlayList;
    @NonNull
    public final android.widget.LinearLayout layoutShare;
    @NonNull
    public final android.widget.LinearLayout layoutVelocity;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView next;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView play;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView playList;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView previous;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView replay;
    @NonNull
    public final android.widget.SeekBar seekBar;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;
    @Bindable
    protected android.support.v4.media.MediaMetadataCompat mMetadata;
    /**
     * The view arguments come in alphabetical field order, not layout order. A subclass must cast
     * each slot into the matching position. Two views of the same type, such as the two ImageViews
     * or the several LinearLayouts, would compile even if swapped.
     */
    protected PlayerActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatTextView detail
        , android.support.v7.widget.AppCompatTextView download
        , android.widget.TextView duration
        , android.support.v7.widget.AppCompatImageView forward
        , android.widget.TextView genre
        , android.support.v7.widget.AppCompatImageView icDownload
        , android.widget.ImageView image
        , android.widget.ImageView imageView
        , android.widget.LinearLayout layoutBottom
        , android.widget.LinearLayout layoutDetail
        , android.widget.LinearLayout layoutDownload
        , android.widget.LinearLayout layoutPlayList
        , android.widget.LinearLayout layoutShare
        , android.widget.LinearLayout layoutVelocity
        , android.widget.TextView name
        , android.support.v7.widget.AppCompatImageView next
        , android.support.v7.widget.AppCompatImageView play
        , android.support.v7.widget.AppCompatTextView playList
        , android.support.v7.widget.AppCompatImageView previous
        , android.support.v7.widget.AppCompatImageView replay
        , android.widget.SeekBar seekBar
        , android.widget.TextView time
        , android.support.v7.widget.Toolbar toolBar
        ) {
        // localFieldCount is handed to the base class. Each view argument is then stored unchanged
        // in its field.
        super(bindingComponent, root, localFieldCount);
        this.detail = detail;
        this.download = download;
        this.duration = duration;
        this.forward = forward;
        this.genre = genre;
        this.icDownload = icDownload;
        this.image = image;
        this.imageView = imageView;
        this.layoutBottom = layoutBottom;
        this.layoutDetail = layoutDetail;
        this.layoutDownload = layoutDownload;
        this.layoutPlayList = layoutPlayList;
        this.layoutShare = layoutShare;
        this.layoutVelocity = layoutVelocity;
        this.name = name;
        this.next = next;
        this.play = play;
        this.playList = playList;
        this.previous = previous;
        this.replay = replay;
        this.seekBar = seekBar;
        this.time = time;
        this.toolBar = toolBar;
    }
    public abstract void setMetadata(@Nullable android.support.v4.media.MediaMetadataCompat Metadata);
    @Nullable
    public android.support.v4.media.MediaMetadataCompat getMetadata() {
        // Returns the stored reference as it is, with no copy, and null before any metadata is
        // set.
        return mMetadata;
    }
    @NonNull
    public static PlayerActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null when none was registered.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlayerActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, a non-null root only supplies layout params. The cast holds
        // only when player_activity yields this binding type.
        return (PlayerActivityBinding)android.databinding.DataBindingUtil.<PlayerActivityBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.player_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PlayerActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the next overload with the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlayerActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place
        // binding.getRoot() in a view tree, for example as an activity's content.
        return (PlayerActivityBinding)android.databinding.DataBindingUtil.<PlayerActivityBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.player_activity, null, false, bindingComponent);
    }
    public static PlayerActivityBinding bind(@NonNull android.view.View view) {
        // Uses the default component, matching the inflate overloads that take none.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PlayerActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from player_activity. A view from another layout
        // makes the cast fail.
        return (PlayerActivityBinding)bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.player_activity);
    }

}
