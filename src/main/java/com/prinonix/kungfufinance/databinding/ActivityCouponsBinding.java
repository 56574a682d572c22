/*
 * Holds direct references to the views of the activity_coupons layout and provides static
 * factories that create or attach a binding for it. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.activity_coupons, and every bind overload ends in
 * ViewDataBinding.bind with the same id. Each result is cast to this type. Overloads without a
 * DataBindingComponent argument first fill in DataBindingUtil.getDefaultComponent().
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseRecyclerView;

public abstract class ActivityCouponsBinding extends ViewDataBinding {
  @NonNull
  public final TextView explain;

  /**
   * The empty, error and initial-state areas are typed as plain View, so callers get only View
   * methods such as setVisibility without a cast.
   */
  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final View layoutError;

  @NonNull
  public final View layoutInit;

  @NonNull
  public final BaseRecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final Toolbar toolBar;

  /**
   * A subclass calls this after mapping the layout and passes each located view in.
   * _localFieldCount is the number of observable fields the binding watches, and it goes straight
   * to ViewDataBinding.
   */
  protected ActivityCouponsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView explain, View layoutEmpty, View layoutError, View layoutInit,
      BaseRecyclerView list, SwipeRefreshLayout refresh, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explain = explain;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.layoutInit = layoutInit;
    this.list = list;
    this.refresh = refresh;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated tree is added to root. The cast throws
    // ClassCastException if the binding produced for this layout is of another type.
    return (ActivityCouponsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_coupons, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return (ActivityCouponsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_coupons, null, false, bindingComponent);
  }

  public static ActivityCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCouponsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated instead of creating a new one.
    return (ActivityCouponsBinding)bind(bindingComponent, view, R.layout.activity_coupons);
  }
}
