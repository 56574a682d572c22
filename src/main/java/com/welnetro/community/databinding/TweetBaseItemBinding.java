/*
 * Declares the binding for the tweet_base_item layout, exposing its 21 views as public final
 * fields plus a bindable Tweet item. The subclass constructor receives the views already mapped
 * from the inflated layout and passes them up in the order of the constructor parameters. setItem
 * is abstract, and getItem reads the shared mItem. The static inflate and bind overloads pass
 * R.layout.tweet_base_item and the default or a supplied DataBindingComponent to DataBindingUtil,
 * then cast the result to this type.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class TweetBaseItemBinding extends android.databinding.ViewDataBinding {
    /**
     * The three comment text views. The subclass's executeBindings writes none of them, so
     * anything they show must be set on these fields directly.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatTextView comment1;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView comment2;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView comment3;
    /**
     * Each bound pass sets this to String.valueOf of the tweet's comment count, so "0" when no
     * item is set.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatTextView commentCount;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView commentImage;
    /**
     * No binding expression targets this ConstraintLayout.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout commentList;
    /**
     * Visible unless the tweet's hideBottom flag is true. A null item leaves it visible.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout communityConstraintlayout3;
    /**
     * Both guidelines are placed only by the layout and are never written by the bindings.
     */
    @NonNull
    public final android.support.constraint.Guideline communityGuideline2;
    @NonNull
    public final android.support.constraint.Guideline communityGuideline3;
    /**
     * The bindings never write to this FrameLayout.
     */
    @NonNull
    public final android.widget.FrameLayout content;
    /**
     * Visible only when the tweet is marked hot.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatImageView essence;
    /**
     * Its checked state follows the tweet's liked flag, and its text is the like count as a
     * string, for example 12 shows "12".
     */
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox like;
    /**
     * Shows the source info message. It is hidden when that message is null or empty.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatTextView message;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView name;
    /**
     * Loaded from the user's photo string, with the image_default_1_1 drawable passed alongside.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView photo;
    /**
     * Visible only when the comment count exceeds three.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatTextView seeAll;
    /**
     * Not written by the bindings; only the share icon changes with the tweet.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatTextView shareCount;
    /**
     * Shows the no-share drawable and becomes unclickable when the tweet forbids sharing.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatImageView shareImage;
    /**
     * Loaded from the source image string and visible only when that string is non-empty.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatImageView sourceImage;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView teacherSign;
    /**
     * Shows TimeUtils.getRestTime of the tweet's time, which is 0 when no item is set.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatTextView time;
    /**
     * Set by the subclass's setItem. executeBindings reads it once per pass.
     */
    @Bindable
    protected com.welnetro.core.model.Tweet mItem;

    /**
     * Argument order must match the slots the subclass casts from its bindings array. A mismatch
     * either fails the cast or silently swaps two views of the same type.
     */
    protected TweetBaseItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.support.v7.widget.AppCompatTextView comment1, android.support.v7.widget.AppCompatTextView comment2, android.support.v7.widget.AppCompatTextView comment3, android.support.v7.widget.AppCompatTextView commentCount, android.support.v7.widget.AppCompatImageView commentImage, android.support.constraint.ConstraintLayout commentList, android.support.constraint.ConstraintLayout communityConstraintlayout3, android.support.constraint.Guideline communityGuideline2, android.support.constraint.Guideline communityGuideline3, android.widget.FrameLayout content, android.support.v7.widget.AppCompatImageView essence, android.support.v7.widget.AppCompatCheckBox like, android.support.v7.widget.AppCompatTextView message, android.support.v7.widget.AppCompatTextView name, de.hdodenhof.circleimageview.CircleImageView photo, android.support.v7.widget.AppCompatTextView seeAll, android.support.v7.widget.AppCompatTextView shareCount, android.support.v7.widget.AppCompatImageView shareImage, android.support.v7.widget.AppCompatImageView sourceImage, android.support.v7.widget.AppCompatImageView teacherSign, android.support.v7.widget.AppCompatTextView time) {
        super(bindingComponent, root_, localFieldCount);
        this.comment1 = comment1;
        this.comment2 = comment2;
        this.comment3 = comment3;
        this.commentCount = commentCount;
        this.commentImage = commentImage;
        this.commentList = commentList;
        this.communityConstraintlayout3 = communityConstraintlayout3;
        this.communityGuideline2 = communityGuideline2;
        this.communityGuideline3 = communityGuideline3;
        this.content = content;
        this.essence = essence;
        this.like = like;
        this.message = message;
        this.name = name;
        this.photo = photo;
        this.seeAll = seeAll;
        this.shareCount = shareCount;
        this.shareImage = shareImage;
        this.sourceImage = sourceImage;
        this.teacherSign = teacherSign;
        this.time = time;
    }
    public abstract void setItem(@Nullable com.welnetro.core.model.Tweet Item);
    public com.welnetro.core.model.Tweet getItem() {
        return mItem;
    }


    /**
     * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static TweetBaseItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TweetBaseItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TweetBaseItemBinding)android.databinding.DataBindingUtil.<TweetBaseItemBinding>inflate(inflater, com.welnetro.community.R.layout.tweet_base_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static TweetBaseItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TweetBaseItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TweetBaseItemBinding)android.databinding.DataBindingUtil.<TweetBaseItemBinding>inflate(inflater, com.welnetro.community.R.layout.tweet_base_item, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated tweet_base_item view rather than inflating a new one.
     */
    public static TweetBaseItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TweetBaseItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TweetBaseItemBinding)bind(bindingComponent, view, com.welnetro.community.R.layout.tweet_base_item);
    }
}
