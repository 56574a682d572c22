/*
 * Declares the typed view holder for the download_audio_genre_item layout. It exposes the layout's
 * count, name and size text views, the image card and the thumbnail image as final fields, and
 * keeps one bindable DownloadAudioGenre item. Callers get an instance from one of the inflate
 * overloads, or from bind on a view that is already inflated, and then call setItem. The concrete
 * subclass decides how the item reaches the views.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.DownloadAudioGenre;

public abstract class DownloadAudioGenreItemBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setItem; getItem returns it unchanged, and it stays null
     * until an item is set.
     */
    @Bindable
    protected DownloadAudioGenre mItem;
    @NonNull
    public final TextView count;
    @NonNull
    public final CardView layoutImage;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView size;
    @NonNull
    public final ImageView thumb;

    protected DownloadAudioGenreItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView count, CardView layoutImage, TextView name, TextView size, ImageView thumb) {
        super(bindingComponent, root, localFieldCount);
        this.count = count;
        this.layoutImage = layoutImage;
        this.name = name;
        this.size = size;
        this.thumb = thumb;
    }

    /**
     * The subclass stores the item, sets a dirty bit and schedules the views to be rewritten.
     */
    public abstract void setItem(@Nullable DownloadAudioGenre item);

    @Nullable
    public DownloadAudioGenre getItem() {
        return mItem;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated layout is
     * added to root.
     */
    @NonNull
    public static DownloadAudioGenreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DownloadAudioGenreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DownloadAudioGenreItemBinding>inflate(inflater, R.layout.download_audio_genre_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and never attaches, unlike the three- and four-argument forms.
     */
    @NonNull
    public static DownloadAudioGenreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DownloadAudioGenreItemBinding>inflate(inflater, R.layout.download_audio_genre_item, null, false, bindingComponent);
    }
    @NonNull
    public static DownloadAudioGenreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from download_audio_genre_item; the default binding
     * component is used.
     */
    public static DownloadAudioGenreItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DownloadAudioGenreItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DownloadAudioGenreItemBinding)bind(bindingComponent, view, R.layout.download_audio_genre_item);
    }
}
