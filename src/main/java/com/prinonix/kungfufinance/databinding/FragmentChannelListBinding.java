/*
 * Gives typed access to the toolbar and list views of the fragment_channel_list layout and offers
 * static ways to get a binding for it. Every inflate and bind overload passes the same layout id
 * to the data binding library. The overloads that take no component fall back to the library's
 * default component. The concrete subclass finds the views and passes them in, so both fields are
 * set once in the constructor and never change.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;

public abstract class FragmentChannelListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The subclass reads both views out of its mapped view array before calling this, so callers can
   * use the fields without null checks.
   */
  protected FragmentChannelListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the new view stays
    // detached. The cast assumes the library returns this layout's binding type.
    return (FragmentChannelListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_channel_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and false, so the inflated root has no container layout parameters and is
    // not attached; the caller adds getRoot() itself.
    return (FragmentChannelListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_channel_list, null, false, component);
  }

  public static FragmentChannelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChannelListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the library which binding type to build around a view that was already
    // inflated.
    return (FragmentChannelListBinding)bind(component, view, R.layout.fragment_channel_list);
  }
}
