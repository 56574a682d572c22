/*
 * Declares the typed handle for the live_activity layout. Final fields expose the layout's views.
 * Three bindable variables hold the resource, retry callback and live detail that drive those
 * views, and static inflate and bind factories create an instance or attach one to a view. The
 * setters are abstract: a concrete subclass stores the value and marks the affected views for
 * rebinding, while the getters here only return the stored field. The error panel is a nested
 * binding of its own, which the constructor adopts as a child of this one.
 */
package com.welnetro.live.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;
import com.welnetro.live.R;
import com.welnetro.live.model.LiveDetail;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Callers hold this abstract type. The constructor receives every view already resolved, so
 * nothing here searches the view tree.
 */
public abstract class LiveActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView buy;

  @NonNull
  public final FrameLayout containerBottom;

  @NonNull
  public final FrameLayout containerOnlinePeople;

  @NonNull
  public final FrameLayout containerTop;

  @NonNull
  public final TextView exchange;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LayoutNetworkErrorBindingBinding layoutError;

  @NonNull
  public final View layoutInit;

  @NonNull
  public final LinearLayout layoutTeacher;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final CircleImageView teacherPhoto;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The three variables are stored here but assigned in the subclass setters, so reading them
   * through a getter never triggers a rebind.
   */
  @Bindable
  protected Resource mResource;

  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected LiveDetail mLiveDetail;

  protected LiveActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView buy, FrameLayout containerBottom, FrameLayout containerOnlinePeople,
      FrameLayout containerTop, TextView exchange, ImageView image,
      LayoutNetworkErrorBindingBinding layoutError, View layoutInit, LinearLayout layoutTeacher,
      TextView teacherName, CircleImageView teacherPhoto, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.containerBottom = containerBottom;
    this.containerOnlinePeople = containerOnlinePeople;
    this.containerTop = containerTop;
    this.exchange = exchange;
    this.image = image;
    this.layoutError = layoutError;
    // Marks the included error-layout binding as contained in this one, so its pending work is
    // driven through the parent binding.
    setContainedBinding(this.layoutError);
    this.layoutInit = layoutInit;
    this.layoutTeacher = layoutTeacher;
    this.teacherName = teacherName;
    this.teacherPhoto = teacherPhoto;
    this.toolBar = toolBar;
  }

  /**
   * Null is accepted, and the subclass binds the dependent views from the null value.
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

  public abstract void setLiveDetail(@Nullable LiveDetail liveDetail);

  @Nullable
  public LiveDetail getLiveDetail() {
    return mLiveDetail;
  }

  /**
   * Fills in the app-wide default binding component and delegates to the four-argument overload,
   * which does the actual inflation.
   */
  @NonNull
  public static LiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on R.layout.live_activity resolving to a LiveActivityBinding subclass; the
    // layout id and the return type must stay paired.
    return (LiveActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.live_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static LiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (LiveActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.live_activity, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated, using the default component.
   */
  public static LiveActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from live_activity, because that layout id selects the binding class;
   * otherwise the cast fails.
   */
  public static LiveActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LiveActivityBinding)bind(component, view, R.layout.live_activity);
  }
}
