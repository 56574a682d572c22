/*
 * Declares the binding for tweet_comment_head, a layout with no bindable variables and no views
 * exposed as fields. It supplies only the constructor and the static inflate and bind overloads.
 * These pass R.layout.tweet_comment_head and the default or a supplied DataBindingComponent to
 * DataBindingUtil and cast the result to this type.
 */
package com.welnetro.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class TweetCommentHeadBinding extends android.databinding.ViewDataBinding {

    /**
     * Takes no view arguments. Any view reference is kept by the subclass, and localFieldCount
     * goes straight to ViewDataBinding.
     */
    protected TweetCommentHeadBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
         ) {
        super(bindingComponent, root_, localFieldCount);
    }


    /**
     * Uses the default DataBindingComponent. When attachToRoot is false, root only lends layout
     * parameters.
     */
    @NonNull
    public static TweetCommentHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TweetCommentHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TweetCommentHeadBinding)android.databinding.DataBindingUtil.<TweetCommentHeadBinding>inflate(inflater, com.welnetro.community.R.layout.tweet_comment_head, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static TweetCommentHeadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TweetCommentHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TweetCommentHeadBinding)android.databinding.DataBindingUtil.<TweetCommentHeadBinding>inflate(inflater, com.welnetro.community.R.layout.tweet_comment_head, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated tweet_comment_head view instead of inflating a new one.
     */
    public static TweetCommentHeadBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TweetCommentHeadBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TweetCommentHeadBinding)bind(bindingComponent, view, com.welnetro.community.R.layout.tweet_comment_head);
    }
}
