/*
 * Declares the view-holding half of the binding for the coupon center layout. It exposes that
 * layout's id-bearing views as final fields and holds one bindable CouponCenter, whose setter the
 * generated implementation provides. The constructor only stores the views it is handed. The
 * static inflate and bind helpers all point at coupon_center_activity and cast the created binding
 * to this type.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prinonix.kungfufinance.bean.CouponCenter;

public abstract class CouponCenterActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowRight;

  @NonNull
  public final AppCompatEditText code;

  @NonNull
  public final AppCompatTextView countCoupons;

  @NonNull
  public final AppCompatTextView countGiftCard;

  @NonNull
  public final AppCompatImageView icArrowRight;

  @NonNull
  public final AppCompatImageView icCoupon;

  @NonNull
  public final AppCompatImageView icGiftCard;

  @NonNull
  public final RelativeLayout layoutCoupon;

  @NonNull
  public final RelativeLayout layoutGiftCard;

  @NonNull
  public final AppCompatButton ok;

  @NonNull
  public final AppCompatTextView rule;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Holds the last value passed to setCouponCenter; the implementation reads it in
   * executeBindings, where null shows as zero counts.
   */
  @Bindable
  protected CouponCenter mCouponCenter;

  /**
   * Parameters come in alphabetical order of the field names, not layout order; the implementation
   * fills each from its own bindings slot, so the two lists must stay aligned when views are added
   * or renamed.
   */
  protected CouponCenterActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrowRight, AppCompatEditText code,
      AppCompatTextView countCoupons, AppCompatTextView countGiftCard,
      AppCompatImageView icArrowRight, AppCompatImageView icCoupon, AppCompatImageView icGiftCard,
      RelativeLayout layoutCoupon, RelativeLayout layoutGiftCard, AppCompatButton ok,
      AppCompatTextView rule, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.code = code;
    this.countCoupons = countCoupons;
    this.countGiftCard = countGiftCard;
    this.icArrowRight = icArrowRight;
    this.icCoupon = icCoupon;
    this.icGiftCard = icGiftCard;
    this.layoutCoupon = layoutCoupon;
    this.layoutGiftCard = layoutGiftCard;
    this.ok = ok;
    this.rule = rule;
    this.toolBar = toolBar;
  }

  public abstract void setCouponCenter(@Nullable CouponCenter couponCenter);

  @Nullable
  public CouponCenter getCouponCenter() {
    return mCouponCenter;
  }

  @NonNull
  public static CouponCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (CouponCenterActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.coupon_center_activity, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static CouponCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent, so the returned root is detached and the caller must attach it, for
    // example through an activity's setContentView.
    return (CouponCenterActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.coupon_center_activity, null, false, bindingComponent);
  }

  @NonNull
  public static CouponCenterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponCenterActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated coupon_center_activity layout for the library to
    // return a binding of this type.
    return (CouponCenterActivityBinding)bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.coupon_center_activity);
  }
}
