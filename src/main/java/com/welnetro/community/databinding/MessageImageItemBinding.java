/*
 * Gives typed access to the message_image_item layout: a text view, three image views, and one
 * bindable Tweet item. Every inflate overload reaches DataBindingUtil.inflate with this layout,
 * and bind wraps a view inflated elsewhere. Overloads without a DataBindingComponent pass the
 * default one. A concrete subclass's setItem stores the Tweet in mItem, which getItem returns.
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
 * Abstract base for message_image_item.
 */
@SuppressWarnings("unused")
public abstract class MessageImageItemBinding extends ViewDataBinding {
  /**
   * The subclass passes the four views in this order, already cast, and each final field is set
   * once here.
   */
  protected MessageImageItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView text,
      android.widget.ImageView image1,
      android.widget.ImageView image2,
      android.widget.ImageView image3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
  }

  @NonNull
  public final android.widget.TextView text;

  @NonNull
  public final android.widget.ImageView image1;

  @NonNull
  public final android.widget.ImageView image2;

  @NonNull
  public final android.widget.ImageView image3;

  /**
   * Null until setItem is called; getItem returns it unchanged.
   */
  @Bindable
  protected com.welnetro.core.model.Tweet mItem;

  public abstract void setItem(@Nullable com.welnetro.core.model.Tweet item);

  @Nullable
  public com.welnetro.core.model.Tweet getItem() {
    return mItem;
  }

  /**
   * The view is added to the root only when attachToRoot is true; otherwise the root supplies
   * layout parameters.
   */
  @NonNull
  public static MessageImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MessageImageItemBinding>inflate(inflater, R.layout.message_image_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses a null parent and no attach, so the caller must place the returned root in a container.
   */
  @NonNull
  public static MessageImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MessageImageItemBinding>inflate(inflater, R.layout.message_image_item, null, false, bindingComponent);
  }

  /**
   * The view must come from message_image_item, as the result is cast to this type.
   */
  public static MessageImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MessageImageItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (MessageImageItemBinding)bind(bindingComponent, view, R.layout.message_image_item);
  }
}
