/*
 * Typed entry point for the discovery_community_fragment layout, exposing the included
 * network-error binding, a plain layoutInit view and the RecyclerView list. Two bindable
 * variables, a RetryCallback and a Resource, are set through abstract setters that the subclass
 * implements. The subclass feeds them into layoutError and into the visibility of layoutInit. The
 * inflate and bind overloads all resolve to DataBindingUtil calls with this layout id, supplying
 * the default DataBindingComponent when none is given.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;

public abstract class DiscoveryCommunityFragmentBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included error layout rather than a view, so that layout's own
   * variables can be set from here.
   */
  @NonNull
  public final LayoutNetworkErrorBindingBinding layoutError;
  /**
   * Declared as View, so only generic View operations such as visibility are available through it.
   */
  @NonNull
  public final View layoutInit;
  @NonNull
  public final android.support.v7.widget.RecyclerView list;
  /**
   * The subclass's retry handler reads this field at the moment of the retry, so a change takes
   * effect without waiting for a rebind.
   */
  @Bindable
  protected RetryCallback mRetryCallback;
  @Bindable
  protected Resource mResource;
  protected DiscoveryCommunityFragmentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LayoutNetworkErrorBindingBinding layoutError, View layoutInit,
      android.support.v7.widget.RecyclerView list) {
    super(bindingComponent, root, localFieldCount);
    this.layoutError = layoutError;
    // Makes this binding the parent of layoutError, so rebind requests from the included layout go
    // through this binding; it must run after layoutError is assigned.
    setContainedBinding(this.layoutError);
    this.layoutInit = layoutInit;
    this.list = list;
  }
  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);
  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }
  /**
   * Abstract so the subclass can mark its dirty bit and request a rebind on each change.
   */
  public abstract void setResource(@Nullable Resource resource);
  @Nullable
  public Resource getResource() {
    return mResource;
  }

  @NonNull
  public static DiscoveryCommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscoveryCommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Every inflate variant that takes a parent ends here; attachToRoot decides whether the root
    // is added to that parent.
    return DataBindingUtil.<DiscoveryCommunityFragmentBinding>inflate(inflater, R.layout.discovery_community_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DiscoveryCommunityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscoveryCommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DiscoveryCommunityFragmentBinding>inflate(inflater, R.layout.discovery_community_fragment, null, false, bindingComponent);
  }

  public static DiscoveryCommunityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DiscoveryCommunityFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout; the cast relies on that layout id.
    return (DiscoveryCommunityFragmentBinding)bind(bindingComponent, view, R.layout.discovery_community_fragment);
  }
}
