/*
 * Declares the typed view handle for the coupon_goods layout. Its fields expose the layout's text
 * views and a plain view, and mItem holds the bound VirtualGoodsDetail. The static inflate and
 * bind overloads create an instance or attach one through DataBindingUtil. Overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.VirtualGoodsDetail;

public abstract class CouponGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView goodsIntro;

  @NonNull
  public final TextView scoreNum;

  @NonNull
  public final TextView surplusNum;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final View view12;

  /**
   * Bound value that getItem returns as it is; it changes only through setItem, which subclasses
   * implement.
   */
  @Bindable
  protected VirtualGoodsDetail mItem;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. The view arguments
   * must be the layout's own views, in this order.
   */
  protected CouponGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView couponName, TextView goodsIntro, TextView scoreNum, TextView surplusNum, TextView textView19,
      View view12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponName = couponName;
    this.goodsIntro = goodsIntro;
    this.scoreNum = scoreNum;
    this.surplusNum = surplusNum;
    this.textView19 = textView19;
    this.view12 = view12;
  }

  public abstract void setItem(@Nullable VirtualGoodsDetail item);

  @Nullable
  public VirtualGoodsDetail getItem() {
    return mItem;
  }

  @NonNull
  public static CouponGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates R.layout.coupon_goods and casts the binding that DataBindingUtil builds for it.
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return DataBindingUtil.<CouponGoodsBinding>inflate(inflater, R.layout.coupon_goods, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static CouponGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and no attaching, so the returned root has no parent layout parameters
    // until it is added somewhere.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static CouponGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponGoodsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from coupon_goods; the layout id selects which binding to
    // build for that view.
    return (CouponGoodsBinding)bind(bindingComponent, view, R.layout.coupon_goods);
  }
}
