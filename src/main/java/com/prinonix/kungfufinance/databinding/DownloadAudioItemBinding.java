/*
 * Declares the typed view holder for download_audio_item. It exposes the author and name text
 * views and the icon image, and keeps one bindable DownloadAudio. Instances come from the inflate
 * overloads or from bind on an existing view. setItem, implemented by the subclass, is the only
 * way new data reaches the views.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.DownloadAudio;

public abstract class DownloadAudioItemBinding extends ViewDataBinding {

    /**
     * Holds the last value given to setItem; getItem returns it as is, and it is null until an
     * item is set.
     */
    @Bindable
    protected DownloadAudio mItem;
    @NonNull
    public final TextView author;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView name;

    protected DownloadAudioItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView author, ImageView icon, TextView name) {
        super(bindingComponent, root, localFieldCount);
        this.author = author;
        this.icon = icon;
        this.name = name;
    }

    /**
     * The subclass stores the item, sets a dirty bit and requests a rebind.
     */
    public abstract void setItem(@Nullable DownloadAudio item);

    @Nullable
    public DownloadAudio getItem() {
        return mItem;
    }

    @NonNull
    public static DownloadAudioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends here or in the two-argument overload below; both pass the
     * download_audio_item layout id to DataBindingUtil.
     */
    @NonNull
    public static DownloadAudioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DownloadAudioItemBinding>inflate(inflater, R.layout.download_audio_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DownloadAudioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DownloadAudioItemBinding>inflate(inflater, R.layout.download_audio_item, null, false, bindingComponent);
    }
    @NonNull
    public static DownloadAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from download_audio_item; the default binding component is
     * used.
     */
    public static DownloadAudioItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DownloadAudioItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DownloadAudioItemBinding)bind(bindingComponent, view, R.layout.download_audio_item);
    }
}
