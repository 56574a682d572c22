/*
 * Holds the views of the load_more_fragment layout, a FrameLayout root with an included error
 * layout, and two bindable variables, a RetryCallback and a Resource. The static inflate and bind
 * overloads go through DataBindingUtil with the default component unless one is given.
 * LoadMoreFragmentBindingImpl implements the setters that record changes and schedule rebinds, and
 * the getters return the last values set.
 */
package com.welnetro.core.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welnetro.core.R;
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.model.Resource;

/**
 * Subclasses must implement both setters; the getters only return the protected fields that those
 * setters write.
 */
public abstract class LoadMoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNetworkErrorBindingBinding layoutError;

  @NonNull
  public final View layoutInit;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View noContent;

  @NonNull
  public final FrameLayout waterLayout;

  @Bindable
  protected RetryCallback mRetryCallBack;

  @Bindable
  protected Resource mResource;

  protected LoadMoreFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutNetworkErrorBindingBinding layoutError, View layoutInit,
      RecyclerView list, View noContent, FrameLayout waterLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    // Registers the included error-layout binding as a child of this binding, so the base class
    // links the two.
    setContainedBinding(this.layoutError);
    this.layoutInit = layoutInit;
    this.list = list;
    this.noContent = noContent;
    this.waterLayout = waterLayout;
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
   * With attachToRoot true the new view is added to root, following LayoutInflater's rule.
   */
  @NonNull
  public static LoadMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The parent is passed even when attachToRoot is false, so layout params are still built from
    // it.
    return (LoadMoreFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.load_more_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoadMoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return (LoadMoreFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.load_more_fragment, null, false, component);
  }

  public static LoadMoreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from load_more_fragment instead of inflating a new one.
   */
  public static LoadMoreFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (LoadMoreFragmentBinding)bind(component, view, R.layout.load_more_fragment);
  }
}
