/*
 * Binds one file message row from message_file_item: a download status label, an image and a name,
 * plus a Message item variable. The item is kept in the protected mItem field that getItem
 * returns. setItem is abstract, so the concrete subclass stores the item and refreshes the row.
 * The static inflate and bind overloads produce an instance for the layout, falling back to the
 * default DataBindingComponent.
 */
package com.welnetro.im.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.im.R;
import com.welnetro.im.model.Message;

public abstract class MessageFileItemBinding extends ViewDataBinding {
  @Bindable
  protected Message mItem;

  @NonNull
  public final TextView downloadStatus;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView name;

  /**
   * Receives the three views from the subclass; each field is assigned once and never reassigned.
   */
  protected MessageFileItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView downloadStatus, AppCompatImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadStatus = downloadStatus;
    this.image = image;
    this.name = name;
  }

  public abstract void setItem(@Nullable Message Item);

  @Nullable
  public Message getItem() {
    return mItem;
  }

  @NonNull
  public static MessageFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only lends layout parameters, which fits rows that a list
    // container attaches later.
    return (MessageFileItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.message_file_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MessageFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the row root gets no container layout parameters.
    return (MessageFileItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.message_file_item, null, false, bindingComponent);
  }

  public static MessageFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MessageFileItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a row view already inflated from message_file_item; the result is cast to this type.
    return (MessageFileItemBinding)bind(bindingComponent, view, R.layout.message_file_item);
  }
}
