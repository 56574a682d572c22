/*
 * Binds the community_share_activity layout: a toolbar, a RecyclerView list, an init view and an
 * included network error layout that has its own binding. Two bindable variables, a Resource and a
 * RetryCallback, are held for subclass setters, and the getters return whatever was last set.
 * Instances come from static inflate and bind factories that pass the layout id to
 * DataBindingUtil.
 */
package com.welnetro.community.databinding;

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

import com.welnetro.community.R;
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;

public abstract class CommunityShareActivityBinding extends ViewDataBinding {
  /**
   * A binding object for the included error layout rather than a plain view, so its own views and
   * variables are reached through it.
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
   * Declared with the raw Resource type, so no type argument is checked when it is set.
   */
  @Bindable
  protected Resource mResource;

  @Bindable
  protected RetryCallback mRetryCallback;

  protected CommunityShareActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutNetworkErrorBindingBinding layoutError, View layoutInit,
      RecyclerView list, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    // Registering the included binding makes this binding its container, so rebind requests from
    // the included binding are handled through this one.
    setContainedBinding(this.layoutError);
    this.layoutInit = layoutInit;
    this.list = list;
    this.toolBar = toolBar;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  /**
   * Implementations store the callback and schedule a rebind; null is accepted.
   */
  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  @NonNull
  public static CommunityShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The root supplies layout params for the inflated view and, when attachToRoot is true, also
    // becomes its parent.
    return DataBindingUtil.<CommunityShareActivityBinding>inflate(inflater, R.layout.community_share_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommunityShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null root with attachToRoot false gives a detached view, as used when the result becomes
    // an activity's content.
    return DataBindingUtil.<CommunityShareActivityBinding>inflate(inflater, R.layout.community_share_activity, null, false, bindingComponent);
  }

  public static CommunityShareActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommunityShareActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from community_share_activity for the cast to the matching
    // binding to succeed.
    return (CommunityShareActivityBinding)bind(bindingComponent, view, R.layout.community_share_activity);
  }
}
