/*
 * Abstract binding for the message_single_image_item layout, exposing its text view, its image1
 * view and a bindable Tweet item. Static inflate and bind factories build instances through
 * DataBindingUtil, falling back to the default DataBindingComponent when none is given. A concrete
 * subclass supplies the view lookup and setItem, and getItem simply returns whatever setItem last
 * stored.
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
 * Abstract base for message_single_image_item.
 */
@SuppressWarnings("unused")
public abstract class MessageSingleImageItemBinding extends ViewDataBinding {
  /**
   * Receives views already resolved by the subclass, so both fields are set before any binding
   * runs; the local field count goes straight to ViewDataBinding.
   */
  protected MessageSingleImageItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView text,
      android.widget.ImageView image1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.image1 = image1;
  }

  @NonNull
  public final android.widget.TextView text;

  @NonNull
  public final android.widget.ImageView image1;

  /**
   * Marked bindable so notifyPropertyChanged with BR.item reaches listeners when the setter
   * changes it.
   */
  @Bindable
  protected com.welnetro.core.model.Tweet mItem;

  /**
   * Implementations must store the tweet and schedule a rebind; null is allowed.
   */
  public abstract void setItem(@Nullable com.welnetro.core.model.Tweet item);

  @Nullable
  public com.welnetro.core.model.Tweet getItem() {
    return mItem;
  }

  /**
   * With a root and attachToRoot true the inflated view is added to that parent; false only uses
   * the parent for layout parameters.
   */
  @NonNull
  public static MessageSingleImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the default component keeps every overload on the same inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageSingleImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MessageSingleImageItemBinding>inflate(inflater, R.layout.message_single_image_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MessageSingleImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageSingleImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return DataBindingUtil.<MessageSingleImageItemBinding>inflate(inflater, R.layout.message_single_image_item, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static MessageSingleImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MessageSingleImageItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view came from message_single_image_item.
    return (MessageSingleImageItemBinding)bind(bindingComponent, view, R.layout.message_single_image_item);
  }
}
