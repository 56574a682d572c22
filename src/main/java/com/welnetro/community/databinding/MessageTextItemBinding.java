/*
 * Declares the binding for the message text item layout: it holds the text view and the bound
 * Tweet, and offers factory methods that inflate or bind that layout. Each factory without a
 * component argument forwards to its twin with the default binding component, and the concrete
 * subclass supplies setItem and the actual view updates.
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
import android.widget.TextView;

import com.welnetro.community.R;
import com.welnetro.community.model.Tweet;

public abstract class MessageTextItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @Bindable
  protected Tweet mItem;

  protected MessageTextItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setItem(@Nullable Tweet item);

  @Nullable
  public Tweet getItem() {
    return mItem;
  }

  @NonNull
  public static MessageTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MessageTextItemBinding>inflate(inflater, R.layout.message_text_item, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static MessageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the layout is inflated detached and without parent layout parameters, so the
    // caller must attach it.
    return DataBindingUtil.<MessageTextItemBinding>inflate(inflater, R.layout.message_text_item, null, false, bindingComponent);
  }

  @NonNull
  public static MessageTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageTextItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a message_text_item layout; the result is cast from the generic
    // binding lookup.
    return (MessageTextItemBinding)bind(bindingComponent, view, R.layout.message_text_item);
  }
}
