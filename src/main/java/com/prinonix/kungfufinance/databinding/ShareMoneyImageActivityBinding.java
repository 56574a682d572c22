/*
 * Declares the typed view handles and three bindable variables for the share-money image screen,
 * and provides factories that inflate or bind that layout. Every inflate and bind overload that
 * takes no component forwards to its counterpart with DataBindingUtil's default component, and all
 * of them resolve R.layout.share_money_image_activity, so the object returned is whatever
 * DataBindingUtil maps that layout to. The item, resource and retry-callback fields are read
 * through plain getters, while their setters are abstract so the implementing class can pair each
 * write with marking dirty bits and requesting a rebind.
 */
package com.prinonix.kungfufinance.databinding;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ShareMoneyImage;
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;

public abstract class ShareMoneyImageActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView brief;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * This is a binding for an included layout, not a View, so callers reach the error layout's own
   * views and variables through it.
   */
  @NonNull
  public final LayoutNetworkErrorBindingBinding layoutError;

  /**
   * Typed as a plain View because the screen only toggles its visibility.
   */
  @NonNull
  public final View layoutInit;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView weixin;

  @NonNull
  public final TextView weixinCircle;

  @Bindable
  protected ShareMoneyImage mItem;

  @Bindable
  protected Resource mResource;

  @Bindable
  protected RetryCallback mRetryCallback;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; the
   * implementation passes 1, which is layoutError.
   */
  protected ShareMoneyImageActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView brief, ImageView image, LinearLayout layoutBottom,
      LayoutNetworkErrorBindingBinding layoutError, View layoutInit, TextView title,
      Toolbar toolBar, TextView weixin, TextView weixinCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brief = brief;
    this.image = image;
    this.layoutBottom = layoutBottom;
    this.layoutError = layoutError;
    // Registers the included binding with this one as its container, right after the field is
    // assigned, so the link exists before any subclass code runs.
    setContainedBinding(this.layoutError);
    this.layoutInit = layoutInit;
    this.title = title;
    this.toolBar = toolBar;
    this.weixin = weixin;
    this.weixinCircle = weixinCircle;
  }

  /**
   * Abstract so the implementation can set the item's dirty bit and request a rebind along with
   * storing the value.
   */
  public abstract void setItem(@Nullable ShareMoneyImage item);

  @Nullable
  public ShareMoneyImage getItem() {
    return mItem;
  }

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
  public static ShareMoneyImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so any adapters it supplies apply to this
    // layout too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareMoneyImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ShareMoneyImageActivityBinding)DataBindingUtil.<ShareMoneyImageActivityBinding>inflate(inflater, R.layout.share_money_image_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ShareMoneyImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareMoneyImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and attachToRoot false, so the root view is not attached
    // anywhere and gets no parent layout params.
    return (ShareMoneyImageActivityBinding)DataBindingUtil.<ShareMoneyImageActivityBinding>inflate(inflater, R.layout.share_money_image_activity, null, false, component);
  }

  public static ShareMoneyImageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ShareMoneyImageActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view already inflated from share_money_image_activity; the cast assumes the
    // binding found for the view matches this layout.
    return (ShareMoneyImageActivityBinding)bind(component, view, R.layout.share_money_image_activity);
  }
}
