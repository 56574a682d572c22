/*
 * Declares the view-holding half of the binding for the virtual goods coupon detail layout. It
 * exposes the layout's id-bearing views as final fields and holds three bindable values: an item,
 * an enable flag and a message. Their setters are abstract, and the generated implementation
 * supplies them to mark values dirty and rebind. The static inflate and bind helpers all resolve
 * to the activity_virtual_goods_coupon_detail resource and cast the created binding to this type,
 * so they work only when the matching implementation is registered with the mapper.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.bean.VirtualGoodsDetail;

public abstract class ActivityVirtualGoodsCouponDetailBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView redeemNow;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Read by getItem and by the implementation's executeBindings, where a null item is handled as
   * one with zero stock.
   */
  @Bindable
  protected VirtualGoodsDetail mItem;

  @Bindable
  protected boolean mEnable;

  @Bindable
  protected String mTextMessage;

  /**
   * Called by the generated subclass with views already looked up from the inflated hierarchy;
   * _localFieldCount sizes ViewDataBinding's table of observed fields.
   */
  protected ActivityVirtualGoodsCouponDetailBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, CollapsingToolbarLayout collapsingToolbar,
      AppBarLayout layoutAppBar, RecyclerView list, TextView redeemNow, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.layoutAppBar = layoutAppBar;
    this.list = list;
    this.redeemNow = redeemNow;
    this.toolBar = toolBar;
  }

  public abstract void setItem(@Nullable VirtualGoodsDetail item);

  @Nullable
  public VirtualGoodsDetail getItem() {
    return mItem;
  }

  public boolean getEnable() {
    return mEnable;
  }

  public abstract void setEnable(boolean enable);

  @Nullable
  public String getTextMessage() {
    return mTextMessage;
  }

  public abstract void setTextMessage(@Nullable String textMessage);

  @NonNull
  public static ActivityVirtualGoodsCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default component held by DataBindingUtil is used, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVirtualGoodsCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityVirtualGoodsCouponDetailBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.activity_virtual_goods_coupon_detail, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityVirtualGoodsCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVirtualGoodsCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the root is returned detached and its
    // layout_ attributes are not applied until it is added to a parent.
    return (ActivityVirtualGoodsCouponDetailBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.activity_virtual_goods_coupon_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityVirtualGoodsCouponDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVirtualGoodsCouponDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityVirtualGoodsCouponDetailBinding)bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.activity_virtual_goods_coupon_detail);
  }
}
