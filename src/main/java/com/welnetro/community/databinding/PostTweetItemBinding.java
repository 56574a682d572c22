/*
 * Typed handle to post_tweet_item: an image, a layoutPost container, a TweetTextView and a title,
 * plus one bindable Tweet variable, item. setItem is abstract so the concrete subclass can mark
 * its dirty state and rebind, while getItem returns the stored field. The inflate and bind
 * overloads all end in DataBindingUtil with R.layout.post_tweet_item. Overloads without a
 * component use the default one.
 */
package com.welnetro.community.databinding;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetro.community.R;
import com.welnetro.community.ui.view.TweetTextView;
import com.welnetro.core.model.Tweet;

public abstract class PostTweetItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutPost;

  @NonNull
  public final TweetTextView text;

  @NonNull
  public final TextView title;

  @Bindable
  protected Tweet mItem;

  protected PostTweetItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView image, LinearLayout layoutPost, TweetTextView text,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layoutPost = layoutPost;
    this.text = text;
    this.title = title;
  }

  /**
   * Implementations store the Tweet in mItem and schedule a rebind. Null is accepted.
   */
  public abstract void setItem(@Nullable Tweet item);

  @Nullable
  public Tweet getItem() {
    // Returns the last item given to setItem, or null before any call.
    return mItem;
  }

  @NonNull
  public static PostTweetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostTweetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<PostTweetItemBinding>inflate(inflater, R.layout.post_tweet_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PostTweetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostTweetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment, so the caller adds the returned root view to a list or
    // hierarchy itself.
    return DataBindingUtil.<PostTweetItemBinding>inflate(inflater, R.layout.post_tweet_item, null, false, bindingComponent);
  }

  public static PostTweetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PostTweetItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a view already inflated from post_tweet_item; the cast relies on that layout mapping to
    // this class.
    return (PostTweetItemBinding)bind(bindingComponent, view, R.layout.post_tweet_item);
  }
}
