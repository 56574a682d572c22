/*
 * Holds the views of the single_list_activity layout, an included error layout, layoutInit, a
 * RecyclerView and a Toolbar, plus two bindable variables, a RetryCallback and a Resource. The
 * static inflate and bind overloads obtain an instance through DataBindingUtil, using the default
 * DataBindingComponent when none is given. The setters are abstract, and the getters return the
 * protected fields.
 */
package com.welnetro.core.databinding;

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

import com.welnetro.core.R;
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.model.Resource;

/**
 * Subclasses must implement both setters; the getters only return the fields that those setters
 * write.
 */
public abstract class SingleListActivityBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNetworkErrorBindingBinding layoutError;

  @NonNull
  public final View layoutInit;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolBar;

  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected Resource mResource;

  protected SingleListActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutNetworkErrorBindingBinding layoutError, View layoutInit,
      RecyclerView list, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    // Registers the included error-layout binding as a child of this binding, so the base class
    // links the two.
    setContainedBinding(this.layoutError);
    this.layoutInit = layoutInit;
    this.list = list;
    this.toolBar = toolBar;
  }

  /**
   * Subclasses decide how a new callback reaches the views; null is accepted.
   */
  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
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
  public static SingleListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The parent is passed even when attachToRoot is false, so layout params are built from it.
    return (SingleListActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.single_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SingleListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return (SingleListActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.single_list_activity, null, false, component);
  }

  public static SingleListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from single_list_activity instead of inflating a new one.
   */
  public static SingleListActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (SingleListActivityBinding)bind(component, view, R.layout.single_list_activity);
  }
}
