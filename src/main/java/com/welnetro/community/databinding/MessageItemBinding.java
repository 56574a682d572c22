/*
 * Gives typed access to the message_item layout: a comment text view, a content FrameLayout, and
 * one bindable CommunityMessage item. Each inflate overload ends in DataBindingUtil.inflate with
 * this layout, and bind wraps an already inflated view. Overloads without a DataBindingComponent
 * use the default one. The subclass's setItem stores the message in mItem for getItem.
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
 * Abstract base for message_item.
 */
@SuppressWarnings("unused")
public abstract class MessageItemBinding extends ViewDataBinding {
  /**
   * Both views arrive already cast from the subclass and are fixed for the life of the binding.
   */
  protected MessageItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView comment,
      android.widget.FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.content = content;
  }

  @NonNull
  public final android.widget.TextView comment;

  @NonNull
  public final android.widget.FrameLayout content;

  /**
   * May be null before setItem is first called; getItem returns it as it is.
   */
  @Bindable
  protected com.welnetro.community.model.CommunityMessage mItem;

  public abstract void setItem(@Nullable com.welnetro.community.model.CommunityMessage item);

  @Nullable
  public com.welnetro.community.model.CommunityMessage getItem() {
    return mItem;
  }

  /**
   * The root supplies layout parameters, and the view is attached to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MessageItemBinding>inflate(inflater, R.layout.message_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates detached from any parent, so no container's layout attributes reach the root view.
   */
  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MessageItemBinding>inflate(inflater, R.layout.message_item, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from message_item, since the result is cast to this type.
   */
  public static MessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MessageItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (MessageItemBinding)bind(bindingComponent, view, R.layout.message_item);
  }
}
