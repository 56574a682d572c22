/*
 * Types the message_article_item layout as a binding with an image, a body text and a title text,
 * plus one bindable Tweet in mItem. Every inflate and bind overload uses
 * R.layout.message_article_item through DataBindingUtil or the inherited bind, fills in the
 * default component when none is given, and casts the result to this type. Subclasses implement
 * setItem, and getItem returns the current mItem.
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
import android.widget.TextView;

import com.welnetro.community.R;
import com.welnetro.core.model.Tweet;

public abstract class MessageArticleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Marked bindable so that notifying BR.item reaches listeners; null means no tweet is bound.
   */
  @Bindable
  protected Tweet mItem;

  /**
   * The views are located by the subclass and passed in ready to store; localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected MessageArticleItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView image, TextView text, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.text = text;
    this.title = title;
  }

  public abstract void setItem(@Nullable Tweet item);

  @Nullable
  public Tweet getItem() {
    return mItem;
  }

  @NonNull
  public static MessageArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil mapping message_article_item to a subclass of this type.
    return (MessageArticleItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.message_article_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MessageArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so the caller has to attach the returned root.
    return (MessageArticleItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.message_article_item, null, false, bindingComponent);
  }

  public static MessageArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MessageArticleItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from message_article_item instead of inflating a new one.
    return (MessageArticleItemBinding)bind(bindingComponent, view, R.layout.message_article_item);
  }
}
