/*
 * Fills the valid_coupon_item views from a Coupon with its name, period and use condition text,
 * and colors the period text by whether the coupon will expire. setCoupon and invalidateAll set
 * dirty bits under the lock and request a rebind. executeBindings then takes and clears the bits,
 * reads the coupon once, resolves the color and writes the four view properties together.
 * instruction, typeValue and layoutLeft are found by id and receive no values here.
 */
package com.welnetro.pay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.welnetro.pay.BR;
import com.welnetro.pay.R;
import com.welnetro.pay.model.Coupon;
import com.welnetro.pay.ui.coupon.CouponsLinearLayout;

public class ValidCouponItemBindingImpl extends ValidCouponItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// These three views are found by id and stored at indices 4, 5 and 6, while indices 0 to 3
		// hold the root and the bound text views.
		sViewsWithIds.put(R.id.layout_left, 4);
		sViewsWithIds.put(R.id.type_value, 5);
		sViewsWithIds.put(R.id.instruction, 6);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;

	public ValidCouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The seven slots, 0 to 6, match the casts in the private constructor.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private ValidCouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (AppCompatTextView) bindings[6]
			, (CouponsLinearLayout) bindings[4]
			, (AppCompatTextView) bindings[2]
			, (AppCompatTextView) bindings[3]
			, (AppCompatTextView) bindings[5]
			, (AppCompatTextView) bindings[1]
			);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.name.setTag(null);
		this.period.setTag(null);
		this.useCondition.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Setting 0x2 replaces all other bits, and because it lies in the 0x3 mask, the
				// next pass rewrites every bound view.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Any id other than coupon returns false without changing any state.
		if (BR.coupon == variableId) {
			setCoupon((Coupon) variable);
		}
		else {
			variableSet = false;
		}
    return variableSet;
	}

	@Override
	public void setCoupon(@Nullable Coupon Coupon) {
		this.mCoupon = Coupon;
		synchronized(this) {
			// ORing in the bit keeps a pending invalidate, and the views change only when the
			// requested rebind runs executeBindings.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.coupon);
		super.requestRebind();
	}

	@Override

	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

	    // No fields are observed, so this method never marks the binding dirty.
	    return false;

	}


	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The bits are taken and zeroed under the lock, so a setCoupon during this pass queues its
		// own rebind instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean couponWillExpired = false;
		String couponName = null;
		int couponWillExpiredPeriodColor = 0;
		String couponPeriod = null;
		String couponUseCondition = null;
		Coupon coupon = mCoupon;

		if ((dirtyFlags & 0x3L) != 0) {

				// With a null Coupon the texts stay null and willExpired stays false, so the
				// period text gets the color_666666 resource.
				if (coupon != null) {
					// read coupon.useCondition
					couponUseCondition = coupon.getUseCondition();
					// read coupon.willExpired
					couponWillExpired = coupon.isWillExpired();
					// read coupon.name
					couponName = coupon.getName();
					// read coupon.period
					couponPeriod = coupon.getPeriod();
				}
			if((dirtyFlags & 0x3L) != 0) {
				if(couponWillExpired) {
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4L;
				}
			}

				// read coupon.willExpired ? @color/color_B12727 : @color/color_666666
				couponWillExpiredPeriodColor = ((couponWillExpired) ? (getColorFromResource(period, R.color.color_B12727)) : (getColorFromResource(period, R.color.color_666666)));
		}
		// The color was resolved through the period view's resources and is applied with
		// setTextColor after the text. For example, willExpired true uses color_B12727, and false
		// uses color_666666.
		if ((dirtyFlags & 0x3L) != 0) {

			// read coupon.name
			TextViewBindingAdapter.setText(this.name, couponName);
			// read coupon.period
			TextViewBindingAdapter.setText(this.period, couponPeriod);
			this.period.setTextColor(couponWillExpiredPeriodColor);
			// read coupon.useCondition
			TextViewBindingAdapter.setText(this.useCondition, couponUseCondition);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): coupon
		flag 1 (0x2L): null
		flag 2 (0x4L): coupon.willExpired is false
		flag 3 (0x8L): coupon.willExpired is true
	flag mapping end*/
}
