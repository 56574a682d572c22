/*
 * Exposes the three views of the channel_fragment layout (a tab strip, a pager and a toolbar) as
 * final fields, and offers static entry points that either inflate that layout or attach to a view
 * that is already inflated. Each overload without a component argument forwards to its sibling
 * with DataBindingUtil's default component, so every route ends in DataBindingUtil or
 * ViewDataBinding binding the same layout id. A concrete subclass fills the fields through the
 * protected constructor.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;

public abstract class ChannelFragmentBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Subclasses pass in the views they resolved from the layout, and the count of observed local
   * fields goes straight to ViewDataBinding.
   */
  protected ChannelFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TabLayout layoutTab, ViewPager pager, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTab = layoutTab;
    this.pager = pager;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ChannelFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.channel_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChannelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a root view that is not attached, so the
    // caller must add it to a hierarchy itself.
    return (ChannelFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.channel_fragment, null, false, bindingComponent);
  }

  public static ChannelFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ChannelFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the data binding lookup which binding class to create for the given
    // view.
    return (ChannelFragmentBinding)bind(bindingComponent, view, R.layout.channel_fragment);
  }
}
