/*
 * Declares the typed binding for a receiver item layout. It exposes the address, name, phone and
 * empty-receiver texts and their container as final fields, plus one bindable receiver variable.
 * The setter is abstract, and the getter returns the last value set, or null before any. The
 * inflate and bind factories route to the data binding library with the receiver item layout and
 * fall back to the default binding component.
 */
package com.welnetro.goods.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.welnetro.core.model.Receiver;
import com.welnetro.goods.R;

public abstract class GoodsReceiverItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final RelativeLayout layoutReceiver;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final AppCompatTextView receiverEmpty;

  @Bindable
  protected Receiver mReceiver;

  /**
   * The receiver variable is not a constructor argument; it starts null and is assigned afterward
   * through setReceiver.
   */
  protected GoodsReceiverItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView address, RelativeLayout layoutReceiver,
      AppCompatTextView name, AppCompatTextView phone, AppCompatTextView receiverEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.layoutReceiver = layoutReceiver;
    this.name = name;
    this.phone = phone;
    this.receiverEmpty = receiverEmpty;
  }

  public abstract void setReceiver(@Nullable Receiver receiver);

  @Nullable
  public Receiver getReceiver() {
    return mReceiver;
  }

  @NonNull
  public static GoodsReceiverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsReceiverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which generated implementation is created, and the cast relies on this
    // layout being bound to this type.
    return (GoodsReceiverItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_receiver_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GoodsReceiverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsReceiverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, leaving the view detached.
    return (GoodsReceiverItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_receiver_item, null, false, bindingComponent);
  }

  public static GoodsReceiverItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsReceiverItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to an existing view inflated from the receiver item layout, using the component given,
    // which may be null.
    return (GoodsReceiverItemBinding)bind(bindingComponent, view, R.layout.goods_receiver_item);
  }
}
