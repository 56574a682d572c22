/*
 * Exposes the views of the valid_coupon_item layout, including a CouponsLinearLayout on the left,
 * together with the Coupon they display, and leaves setCoupon to a subclass. Every inflate and
 * bind overload ends in a call tied to R.layout.valid_coupon_item. Overloads without a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent(). Overloads without a parent
 * inflate detached, with attachToRoot false.
 */
package com.welnetro.pay.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.pay.R;
import com.welnetro.pay.model.Coupon;
import com.welnetro.pay.ui.coupon.CouponsLinearLayout;

public abstract class ValidCouponItemBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatTextView instruction;
	@NonNull
	public final CouponsLinearLayout layoutLeft;
	@NonNull
	public final AppCompatTextView name;
	@NonNull
	public final AppCompatTextView period;
	@NonNull
	public final AppCompatTextView typeValue;
	@NonNull
	public final AppCompatTextView useCondition;
	/**
	 * Holds the last Coupon passed to setCoupon, which may be null, and getCoupon returns it
	 * unchanged.
	 */
	@Bindable
	protected Coupon mCoupon;

	/**
	 * Subclasses must pass the views in the order declared here. Five of them share the
	 * AppCompatTextView type, so swapped arguments would still compile but would fill the wrong
	 * fields.
	 */
	protected ValidCouponItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
	 AppCompatTextView instruction, CouponsLinearLayout layoutLeft, AppCompatTextView name, AppCompatTextView period,
   AppCompatTextView typeValue, AppCompatTextView useCondition) {
		super(_bindingComponent, _root, _localFieldCount);
		this.instruction = instruction;
		this.layoutLeft = layoutLeft;
		this.name = name;
		this.period = period;
		this.typeValue = typeValue;
		this.useCondition = useCondition;
	}

	public abstract void setCoupon(@Nullable Coupon coupon);

	@Nullable
	public Coupon getCoupon() {
		return mCoupon;
	}

	@NonNull
	public static ValidCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ValidCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
	 @Nullable DataBindingComponent bindingComponent) {
		return (ValidCouponItemBinding)DataBindingUtil.<ValidCouponItemBinding>inflate(inflater, R.layout.valid_coupon_item, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ValidCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ValidCouponItemBinding inflate(@NonNull LayoutInflater inflater,
	 @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent, so the caller must add the returned root view itself.
		return (ValidCouponItemBinding)DataBindingUtil.<ValidCouponItemBinding>inflate(inflater, R.layout.valid_coupon_item, null, false, bindingComponent);
	}

	/**
	 * Wraps a view already inflated from valid_coupon_item, and the cast requires the view to come
	 * from that layout.
	 */
	public static ValidCouponItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ValidCouponItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		return (ValidCouponItemBinding)bind(bindingComponent, view, R.layout.valid_coupon_item);
	}
}
