/*
 * Declares the binding for the text_tweet_item layout: one TweetTextView named text and a bindable
 * Tweet item. The static inflate and bind overloads resolve that layout through DataBindingUtil
 * and cast the result to this type. The subclass writes the shared mItem field through setItem,
 * and getItem reads it back.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class TextTweetItemBinding extends android.databinding.ViewDataBinding {
    /**
     * The layout's only view. The subclass constructor passes it in, and it stays fixed for the
     * binding's life.
     */
    @NonNull
    public final com.welnetro.community.ui.view.TweetTextView text;
    /**
     * Written by the subclass's setItem and read back by getItem. It stays null until a tweet is
     * set.
     */
    @Bindable
    protected com.welnetro.core.model.Tweet mItem;

    /**
     * localFieldCount is passed straight to ViewDataBinding. The subclass passes 0 because it
     * observes no fields.
     */
    protected TextTweetItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , com.welnetro.community.ui.view.TweetTextView text) {
        super(bindingComponent, root_, localFieldCount);
        this.text = text;
    }
    public abstract void setItem(@Nullable com.welnetro.core.model.Tweet Item);
    @Nullable
    public com.welnetro.core.model.Tweet getItem() {
        return mItem;
    }


    /**
     * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static TextTweetItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TextTweetItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TextTweetItemBinding)android.databinding.DataBindingUtil.<TextTweetItemBinding>inflate(inflater, com.welnetro.community.R.layout.text_tweet_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the view is neither attached nor given a container's layout
     * parameters.
     */
    @NonNull
    public static TextTweetItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TextTweetItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TextTweetItemBinding)android.databinding.DataBindingUtil.<TextTweetItemBinding>inflate(inflater, com.welnetro.community.R.layout.text_tweet_item, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from text_tweet_item instead of inflating a new one.
     */
    public static TextTweetItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TextTweetItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TextTweetItemBinding)bind(bindingComponent, view, com.welnetro.community.R.layout.text_tweet_item);
    }
}
