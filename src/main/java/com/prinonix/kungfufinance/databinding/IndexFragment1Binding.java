/*
 * Declares the typed view handles and four bindable variables for the index_fragment1 layout,
 * along with the static entry points that inflate or bind that layout. A subclass receives every
 * view from the mapped bindings array through the protected constructor and implements the four
 * setters. The getters here only return the protected fields that those setters write. Each
 * inflate or bind overload without a DataBindingComponent supplies DataBindingUtil's default
 * component and defers to its counterpart, so every path ends in DataBindingUtil or
 * ViewDataBinding.bind with the index_fragment1 resource.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;

public abstract class IndexFragment1Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView appCompatImageView15;
    @NonNull
    public final AppCompatImageView download;
    @NonNull
    public final AppCompatImageView history;
    /**
     * The error panel is a nested binding rather than a plain view, so its own views and variables
     * are reached through this handle.
     */
    @NonNull
    public final com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding layoutError;
    @NonNull
    public final android.view.View layoutInit;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView message;
    @NonNull
    public final AppCompatImageView notice;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final ConstraintLayout searchLayout;
  /**
   * Holds the last value passed to setCount and is 0 until that setter runs.
   */
  @Bindable
  protected int mCount;
  @Bindable
  protected com.welnetro.core.model.Resource mResource;
  @Bindable
  protected String mDefaultMessage;
  @Bindable
  protected com.welnetro.core.api.RetryCallback mRetryCallback;

  /**
   * _localFieldCount tells the base class how many observed local fields exist, and the Impl
   * passes 1 here for layoutError.
   */
  protected IndexFragment1Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView15, AppCompatImageView download,
      AppCompatImageView history, LayoutNetworkErrorBindingBinding layoutError, View layoutInit,
      RecyclerView list, TextView message, AppCompatImageView notice,
      SwipeRefreshLayout refresh, ConstraintLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView15 = appCompatImageView15;
    this.download = download;
    this.history = history;
    this.layoutError = layoutError;
    // Marks layoutError as contained by this binding, and the Impl then drives it through its own
    // invalidateAll, hasPendingBindings and executeBindingsOn calls.
    setContainedBinding(this.layoutError);
    this.layoutInit = layoutInit;
    this.list = list;
    this.message = message;
    this.notice = notice;
    this.refresh = refresh;
    this.searchLayout = searchLayout;
  }

  public abstract void setCount(int count);

  public abstract void setResource(@Nullable com.welnetro.core.model.Resource resource);

  public abstract void setDefaultMessage(@Nullable String defaultMessage);

  public abstract void setRetryCallback(@Nullable com.welnetro.core.api.RetryCallback retryCallback);

  @Nullable
  public String getDefaultMessage() {
    return mDefaultMessage;
  }

  public int getCount() {
    return mCount;
  }

  @Nullable
  public com.welnetro.core.model.Resource getResource() {
    return mResource;
  }

  @Nullable
  public com.welnetro.core.api.RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  @NonNull
  public static IndexFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and then delegates to the four-argument
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndexFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the concrete binding class from the layout resource, and the cast
    // relies on index_fragment1 mapping to this type.
    return (IndexFragment1Binding) DataBindingUtil.inflate(inflater, com.prinonix.kungfufinance.R.layout.index_fragment1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IndexFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndexFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a null parent and false means the returned root is not attached anywhere, so the
    // caller must add it to a view hierarchy.
    return (IndexFragment1Binding) DataBindingUtil.inflate(inflater, com.prinonix.kungfufinance.R.layout.index_fragment1, null, false, bindingComponent);
  }

  public static IndexFragment1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IndexFragment1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that was already inflated from index_fragment1 instead of inflating a new one,
    // so the view must come from that layout.
    return (IndexFragment1Binding)bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.index_fragment1);
  }
}
