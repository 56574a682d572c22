/*
 * Implements the coupon center binding. It looks up the layout's thirteen view slots once and
 * tracks in a dirty bit whether the CouponCenter value changed. On each rebind it writes the
 * coupon and gift card counts as text into two labels and shows or hides each label by whether its
 * count is above zero. setCouponCenter stores the value, marks bit 0x1 under the object's lock and
 * requests a rebind; executeBindings later takes the bits and does all view updates.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.CouponCenter;
import com.welnetro.core.binding.BindingAdapters;

public class CouponCenterActivityBindingImpl extends CouponCenterActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 3 to 12 are views found by id; slots 0 to 2 (root, gift card count, coupon count) are
    // found by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tool_bar, 3);
    sViewsWithIds.put(R.id.code, 4);
    sViewsWithIds.put(R.id.ok, 5);
    sViewsWithIds.put(R.id.rule, 6);
    sViewsWithIds.put(R.id.layout_gift_card, 7);
    sViewsWithIds.put(R.id.ic_gift_card, 8);
    sViewsWithIds.put(R.id.ic_arrow_right, 9);
    sViewsWithIds.put(R.id.layout_coupon, 10);
    sViewsWithIds.put(R.id.ic_coupon, 11);
    sViewsWithIds.put(R.id.arrow_right, 12);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public CouponCenterActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private CouponCenterActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[12]
        , (AppCompatEditText) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[11]
        , (AppCompatImageView) bindings[8]
        , (RelativeLayout) bindings[10]
        , (RelativeLayout) bindings[7]
        , (AppCompatButton) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (Toolbar) bindings[3]
        );
    // Clears the binding tags used to locate these views, then tags the root with this binding
    // through setRootTag.
    this.countCoupons.setTag(null);
    this.countGiftCard.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone is enough to run the single section of executeBindings, whose mask 0x3
        // covers it.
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
    // 100 is the id this class reports through notifyPropertyChanged for couponCenter; any other
    // id returns false without effect.
    if (100 == variableId) {
      setCouponCenter((CouponCenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCouponCenter(@Nullable CouponCenter CouponCenter) {
    this.mCouponCenter = CouponCenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(100);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under the lock means a setCouponCenter call during the
      // rebind leaves a new bit and triggers another pass instead of being dropped.
      mDirtyFlags = 0;
    }
    java.lang.String stringValueOfCouponCenterCouponCount = null;
    java.lang.String stringValueOfCouponCenterGiftCount = null;
    boolean couponCenterCouponCountIntValue2 = false;
    boolean couponCenterGiftCountIntValue0 = false;
    int couponCenterGiftCount = 0;
    int couponCenterCouponCount = 0;
    com.prinonix.kungfufinance.bean.CouponCenter couponCenter = mCouponCenter;

    // Mask 0x3 is couponCenter (0x1) or invalidate all (0x2); a null couponCenter keeps both
    // counts at 0, so both labels read "0" and are passed false.
    if ((dirtyFlags & 0x3L) != 0) {
            if (couponCenter != null) {
                // read couponCenter.giftCount
                couponCenterGiftCount = couponCenter.getGiftCount();
                // read couponCenter.couponCount
                couponCenterCouponCount = couponCenter.getCouponCount();
            }


        // read couponCenter.giftCount > 0
        couponCenterGiftCountIntValue0 = (couponCenterGiftCount) > (0);
        // read String.valueOf(couponCenter.giftCount)
        stringValueOfCouponCenterGiftCount = java.lang.String.valueOf(couponCenterGiftCount);
        // read String.valueOf(couponCenter.couponCount)
        stringValueOfCouponCenterCouponCount = java.lang.String.valueOf(couponCenterCouponCount);
        // read couponCenter.couponCount > 0
        couponCenterCouponCountIntValue2 = (couponCenterCouponCount) > (0);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.countCoupons, stringValueOfCouponCenterCouponCount);
        // Example: giftCount 2 and couponCount 0 give countGiftCard the text "2" with true and
        // countCoupons the text "0" with false; negative counts also pass false.
        BindingAdapters.showHide(this.countCoupons, couponCenterCouponCountIntValue2);
        TextViewBindingAdapter.setText(this.countGiftCard, stringValueOfCouponCenterGiftCount);
        BindingAdapters.showHide(this.countGiftCard, couponCenterGiftCountIntValue0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: couponCenter
      0x2L: invalidate all
    flag mapping end*/
}
