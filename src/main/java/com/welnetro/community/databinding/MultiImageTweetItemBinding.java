/*
 * Defines the binding type for the multi_image_tweet_item layout. It exposes the tweet text view
 * and the image list, and it holds the bound Tweet. A subclass has to supply setItem. The static
 * inflate methods build the view tree and its binding through DataBindingUtil. The bind methods
 * attach a binding to a view that was already inflated from this layout. The overloads that take
 * no component pass DataBindingUtil's default component.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.core.model.Tweet;

@SuppressWarnings("unused")
public abstract class MultiImageTweetItemBinding extends ViewDataBinding {
  /**
   * The subclass passes in the views it found in the inflated layout, so both public fields are
   * set before any caller can read them.
   */
  protected MultiImageTweetItemBinding(DataBindingComponent _bindingComponent,
      android.view.View _root, int _localFieldCount, RecyclerView list,
      com.welnetro.community.ui.view.TweetTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.text = text;
  }

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final com.welnetro.community.ui.view.TweetTextView text;

  /**
   * Backs getItem; within this class only a subclass's setItem can assign it.
   */
  @Bindable
  protected Tweet mItem;

  public abstract void setItem(@Nullable Tweet Item);

  @Nullable
  public Tweet getItem() {
    return mItem;
  }

  @NonNull
  public static MultiImageTweetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultiImageTweetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout parameters.
    return DataBindingUtil.<MultiImageTweetItemBinding>inflate(inflater, R.layout.multi_image_tweet_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MultiImageTweetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the tree comes back without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultiImageTweetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The null parent and false flag return a detached tree that has no parent layout parameters.
    return DataBindingUtil.<MultiImageTweetItemBinding>inflate(inflater, R.layout.multi_image_tweet_item, null, false, bindingComponent);
  }

  public static MultiImageTweetItemBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MultiImageTweetItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding for the multi_image_tweet_item layout id on the given view and casts it
    // to this type.
    return (MultiImageTweetItemBinding)bind(bindingComponent, view, R.layout.multi_image_tweet_item);
  }
}
