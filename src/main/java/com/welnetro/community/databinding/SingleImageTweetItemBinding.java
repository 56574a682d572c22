/*
 * Abstract binding for the single_image_tweet_item layout, exposing a TweetTextView, an image view
 * and a bindable Tweet item. Static inflate and bind overloads create instances through
 * DataBindingUtil, using the default DataBindingComponent when none is passed. A concrete subclass
 * resolves the views and implements setItem, and getItem returns whatever that setter last stored.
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

import com.welnetro.community.R;

/**
 * Abstract base for single_image_tweet_item.
 */
@SuppressWarnings("unused")
public abstract class SingleImageTweetItemBinding extends ViewDataBinding {
  /**
   * The text view is the app's TweetTextView type, not a plain TextView; both views arrive already
   * resolved.
   */
  protected SingleImageTweetItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.welnetro.community.ui.view.TweetTextView text,
      android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.image = image;
  }

  @NonNull
  public final com.welnetro.community.ui.view.TweetTextView text;

  @NonNull
  public final android.widget.ImageView image;

  /**
   * Bindable so notifyPropertyChanged with BR.item reaches listeners after the setter.
   */
  @Bindable
  protected com.welnetro.core.model.Tweet mItem;

  /**
   * Implementations store the tweet and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable com.welnetro.core.model.Tweet item);

  @Nullable
  public com.welnetro.core.model.Tweet getItem() {
    return mItem;
  }

  @NonNull
  public static SingleImageTweetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component keeps this overload on the same inflation path as the explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleImageTweetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the view to root; false only takes layout parameters from it.
    return DataBindingUtil.<SingleImageTweetItemBinding>inflate(inflater, R.layout.single_image_tweet_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SingleImageTweetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleImageTweetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller attaches the returned root.
    return DataBindingUtil.<SingleImageTweetItemBinding>inflate(inflater, R.layout.single_image_tweet_item, null, false, bindingComponent);
  }

  public static SingleImageTweetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SingleImageTweetItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view; the cast expects single_image_tweet_item as its layout.
    return (SingleImageTweetItemBinding)bind(bindingComponent, view, R.layout.single_image_tweet_item);
  }
}
