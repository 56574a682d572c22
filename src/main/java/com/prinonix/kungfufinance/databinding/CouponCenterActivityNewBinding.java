/*
 * Holds the views of the coupon center screen (coupon_center_activity_new) and its CouponCenter
 * variable. The screen includes a toolbar, a rule text, a code input with an OK button, and two
 * rows for gift cards and coupons, each with a count label. The constructor only stores the view
 * references; setCouponCenter is left to a subclass that stores the value and schedules a rebind.
 * The static inflate and bind overloads either supply the default DataBindingComponent or take one
 * explicitly, and they all end in DataBindingUtil or ViewDataBinding.bind for this layout.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.bean.CouponCenter;

public abstract class CouponCenterActivityNewBinding extends ViewDataBinding {
    /**
     * Public final references are set once in the constructor and never reassigned, so callers can
     * keep them for the life of the binding.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatImageView appCompatImageView10;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView appCompatImageView11;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView appCompatImageView12;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView appCompatTextView5;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView appCompatTextView6;
    @NonNull
    public final android.support.v7.widget.AppCompatEditText code;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView countCoupons;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView countGiftCard;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView icArrowRight;
    /**
     * Typed as plain View, so only generic View methods are available on the two row containers
     * without a cast.
     */
    @NonNull
    public final View layoutCoupon;
    @NonNull
    public final View layoutGiftCard;
    @NonNull
    public final android.support.v7.widget.AppCompatButton ok;
    @NonNull
    public final android.widget.TextView rule;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;
    @Bindable
    protected CouponCenter mCouponCenter;
    /**
     * Takes the views in a fixed order that the subclass must match when it casts entries from its
     * bindings array; swapping two arguments of the same type would compile but would bind the
     * wrong view.
     */
    protected CouponCenterActivityNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        android.support.v7.widget.AppCompatImageView appCompatImageView10,
        android.support.v7.widget.AppCompatImageView appCompatImageView11,
        android.support.v7.widget.AppCompatImageView appCompatImageView12,
        android.support.v7.widget.AppCompatTextView appCompatTextView5,
        android.support.v7.widget.AppCompatTextView appCompatTextView6,
        android.support.v7.widget.AppCompatEditText code,
        android.support.v7.widget.AppCompatTextView countCoupons,
        android.support.v7.widget.AppCompatTextView countGiftCard,
        android.support.v7.widget.AppCompatImageView icArrowRight,
        View layoutCoupon,
        View layoutGiftCard,
        android.support.v7.widget.AppCompatButton ok,
        android.widget.TextView rule,
        android.support.v7.widget.Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView10 = appCompatImageView10;
        this.appCompatImageView11 = appCompatImageView11;
        this.appCompatImageView12 = appCompatImageView12;
        this.appCompatTextView5 = appCompatTextView5;
        this.appCompatTextView6 = appCompatTextView6;
        this.code = code;
        this.countCoupons = countCoupons;
        this.countGiftCard = countGiftCard;
        this.icArrowRight = icArrowRight;
        this.layoutCoupon = layoutCoupon;
        this.layoutGiftCard = layoutGiftCard;
        this.ok = ok;
        this.rule = rule;
        this.toolBar = toolBar;
    }
    /**
     * An implementation is expected to store the value and request a rebind. The nullable
     * annotation allows clearing it.
     */
    public abstract void setCouponCenter(@Nullable CouponCenter CouponCenter);
    @Nullable
    public CouponCenter getCouponCenter() {
        return mCouponCenter;
    }
    @NonNull
    public static CouponCenterActivityNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so binding adapters looked up through a component use the
        // default instance.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CouponCenterActivityNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CouponCenterActivityNewBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.coupon_center_activity_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CouponCenterActivityNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CouponCenterActivityNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attaching: the caller decides where the returned root goes, for example
        // as an activity's content view.
        return android.databinding.DataBindingUtil.<CouponCenterActivityNewBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.coupon_center_activity_new, null, false, bindingComponent);
    }
    public static CouponCenterActivityNewBinding bind(@NonNull android.view.View view) {
        // Use this for a view that is already inflated from this layout. It goes through the
        // overload that takes a component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CouponCenterActivityNewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes the layout id so the library can pick the binding class for
        // coupon_center_activity_new before the cast.
        return (CouponCenterActivityNewBinding)bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.coupon_center_activity_new);
    }
}
