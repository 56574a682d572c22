/*
 * Declares the binding for channel_index_fragment, with an included network-error binding, an init
 * placeholder view, a RecyclerView list and a SwipeRefreshLayout. It also holds three bindable
 * variables (a resource, a retry callback and a book) that subclasses must store through their
 * setters. Each getter returns the last stored value, or null until one is set. The static inflate
 * and bind overloads resolve the same layout id and fall back to DataBindingUtil's default
 * component when none is given.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Book;
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;

public abstract class ChannelIndexFragmentBinding extends ViewDataBinding {

  @NonNull
  public final LayoutNetworkErrorBindingBinding layoutError;

  /**
   * Typed as a plain View, so only generic operations such as visibility changes apply to it.
   */
  @NonNull
  public final View layoutInit;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * The subclass reads this resource's state to decide what the error layout and the init view
   * show.
   */
  @Bindable
  protected Resource mResource;

  /**
   * Called by the subclass when the error layout fires a retry, and only if it is non-null at that
   * moment.
   */
  @Bindable
  protected RetryCallback mRetryCallBack;

  @Bindable
  protected Book mBook;

  protected ChannelIndexFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutNetworkErrorBindingBinding layoutError, View layoutInit,
      RecyclerView list, SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    // Registering the included binding makes this binding its container, so rebind requests on it
    // are routed through this one.
    setContainedBinding(this.layoutError);
    this.layoutInit = layoutInit;
    this.list = list;
    this.refresh = refresh;
  }

  public abstract void setResource(@Nullable Resource resource);

  public abstract void setRetryCallBack(@Nullable RetryCallback retryCallBack);

  public abstract void setBook(@Nullable Book book);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  @Nullable
  public RetryCallback getRetryCallBack() {
    return mRetryCallBack;
  }

  @Nullable
  public Book getBook() {
    return mBook;
  }

  @NonNull
  public static ChannelIndexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelIndexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ChannelIndexFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.channel_index_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChannelIndexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelIndexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false leaves the root detached for the caller to place.
    return (ChannelIndexFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.channel_index_fragment, null, false, bindingComponent);
  }

  public static ChannelIndexFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ChannelIndexFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the lookup choose the binding class for channel_index_fragment.
    return (ChannelIndexFragmentBinding)bind(bindingComponent, view, R.layout.channel_index_fragment);
  }
}
