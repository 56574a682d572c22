/*
 * Typed handle for member_save_money_item, exposing its one TextView as text. The overloads
 * without a DataBindingComponent forward with DataBindingUtil's default, and three methods carry
 * the layout id to DataBindingUtil.
 */
package com.welnetro.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.member.R;

/**
 * Binding for member_save_money_item: how much a membership saves.
 */
public abstract class MemberSaveMoneyItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView text;

  /**
   * Invoked by the concrete subclass after it has found the views; MemberSaveMoneyItemBindingImpl
   * passes zero watched fields.
   */
  protected MemberSaveMoneyItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static MemberSaveMoneyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberSaveMoneyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only lends layout params, and the returned view still needs
    // adding to a parent.
    return DataBindingUtil.<MemberSaveMoneyItemBinding>inflate(inflater, R.layout.member_save_money_item, root, attachToRoot, component);
  }

  @NonNull
  public static MemberSaveMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberSaveMoneyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // The tree is inflated without a parent, so it comes back detached and without parent-derived
    // layout params.
    return DataBindingUtil.<MemberSaveMoneyItemBinding>inflate(inflater, R.layout.member_save_money_item, null, false, component);
  }

  public static MemberSaveMoneyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemberSaveMoneyItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an already inflated view of this layout rather than creating one.
    return (MemberSaveMoneyItemBinding)bind(component, view, R.layout.member_save_money_item);
  }
}
