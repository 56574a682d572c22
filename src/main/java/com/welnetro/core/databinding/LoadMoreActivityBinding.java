/*
 * Holds the views of the load_more_activity layout and two bindable variables, a RetryCallback and
 * a Resource. The static inflate and bind methods create or attach an instance through
 * DataBindingUtil, falling back to the default DataBindingComponent when none is given.
 * LoadMoreActivityBindingImpl supplies the setters, which record the change and schedule a rebind,
 * so the getters return whatever was last set.
 */
package com.welnetro.core.databinding;

import android.databinding.Bindable;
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
import android.widget.LinearLayout;

import com.welnetro.core.R;
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.model.Resource;

/**
 * Subclasses must implement both setters; the getters only return the protected fields that those
 * setters write.
 */
public abstract class LoadMoreActivityBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNetworkErrorBindingBinding layoutError;

  @NonNull
  public final View layoutInit;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar toolBar;

  @Bindable
  protected RetryCallback mRetryCallBack;

  @Bindable
  protected Resource mResource;

  protected LoadMoreActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutNetworkErrorBindingBinding layoutError, View layoutInit,
      RecyclerView list, SwipeRefreshLayout refresh, LinearLayout root, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    // Registers the included error-layout binding as a child of this binding, so the base class
    // links the two.
    setContainedBinding(this.layoutError);
    this.layoutInit = layoutInit;
    this.list = list;
    this.refresh = refresh;
    this.root = root;
    this.toolBar = toolBar;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setRetryCallBack(@Nullable RetryCallback retryCallBack);

  @Nullable
  public RetryCallback getRetryCallBack() {
    return mRetryCallBack;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  /**
   * With attachToRoot true the inflated view is added to root, following LayoutInflater's rule.
   */
  @NonNull
  public static LoadMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The parent is passed even when attachToRoot is false, so the root view's layout params are
    // still built from it.
    return (LoadMoreActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.load_more_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoadMoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and false are passed, so the view is inflated detached and no parent layout params
    // are applied.
    return (LoadMoreActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.load_more_activity, null, false, component);
  }

  /**
   * Attaches to a view already inflated from load_more_activity instead of inflating a new one.
   */
  public static LoadMoreActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LoadMoreActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LoadMoreActivityBinding)bind(component, view, R.layout.load_more_activity);
  }
}
