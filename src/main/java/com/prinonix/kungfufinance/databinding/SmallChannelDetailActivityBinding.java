/*
 * Gives typed access to the views of the small_channel_detail_activity screen and holds its five
 * bound values: a Resource, a RetryCallback, a ChannelDetail, an Alter and a buy-button text. The
 * views include an app bar with a collapsing toolbar, a header image, a BaseRecyclerView list,
 * playback controls, an included network-error layout and an init placeholder. A concrete subclass
 * implements the five setters and applies the values to the views. The static inflate and bind
 * methods obtain the binding through DataBindingUtil, and each overload without a component passes
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseRecyclerView;
import com.prinonix.kungfufinance.bean.ChannelDetail;
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Alter;
import com.welnetro.core.model.Resource;

public abstract class SmallChannelDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alterLayout;

  @NonNull
  public final AppCompatButton appCompatButton;

  @NonNull
  public final TextView brief;

  @NonNull
  public final AppCompatTextView buy;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View layer;

  @NonNull
  public final AppBarLayout layoutAppBar;

  /**
   * This is the binding of an included layout, not a plain view, so its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutNetworkErrorBindingBinding layoutError;

  @NonNull
  public final View layoutInit;

  @NonNull
  public final BaseRecyclerView list;

  @NonNull
  public final FrameLayout playbackControls;

  @NonNull
  public final Toolbar toolBar;

  @Bindable
  protected Resource mResource;

  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected ChannelDetail mDetail;

  @Bindable
  protected Alter mAlter;

  @Bindable
  protected String mTextBuy;

  /**
   * The views arrive already located and cast; the constructor only stores them and links the
   * included binding.
   */
  protected SmallChannelDetailActivityBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, ConstraintLayout alterLayout, AppCompatButton appCompatButton,
      TextView brief, AppCompatTextView buy, CollapsingToolbarLayout collapsingToolbar,
      ImageView image, View layer, AppBarLayout layoutAppBar, LayoutNetworkErrorBindingBinding layoutError,
      View layoutInit, BaseRecyclerView list, FrameLayout playbackControls, Toolbar toolBar) {
    super(bindingComponent, root_, localFieldCount);
    this.alterLayout = alterLayout;
    this.appCompatButton = appCompatButton;
    this.brief = brief;
    this.buy = buy;
    this.collapsingToolbar = collapsingToolbar;
    this.image = image;
    this.layer = layer;
    this.layoutAppBar = layoutAppBar;
    this.layoutError = layoutError;
    // Registers the included error binding as a child of this binding, so it is handled together
    // with this one when bindings run.
    setContainedBinding(this.layoutError);
    this.layoutInit = layoutInit;
    this.list = list;
    this.playbackControls = playbackControls;
    this.toolBar = toolBar;
  }

  /**
   * Implementations store the resource and schedule a rebind.
   */
  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  /**
   * The callback is stored for the views that offer a retry.
   */
  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  public abstract void setDetail(@Nullable ChannelDetail detail);

  @Nullable
  public ChannelDetail getDetail() {
    return mDetail;
  }

  public abstract void setAlter(@Nullable Alter alter);

  @Nullable
  public Alter getAlter() {
    return mAlter;
  }

  /**
   * Supplies the text for the buy view.
   */
  public abstract void setTextBuy(@Nullable String textBuy);

  @Nullable
  public String getTextBuy() {
    return mTextBuy;
  }

  @NonNull
  public static SmallChannelDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmallChannelDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on DataBindingUtil returning this layout's binding class; root and
    // attachToRoot mean what they do in LayoutInflater.inflate.
    return (SmallChannelDetailActivityBinding)DataBindingUtil.<SmallChannelDetailActivityBinding>inflate(inflater, R.layout.small_channel_detail_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SmallChannelDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmallChannelDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach; the caller must place getRoot() in the window,
    // for example through setContentView.
    return (SmallChannelDetailActivityBinding)DataBindingUtil.<SmallChannelDetailActivityBinding>inflate(inflater, R.layout.small_channel_detail_activity, null, false, bindingComponent);
  }

  public static SmallChannelDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SmallChannelDetailActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches to a root view of this layout that is already inflated, instead of inflating a new
    // one.
    return (SmallChannelDetailActivityBinding)bind(bindingComponent, view, R.layout.small_channel_detail_activity);
  }
}
