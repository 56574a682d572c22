/*
 * Declares the binding for the channel_subs_item layout, whose only bound view is the list
 * RecyclerView, and provides static inflate and bind factories. Every overload ends in
 * DataBindingUtil with R.layout.channel_subs_item. The shorter overloads fill in the default
 * component, and the root-less inflate passes null and false so the caller attaches the view
 * itself.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;

public abstract class ChannelSubsItemBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView list;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the list reference is
   * stored once and never changes.
   */
  protected ChannelSubsItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static ChannelSubsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelSubsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.<ChannelSubsItemBinding>inflate(inflater, R.layout.channel_subs_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChannelSubsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelSubsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ChannelSubsItemBinding>inflate(inflater, R.layout.channel_subs_item, null, false, bindingComponent);
  }

  public static ChannelSubsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ChannelSubsItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a channel_subs_item layout for the cast to the binding type to
    // hold.
    return (ChannelSubsItemBinding)bind(bindingComponent, view, R.layout.channel_subs_item);
  }
}
