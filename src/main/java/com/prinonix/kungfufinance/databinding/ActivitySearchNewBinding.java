/*
 * Gives typed access to the three views with ids in the activity_search_new layout: a cancel text
 * view, a frame container and a search view. Every static inflate and bind overload ends in
 * DataBindingUtil with R.layout.activity_search_new. The layout id picks the concrete subclass,
 * which fills the final fields through the protected constructor. Overloads that take no
 * DataBindingComponent fall back to the default component.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prinonix.kungfufinance.R;

public abstract class ActivitySearchNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SearchView search;

  /**
   * localFieldCount is how many observable fields the parent tracks. The view arguments arrive
   * already located in the inflated tree.
   */
  protected ActivitySearchNewBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      AppCompatTextView cancel, FrameLayout container, SearchView search) {
    super(bindingComponent, root_, localFieldCount);
    this.cancel = cancel;
    this.container = container;
    this.search = search;
  }

  @NonNull
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil builds the binding class registered for the layout id
    // passed here.
    return (ActivitySearchNewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_search_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given and attachToRoot is false, so the returned root is detached and gets no
    // layout params from a parent.
    return (ActivitySearchNewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_search_new, null, false, bindingComponent);
  }

  public static ActivitySearchNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return (ActivitySearchNewBinding)bind(bindingComponent, view, R.layout.activity_search_new);
  }
}
