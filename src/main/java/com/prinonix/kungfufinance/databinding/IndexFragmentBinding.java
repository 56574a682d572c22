/*
 * Declares the view handles and two bindable variables, resource and retry callback, for the
 * index_fragment layout, plus static helpers that inflate or bind it. The Impl passes the mapped
 * views into the protected constructor and implements both setters, and the getters return the
 * fields those setters write. Each overload without a DataBindingComponent supplies
 * DataBindingUtil's default component and defers to its counterpart that takes one.
 */
package com.prinonix.kungfufinance.databinding;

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

import com.prinonix.kungfufinance.R;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;

public abstract class IndexFragmentBinding extends ViewDataBinding {
    /**
     * A nested binding for the network error layout, which the Impl feeds with this binding's
     * resource and its retry listener.
     */
    @NonNull
    public final com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding layoutError;
    @NonNull
    public final android.view.View layoutInit;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final Toolbar toolbar;
  /**
   * Stays null until setResource is called, and the Impl's executeBindings treats null as not
   * loading.
   */
  @Bindable
  protected com.welnetro.core.model.Resource mResource;
  @Bindable
  protected com.welnetro.core.api.RetryCallback mRetryCallback;

  protected IndexFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutNetworkErrorBindingBinding layoutError, View layoutInit, RecyclerView list,
      SwipeRefreshLayout refresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    // Registers layoutError as contained by this binding, and the Impl then invalidates, queries
    // and executes it alongside its own flags.
    setContainedBinding(this.layoutError);
    this.layoutInit = layoutInit;
    this.list = list;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  public abstract void setResource(@Nullable com.welnetro.core.model.Resource resource);

  public abstract void setRetryCallback(@Nullable com.welnetro.core.api.RetryCallback retryCallback);

  @Nullable
  public com.welnetro.core.model.Resource getResource() {
    return mResource;
  }

  @Nullable
  public com.welnetro.core.api.RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  @NonNull
  public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (IndexFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.index_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot set to false, the root comes back unattached for the
    // caller to place.
    return (IndexFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.index_fragment, null, false, bindingComponent);
  }

  public static IndexFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IndexFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that was already inflated, so the view must come from index_fragment for the
    // cast to hold.
    return (IndexFragmentBinding)bind(bindingComponent, view, R.layout.index_fragment);
  }
}
