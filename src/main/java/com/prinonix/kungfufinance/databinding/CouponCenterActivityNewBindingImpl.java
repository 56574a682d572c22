/*
 * Shows how many coupons and gift cards a CouponCenter holds, and passes the view an above-zero
 * flag for each count. The constructor maps fifteen views, clears the tags on the bound ones and
 * queues a full bind. setCouponCenter, the only variable setter, sets dirty bit 0x1.
 * executeBindings takes and clears the bits under the lock, derives the strings and flags, and
 * hands them to the binding adapters. mDirtyFlags is the only state shared between these steps,
 * and every access to it is guarded by synchronized(this).
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public class CouponCenterActivityNewBindingImpl extends CouponCenterActivityNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 through 14 hold the views found by id; slots 1 and 2 are the two count labels,
        // which are found by their binding tags.
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.rule, 4);
        sViewsWithIds.put(R.id.code, 5);
        sViewsWithIds.put(R.id.ok, 6);
        sViewsWithIds.put(R.id.layout_gift_card, 7);
        sViewsWithIds.put(R.id.appCompatImageView10, 8);
        sViewsWithIds.put(R.id.appCompatTextView5, 9);
        sViewsWithIds.put(R.id.ic_arrow_right, 10);
        sViewsWithIds.put(R.id.layout_coupon, 11);
        sViewsWithIds.put(R.id.appCompatImageView11, 12);
        sViewsWithIds.put(R.id.appCompatTextView6, 13);
        sViewsWithIds.put(R.id.appCompatImageView12, 14);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public CouponCenterActivityNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, with slot 0 as the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CouponCenterActivityNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: for example, bindings[2] becomes
        // countCoupons and bindings[1] becomes countGiftCard.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[8]
            , (android.support.v7.widget.AppCompatImageView) bindings[12]
            , (android.support.v7.widget.AppCompatImageView) bindings[14]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[13]
            , (android.support.v7.widget.AppCompatEditText) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (android.support.v7.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[3]
            );
        // Only the two count labels and the root had binding tags, so only their tags are cleared.
        this.countCoupons.setTag(null);
        this.countGiftCard.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting value with the single 0x2 bit, so the first pass handles
                // everything.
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
        // This binding answers to variable id 100 instead of 1; other ids return false.
        if (100 == variableId) {
            setCouponCenter((com.prinonix.kungfufinance.bean.CouponCenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponCenter(@Nullable com.prinonix.kungfufinance.bean.CouponCenter CouponCenter) {
        // The value is stored before the dirty bit is set, so a rebind this call triggers already
        // sees it.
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
        // Snapshot-and-clear under the lock: a setter racing with the bind sets new bits, which
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinonix.kungfufinance.bean.CouponCenter couponCenter = mCouponCenter;
        java.lang.String countCouponsInt0CouponCountCouponCenterCouponCount = null;
        java.lang.String countGiftCardInt0GiftCountCouponCenterGiftCount = null;
        boolean ifAfterZeroCouponCenterCouponCountInt0 = false;
        boolean ifAfterZeroCouponCenterGiftCountInt0 = false;
        int couponCenterCouponCount = 0;
        int couponCenterGiftCount = 0;

        // The 0x1 (value changed) and 0x2 (invalidate all) bits both lead to recomputing every
        // output.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null couponCenter leaves both counts at 0, which gives "0" texts and false
                // flags.
                if (couponCenter != null) {
                    // read couponCenter.couponCount
                    couponCenterCouponCount = couponCenter.getCouponCount();
                    // read couponCenter.giftCount
                    couponCenterGiftCount = couponCenter.getGiftCount();
                }


                // read (couponCenter.couponCount) > (0)
                ifAfterZeroCouponCenterCouponCountInt0 = (couponCenterCouponCount) > (0);
                // read (couponCenter.giftCount) > (0)
                ifAfterZeroCouponCenterGiftCountInt0 = (couponCenterGiftCount) > (0);


                // read String.valueOf(couponCenter.giftCount)
                countGiftCardInt0GiftCountCouponCenterGiftCount = java.lang.String.valueOf(couponCenterGiftCount);


                // read String.valueOf(couponCenter.couponCount)
                countCouponsInt0CouponCountCouponCenterCouponCount = java.lang.String.valueOf(couponCenterCouponCount);
        }
        // The text is set whatever the flag is; the flag is passed separately to showHide for the
        // same view.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countCoupons, countCouponsInt0CouponCountCouponCenterCouponCount);
            com.welnetro.core.binding.BindingAdapters.showHide(this.countCoupons, ifAfterZeroCouponCenterCouponCountInt0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countGiftCard, countGiftCardInt0GiftCountCouponCenterGiftCount);
            com.welnetro.core.binding.BindingAdapters.showHide(this.countGiftCard, ifAfterZeroCouponCenterGiftCountInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponCenter
        flag 1 (0x2L): null
    flag mapping end*/
}
