/*
 * Holds typed references to the views of the tweet_comment_item layout, plus one Comment variable,
 * item, that a concrete subclass renders into them. Callers get an instance from one of the static
 * inflate methods, or attach to an existing view with bind, and then call setItem. The subclass
 * records the change and updates the views on a later binding pass, not during setItem itself.
 * Each overload without a DataBindingComponent argument falls back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.community.R;
import com.welnetro.core.model.Comment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TweetCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final AppCompatCheckBox liked;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView top;

  @NonNull
  public final CircleImageView vipIcon;

  /**
   * Written only by the subclass's setItem and returned unchanged by getItem; it stays null until
   * an item is set.
   */
  @Bindable
  protected Comment mItem;

  /**
   * The views arrive already resolved from the inflated hierarchy and are kept in final fields, so
   * they cannot be replaced after construction; _localFieldCount goes to the base class as the
   * number of observable fields it tracks.
   */
  protected TweetCommentItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, TextView content, AppCompatImageView delete,
      AppCompatCheckBox liked, TextView name, TextView time, TextView top,
      CircleImageView vipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
    this.delete = delete;
    this.liked = liked;
    this.name = name;
    this.time = time;
    this.top = top;
    this.vipIcon = vipIcon;
  }

  /**
   * Abstract; the concrete subclass stores the item and schedules a rebind, and null is accepted,
   * leaving every view with its default value.
   */
  public abstract void setItem(@Nullable Comment item);

  @Nullable
  public Comment getItem() {
    return mItem;
  }

  @NonNull
  public static TweetCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TweetCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<TweetCommentItemBinding>inflate(inflater, R.layout.tweet_comment_item, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent, the root is inflated unattached and its layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static TweetCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TweetCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<TweetCommentItemBinding>inflate(inflater, R.layout.tweet_comment_item, null, false, bindingComponent);
  }

  public static TweetCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from tweet_comment_item; the cast to this type relies on that.
   */
  public static TweetCommentItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (TweetCommentItemBinding)bind(bindingComponent, view, R.layout.tweet_comment_item);
  }
}
