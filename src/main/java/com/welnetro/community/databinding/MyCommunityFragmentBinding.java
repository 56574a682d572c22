/*
 * Defines the binding type for the my_community_fragment layout. It exposes two included layout
 * bindings (an empty-state view and a network error view), a plain init view, the list and its
 * SwipeRefreshLayout. It holds four bindable values: a Resource, a RetryCallback, a login flag and
 * a count. The constructor stores the views and registers the two included bindings as contained
 * in this one. The setters are abstract and left to a subclass, which decides how each value
 * reaches the views. The static inflate and bind methods create or attach an instance through
 * DataBindingUtil, and the default component is used when none is given.
 */
package com.welnetro.community.databinding;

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

import com.welnetro.community.R;
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.model.Resource;

@SuppressWarnings("unused")
public abstract class MyCommunityFragmentBinding extends ViewDataBinding {
  /**
   * The subclass supplies these views from its mapped bindings array; the order of the parameters
   * must match the order it passes them in.
   */
  protected MyCommunityFragmentBinding(DataBindingComponent _bindingComponent,
      android.view.View _root, int _localFieldCount,
      com.welnetro.core.databinding.LayoutEmptyBinding layoutEmpty,
      com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding layoutError, View layoutInit,
      RecyclerView list,
      SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    // Registers the included empty-state binding as contained in this one, so a rebind it requests
    // is passed up to this binding.
    setContainedBinding(this.layoutEmpty);
    this.layoutError = layoutError;
    // Registers the error-layout binding the same way, right after it is stored.
    setContainedBinding(this.layoutError);
    // layoutInit is a plain view, not a binding, so it is not registered as contained.
    this.layoutInit = layoutInit;
    this.list = list;
    this.refresh = refresh;
  }

  @NonNull
  public final com.welnetro.core.databinding.LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding layoutError;

  @NonNull
  public final View layoutInit;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Bindable so that a change can be announced under its own property id; a subclass setter
   * assigns it.
   */
  @Bindable
  protected Resource mResource;

  @Bindable
  protected RetryCallback mRetryCallback;

  /**
   * Boxed, so it can be null; the subclass unboxes a null value as false.
   */
  @Bindable
  protected Boolean mIsLogin;

  /**
   * Boxed and nullable; the subclass unboxes a null count as 0.
   */
  @Bindable
  protected Integer mCount;

  /**
   * Each abstract setter lets the subclass store the value and mark what needs rebinding.
   */
  public abstract void setResource(@Nullable Resource Resource);

  public abstract void setRetryCallback(@Nullable RetryCallback RetryCallback);

  public abstract void setIsLogin(@Nullable Boolean IsLogin);

  public abstract void setCount(@Nullable Integer Count);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  @Nullable
  public Boolean getIsLogin() {
    return mIsLogin;
  }

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  @NonNull
  public static MyCommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates my_community_fragment; root gets the new tree only when attachToRoot is true.
    return DataBindingUtil.<MyCommunityFragmentBinding>inflate(inflater, R.layout.my_community_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MyCommunityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The null parent and false flag return a detached tree.
    return DataBindingUtil.<MyCommunityFragmentBinding>inflate(inflater, R.layout.my_community_fragment, null, false, bindingComponent);
  }

  public static MyCommunityFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MyCommunityFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding for the my_community_fragment layout id on the view and casts it to
    // this type.
    return (MyCommunityFragmentBinding)bind(bindingComponent, view, R.layout.my_community_fragment);
  }
}
