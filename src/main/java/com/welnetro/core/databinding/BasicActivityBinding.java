/*
 * Typed binding for the basic_activity layout, exposing its toolbar, swipe-refresh container and
 * recycler view as final fields. The inflate overloads build a fresh view hierarchy from that
 * layout, and bind wraps one that is already inflated. Each shorter overload fills in
 * DataBindingUtil's default component and delegates to a longer one. A concrete subclass locates
 * the three views and passes them to the protected constructor.
 */
package com.welnetro.core.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.core.R;

public abstract class BasicActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final Toolbar toolBar;

  protected BasicActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refresh,
      Toolbar toolBar) {
    // The local field count tells the base class how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.toolBar = toolBar;
  }

  @NonNull
  public static BasicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set globally on DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (BasicActivityBinding)DataBindingUtil.<BasicActivityBinding>inflate(inflater, R.layout.basic_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BasicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and false, so the root is returned unattached.
    return (BasicActivityBinding)DataBindingUtil.<BasicActivityBinding>inflate(inflater, R.layout.basic_activity, null, false, bindingComponent);
  }

  public static BasicActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BasicActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from basic_activity.
    return (BasicActivityBinding)bind(bindingComponent, view, R.layout.basic_activity);
  }
}
