/*
 * Connects the address list screen's layout to a Java object so an activity can reach its toolbar,
 * list, placeholder view and an included error layout without looking them up. Callers create it
 * with one of the inflate overloads or attach it to an existing view with bind; both return the
 * concrete subclass chosen by the data binding library. The screen's data comes in through two
 * bindable variables, a resource and a retry callback. The subclass owns the setters, so each
 * change marks the binding dirty and starts a rebind.
 */
package com.welnetro.pay.databinding;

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

import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;
import com.welnetro.pay.R;

public abstract class AddressActivityBinding extends ViewDataBinding {
  /**
   * Nested binding for the included network error layout, so callers can reach the included
   * layout's views and variables through this object.
   */
  @NonNull
  public final LayoutNetworkErrorBindingBinding layoutError;

  @NonNull
  public final View layoutInit;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Written only by the subclass setter, so that every change also marks the binding dirty; the
   * getter returns whatever was last set, including null.
   */
  @Bindable
  protected Resource mResource;

  @Bindable
  protected RetryCallback mRetryCallback;

  protected AddressActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutNetworkErrorBindingBinding layoutError, View layoutInit,
      RecyclerView list, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    // Makes this binding the container of the nested one, so the nested binding is refreshed as
    // part of this binding's passes.
    setContainedBinding(this.layoutError);
    this.layoutInit = layoutInit;
    this.list = list;
    this.toolBar = toolBar;
  }

  /**
   * The implementation stores the value, marks it dirty and asks for a rebind; views change on the
   * next binding pass, not during this call.
   */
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

  @NonNull
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null when none has been
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (AddressActivityBinding) DataBindingUtil.<AddressActivityBinding>inflate(inflater, R.layout.address_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent, so the root is returned detached and its own layout_ attributes are not
    // resolved against any container.
    return (AddressActivityBinding) DataBindingUtil.<AddressActivityBinding>inflate(inflater, R.layout.address_activity, null, false, bindingComponent);
  }

  public static AddressActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddressActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a view already inflated from address_activity; the library looks the binding up or
    // creates it for that layout id.
    return (AddressActivityBinding)bind(bindingComponent, view, R.layout.address_activity);
  }
}
