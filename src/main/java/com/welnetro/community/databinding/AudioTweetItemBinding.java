/*
 * Abstract binding for the audio_tweet_item layout: it holds final references to the play image,
 * progress bar and time text, keeps the bound Tweet in mItem, and offers inflate and bind
 * factories that go through DataBindingUtil. setItem is left abstract, so the concrete subclass
 * decides how a new Tweet marks the binding dirty.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welnetro.community.R;
import com.welnetro.core.model.Tweet;

public abstract class AudioTweetItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView play;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView time;

    @Bindable
    protected Tweet mItem;

    /**
     * The view arguments come from the subclass, which takes them out of its mapBindings array;
     * _localFieldCount is passed on unchanged to ViewDataBinding.
     */
    protected AudioTweetItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView play, ProgressBar progress, TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.play = play;
        this.progress = progress;
        this.time = time;
    }
    public abstract void setItem(@Nullable Tweet Item);

    @Nullable
    public Tweet getItem() {
        return mItem;
    }

    @NonNull
    public static AudioTweetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a DataBindingComponent use the default component that DataBindingUtil
        // holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AudioTweetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AudioTweetItemBinding>inflate(inflater, R.layout.audio_tweet_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AudioTweetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AudioTweetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return DataBindingUtil.<AudioTweetItemBinding>inflate(inflater, R.layout.audio_tweet_item, null, false, bindingComponent);
    }
    public static AudioTweetItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AudioTweetItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // bind is given the audio_tweet_item layout id and the result is cast to this type, so the
        // view should be the root of that layout.
        return (AudioTweetItemBinding)bind(bindingComponent, view, R.layout.audio_tweet_item);
    }
}
