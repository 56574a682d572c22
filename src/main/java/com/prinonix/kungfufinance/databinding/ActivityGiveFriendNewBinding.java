/*
 * Binding for the activity_give_friend_new layout: it holds typed references to its views and one
 * bindable ChannelDetail variable, item. The variable is kept in mItem; a subclass implements
 * setItem to store it and schedule a rebind, and getItem reads it back. The static inflate and
 * bind overloads resolve to DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_give_friend_new. Overloads without a DataBindingComponent supply the default
 * one.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ChannelDetail;

public abstract class ActivityGiveFriendNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView13;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final AppCompatButton buy;

  /**
   * textView25 and textView27 are used differently: the subclass writes the item name into
   * textView25 during binding, while textView27 is only located by id.
   */
  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final Toolbar toolBar;

  @Bindable
  protected ChannelDetail mItem;

  /**
   * The _localFieldCount passed from the subclass tells ViewDataBinding how many observable fields
   * to track.
   */
  protected ActivityGiveFriendNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView13,
      AppCompatTextView appCompatTextView7, AppCompatButton buy, TextView textView25,
      TextView textView27, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView13 = appCompatImageView13;
    this.appCompatTextView7 = appCompatTextView7;
    this.buy = buy;
    this.textView25 = textView25;
    this.textView27 = textView27;
    this.toolBar = toolBar;
  }

  /**
   * Implementations must store the value in mItem and mark the binding dirty, or the displayed
   * name and price stay stale.
   */
  public abstract void setItem(@Nullable ChannelDetail item);

  @Nullable
  public ChannelDetail getItem() {
    // Returns null until setItem has stored a value.
    return mItem;
  }

  @NonNull
  public static ActivityGiveFriendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGiveFriendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast throws ClassCastException if the binding made for this layout is not of this type.
    return (ActivityGiveFriendNewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_give_friend_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGiveFriendNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGiveFriendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent, so the caller adds the root view itself.
    return (ActivityGiveFriendNewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_give_friend_new, null, false, bindingComponent);
  }

  public static ActivityGiveFriendNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGiveFriendNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (ActivityGiveFriendNewBinding)bind(bindingComponent, view, R.layout.activity_give_friend_new);
  }
}
