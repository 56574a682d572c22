/*
 * Declares the typed holder for the community_my_comment layout. The constructor receives seven
 * views already located by the subclass and stores them in public final fields. mItem keeps the
 * bound MyComment. The static inflate and bind overloads build or attach an instance through
 * DataBindingUtil. setItem is abstract, so the subclass owns the dirty flags and rebind
 * scheduling.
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
 * Abstract base for community_my_comment.
 */
@SuppressWarnings("unused")
public abstract class CommunityMyCommentBinding extends ViewDataBinding {
  protected CommunityMyCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView image,
      android.widget.TextView name,
      android.widget.TextView time,
      com.welnetro.community.ui.view.TweetTextView content,
      android.widget.TextView itemComment,
      android.widget.TextView itemName,
      android.view.View divider) {
    // The subclass passes 0 here, so no observable field slots are reserved.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.time = time;
    this.content = content;
    this.itemComment = itemComment;
    this.itemName = itemName;
    this.divider = divider;
  }

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView image;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final com.welnetro.community.ui.view.TweetTextView content;

  @NonNull
  public final android.widget.TextView itemComment;

  @NonNull
  public final android.widget.TextView itemName;

  /**
   * divider is typed only as View, so callers can use nothing beyond View methods on it without a
   * cast.
   */
  @NonNull
  public final android.view.View divider;

  @Bindable
  protected com.welnetro.community.model.MyComment mItem;

  public abstract void setItem(@Nullable com.welnetro.community.model.MyComment item);

  @Nullable
  public com.welnetro.community.model.MyComment getItem() {
    return mItem;
  }

  @NonNull
  public static CommunityMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null when no default component has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CommunityMyCommentBinding>inflate(inflater, R.layout.community_my_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommunityMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // container itself.
    return DataBindingUtil.<CommunityMyCommentBinding>inflate(inflater, R.layout.community_my_comment, null, false, bindingComponent);
  }

  public static CommunityMyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommunityMyCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the binding lookup choose the class for view. The result is then cast to
    // this type.
    return (CommunityMyCommentBinding)bind(bindingComponent, view, R.layout.community_my_comment);
  }
}
