/*
 * Declares the binding for the channels layout, whose one bound view is recyclerView, with static
 * factories to inflate or bind it. All overloads call DataBindingUtil with R.layout.channels.
 * Those without a component use the default one, and the root-less inflate returns a view not
 * attached to any parent.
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

public abstract class ChannelsBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  protected ChannelsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view reference is final and set once from the subclass's binding array.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ChannelsBinding>inflate(inflater, R.layout.channels, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ChannelsBinding>inflate(inflater, R.layout.channels, null, false, bindingComponent);
  }

  public static ChannelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ChannelsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // bind reuses an existing view instead of inflating one; that view must come from the channels
    // layout for the cast to succeed.
    return (ChannelsBinding)bind(bindingComponent, view, R.layout.channels);
  }
}
