/*
 * Declares the typed handle for the list screen: four views exposed as final fields and two
 * bindable variables, a resource and a retry callback, whose setters the subclass supplies.
 * Callers get an instance through the static inflate overloads or through bind on a view already
 * inflated. Every overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with the
 * list_activity layout id, and overloads without a component pass the default one. The constructor
 * only stores the views the subclass has located, so the argument order must match its parameter
 * list.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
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
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.model.Resource;

public abstract class ListActivityBinding extends ViewDataBinding {
  @NonNull
  public final View layoutError;

  @NonNull
  public final View layoutInit;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getResource exactly as the subclass setter last stored it, null included.
   */
  @Bindable
  protected Resource mResource;

  @Bindable
  protected RetryCallback mRetryCallback;

  protected ListActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View layoutError, View layoutInit, RecyclerView list, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.layoutInit = layoutInit;
    this.list = list;
    this.toolbar = toolbar;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), which is null unless a default component was set
   * app-wide.
   */
  @NonNull
  public static ListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ListActivityBinding)DataBindingUtil.<ListActivityBinding>inflate(inflater, R.layout.list_activity, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ListActivityBinding)DataBindingUtil.<ListActivityBinding>inflate(inflater, R.layout.list_activity, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from list_activity; the layout id tells the binder which binding
   * class to create for that view.
   */
  public static ListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ListActivityBinding)bind(bindingComponent, view, R.layout.list_activity);
  }
}
