/*
 * Holds typed references to the views of the tweet_detail_base_item layout and one Tweet variable,
 * item, whose setter is left to a subclass. Instances are obtained through the static inflate
 * methods, or with bind on an existing view. Overloads that lack a DataBindingComponent argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welnetro.community.R;
import com.welnetro.core.model.Tweet;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TweetDetailBaseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView community;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final AppCompatImageView sourceImage;

  @NonNull
  public final TextView time;

  /**
   * Written through the subclass's setItem and returned unchanged by getItem; it is null until an
   * item is set.
   */
  @Bindable
  protected Tweet mItem;

  /**
   * The views arrive resolved from the inflated hierarchy and are kept in final fields;
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected TweetDetailBaseItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView community, FrameLayout content, View divider,
      AppCompatTextView message, TextView name, CircleImageView photo,
      AppCompatImageView sourceImage, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.community = community;
    this.content = content;
    this.divider = divider;
    this.message = message;
    this.name = name;
    this.photo = photo;
    this.sourceImage = sourceImage;
    this.time = time;
  }

  /**
   * Abstract, so what setting the tweet does to these views depends on the concrete subclass.
   */
  public abstract void setItem(@Nullable Tweet item);

  @Nullable
  public Tweet getItem() {
    return mItem;
  }

  @NonNull
  public static TweetDetailBaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates tweet_detail_base_item; when attachToRoot is true the hierarchy is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static TweetDetailBaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<TweetDetailBaseItemBinding>inflate(inflater, R.layout.tweet_detail_base_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TweetDetailBaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent, the root is inflated unattached and its layout parameters are not resolved
   * against a container.
   */
  @NonNull
  public static TweetDetailBaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<TweetDetailBaseItemBinding>inflate(inflater, R.layout.tweet_detail_base_item, null, false, bindingComponent);
  }

  public static TweetDetailBaseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from tweet_detail_base_item.
   */
  public static TweetDetailBaseItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (TweetDetailBaseItemBinding)bind(bindingComponent, view, R.layout.tweet_detail_base_item);
  }
}
