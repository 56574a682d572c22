/*
 * Abstract view holder for the virtual order layout, exposing a text view, a tab strip and a view
 * pager. It declares no bindable variables, so it only gives typed access to views found in the
 * inflated layout. The static factories inflate the activity_virtual_order layout or wrap an
 * existing root. Each goes through DataBindingUtil, and the overloads without a component use the
 * default one.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;

public abstract class ActivityVirtualOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView physicalOrder;

  /**
   * Only holds the tab strip; wiring it to viewPager is left to the code that uses this binding.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only subclasses call this, once they have looked up the three views; _localFieldCount is the
   * number of observable fields they track.
   */
  protected ActivityVirtualOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView physicalOrder, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.physicalOrder = physicalOrder;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityVirtualOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVirtualOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the library picks the binding class from this layout id.
    return (ActivityVirtualOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_virtual_order, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVirtualOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVirtualOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, so layout parameters come only from the
    // container it is later added to.
    return (ActivityVirtualOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_virtual_order, null, false, bindingComponent);
  }

  public static ActivityVirtualOrderBinding bind(@NonNull View view) {
    // Wraps an existing view, which must be the root of activity_virtual_order.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVirtualOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the base class match the view to this binding class.
    return (ActivityVirtualOrderBinding)bind(bindingComponent, view, R.layout.activity_virtual_order);
  }
}
