/*
 * Declares the views of the gift_info_activity layout: a RecyclerView list, a toolbar, an included
 * network-error binding and an init view. It also holds bindable Resource and RetryCallback
 * variables whose setters a subclass implements. Static inflate and bind methods delegate to
 * DataBindingUtil with that layout id, and use the default DataBindingComponent when none is
 * given.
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
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;

public abstract class GiftInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolBar;

  protected GiftInfoActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      @NonNull LayoutNetworkErrorBindingBinding layoutError, @NonNull View layoutInit,
      @NonNull RecyclerView list, @NonNull Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    // Registers the included error-layout binding with this binding as its container.
    setContainedBinding(this.layoutError);
    this.layoutInit = layoutInit;
    this.list = list;
    this.toolBar = toolBar;
  }

  @NonNull
  public static GiftInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and attachToRoot false, so the layout is inflated detached.
    return DataBindingUtil.<GiftInfoActivityBinding>inflate(inflater, R.layout.gift_info_activity, null, false, bindingComponent);
  }

  public static GiftInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  /**
   * Only declared here; getResource returns whatever the implementing subclass stored in
   * mResource.
   */
  public abstract void setResource(@Nullable Resource Resource);

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  public abstract void setRetryCallback(@Nullable RetryCallback RetryCallback);

  public static GiftInfoActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on view being the root of a gift_info_activity layout.
    return (GiftInfoActivityBinding)bind(bindingComponent, view, R.layout.gift_info_activity);
  }

  @NonNull
  public static GiftInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<GiftInfoActivityBinding>inflate(inflater, R.layout.gift_info_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public final LayoutNetworkErrorBindingBinding layoutError;

  /**
   * Protected so the subclass setters can write it; getResource reads it back, and mRetryCallback
   * below works the same way.
   */
  @Bindable
  protected Resource mResource;

  @Bindable
  protected RetryCallback mRetryCallback;

  @NonNull
  public final View layoutInit;
}
