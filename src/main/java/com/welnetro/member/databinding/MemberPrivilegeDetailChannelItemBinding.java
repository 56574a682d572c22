/*
 * Declares the views and variables bound for a channel row in the privilege detail layout: an
 * exchange button, an image and name and price texts, plus a Channel item and a canExchange flag.
 * The setters are abstract and are implemented by MemberPrivilegeDetailChannelItemBindingImpl,
 * which turns each value into view updates. The getters only return the last stored value. The
 * static inflate and bind helpers go through DataBindingUtil with
 * member_privilege_detail_channel_item and, when no component is given, the default
 * DataBindingComponent.
 */
package com.welnetro.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.core.model.Channel;
import com.welnetro.member.R;

public abstract class MemberPrivilegeDetailChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton exchange;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView price;

  @Bindable
  protected Channel mItem;

  /**
   * Controls the exchange button's showHide. It is false until setCanExchange is called.
   */
  @Bindable
  protected boolean mCanExchange;

  /**
   * _localFieldCount is the number of observed fields the subclass watches. The channel Impl
   * passes 0.
   */
  protected MemberPrivilegeDetailChannelItemBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, AppCompatButton exchange, AppCompatImageView image,
      AppCompatTextView name, AppCompatTextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchange = exchange;
    this.image = image;
    this.name = name;
    this.price = price;
  }

  public abstract void setItem(@Nullable Channel item);

  @Nullable
  public Channel getItem() {
    return mItem;
  }

  public abstract void setCanExchange(boolean canExchange);

  public boolean getCanExchange() {
    return mCanExchange;
  }

  @NonNull
  public static MemberPrivilegeDetailChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberPrivilegeDetailChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MemberPrivilegeDetailChannelItemBinding>inflate(inflater, R.layout.member_privilege_detail_channel_item, root, attachToRoot, component);
  }

  @NonNull
  public static MemberPrivilegeDetailChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberPrivilegeDetailChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, no parent layout params are applied and the view is not attached.
    return DataBindingUtil.<MemberPrivilegeDetailChannelItemBinding>inflate(inflater, R.layout.member_privilege_detail_channel_item, null, false, component);
  }

  public static MemberPrivilegeDetailChannelItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemberPrivilegeDetailChannelItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (MemberPrivilegeDetailChannelItemBinding)bind(component, view, R.layout.member_privilege_detail_channel_item);
  }
}
