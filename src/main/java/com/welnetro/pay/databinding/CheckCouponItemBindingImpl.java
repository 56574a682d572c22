/*
 * Keeps the coupon row's count text, price text and layout visibility in step with a CheckCoupon
 * value. setCheckCoupon and invalidateAll each record a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and reads the coupon.
 * It sets branch bits in a local copy so that only the strings actually shown get formatted, then
 * writes all three outputs. The dirty-flag word is the only state shared between the setters and
 * the binding pass, and synchronized(this) guards every access to it.
 */
package com.welnetro.pay.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.pay.BR;
import com.welnetro.pay.R;
import com.welnetro.pay.model.CheckCoupon;

public class CheckCouponItemBindingImpl extends CheckCouponItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // ic_arrow_right has no expression, so mapBindings locates it by id and stores it in slot
        // 4 of the bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_arrow_right, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CheckCouponItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views into slots 0 to 4, and the private constructor hands them
        // to the base class by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CheckCouponItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        // Each view the expressions write to has its tag reset to null once it is located; the
        // arrow, found by id, is left unchanged.
        this.couponCount.setTag(null);
        this.layoutCoupon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.together.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even before
        // any coupon is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; together with the coupon bit 0x1 it forms the
                // 0x3 mask that executeBindings tests before touching any view.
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
        // Returns false for any id other than checkCoupon, so the caller knows this layout has no
        // such variable.
        if (BR.checkCoupon == variableId) {
            setCheckCoupon((CheckCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCheckCoupon(@Nullable CheckCoupon CheckCoupon) {
        this.mCheckCoupon = CheckCoupon;
        synchronized(this) {
            // Sets bit 0x1 under the lock, because executeBindings reads and clears the same word.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkCoupon);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered (localFieldCount is 0), so a field change never
        // triggers a rebind.
        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a set made during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfCouponDiscount = null;
        com.welnetro.pay.model.CheckCoupon checkCoupon = mCheckCoupon;
        java.lang.String stringCouponCount = null;
        boolean checkCouponPhysical = false;
        com.welnetro.pay.model.Coupon checkCouponCoupon = null;
        java.util.ArrayList<com.welnetro.pay.model.Coupon> checkCouponCoupons = null;
        double checkCouponTogether = 0.0;
        int checkCouponCouponsSize = 0;
        java.util.ArrayList<com.welnetro.pay.model.InvalidCoupon> checkCouponInvalidCoupons = null;
        java.lang.String stringCouponDiscount = null;
        boolean checkCouponInvalidCouponsSizeGt0 = false;
        boolean checkCouponCouponsSizeGt0a = false;
        boolean checkCouponCouponsSizeGt0b = false;
        java.lang.String stringPhysicalPhysicalScore = null;
        java.lang.String stringRmb = null;
        boolean checkCouponCouponNotNull = false;

        // Everything below depends on the coupon, so it runs only when the coupon changed or
        // everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null coupon leaves coupon null, physical false and coupons null; the row then
                // shows the count string for 0 and the rmb text for 0.0.
                if (checkCoupon != null) {
                    // read checkCoupon.coupon
                    checkCouponCoupon = checkCoupon.getCoupon();
                    // read checkCoupon.physical
                    checkCouponPhysical = checkCoupon.isPhysical();
                    // read checkCoupon.coupons
                    checkCouponCoupons = checkCoupon.getCoupons();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(checkCouponPhysical) {
                            // Bits 0x4 to 0x80 are set only in the local copy; they choose which
                            // strings to format and never reach mDirtyFlags.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read checkCoupon.coupon != null
                    checkCouponCouponNotNull = (checkCouponCoupon) != (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(checkCouponCouponNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // A null coupons list keeps the size at 0, and the size > 0 test below then takes
                // its false branch.
                if (checkCouponCoupons != null) {
                    // read checkCoupon.coupons.size()
                    checkCouponCouponsSize = checkCouponCoupons.size();
                }

                    // read checkCoupon.coupons.size() > 0
                    checkCouponCouponsSizeGt0a = (checkCouponCouponsSize) > (0);
                if((dirtyFlags & 0x3L) != 0) {
                    // Example: with no selected coupon, physical true and an empty coupons list,
                    // the bits 0x4, 0x20 and 0x40 are set. The count text, the physical score text
                    // and the invalid-coupon check are computed, and the discount and rmb strings
                    // are skipped.
                    if(checkCouponCouponsSizeGt0a) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        // Turns the discount into text before it fills discount_money; for example, 5.0 becomes
        // "5.0".
        if ((dirtyFlags & 0x8L) != 0) {
                    // read String.valueOf(checkCoupon.coupon.discount)
                    stringValueOfCouponDiscount = java.lang.String.valueOf(checkCouponCoupon != null ? checkCouponCoupon.getDiscount() : 0.0);
                    // read @string/discount_money
                    stringCouponDiscount = couponCount.getResources().getString(R.string.discount_money, stringValueOfCouponDiscount);
        }
        // The count format receives the coupons size as an int argument.
        if ((dirtyFlags & 0x4L) != 0) {
                    // read @string/count_available_coupon
                    stringCouponCount = couponCount.getResources().getString(R.string.count_available_coupon, checkCouponCouponsSize);
        }
        // 0x30 covers both physical branches; together is read once and passed to whichever format
        // the branch selects.
        if ((dirtyFlags & 0x30L) != 0) {
                if (checkCoupon != null) {
                    // read checkCoupon.together
                    checkCouponTogether = checkCoupon.getTogether();
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    // read @string/physical_score
                    stringPhysicalPhysicalScore = together.getResources().getString(R.string.physical_score, checkCouponTogether);
                }
                if ((dirtyFlags & 0x10L) != 0) {
                    // read @string/rmb
                    stringRmb = together.getResources().getString(R.string.rmb, checkCouponTogether);
                }
        }
        // Invalid coupons are read only when the coupons list is empty, because a non-empty list
        // already shows the layout.
        if ((dirtyFlags & 0x40L) != 0) {
                if (checkCoupon != null) {
                    // read checkCoupon.invalidCoupons
                    checkCouponInvalidCoupons = checkCoupon.getInvalidCoupons();
                }
                    // read checkCoupon.invalidCoupons.size() > 0
                    checkCouponInvalidCouponsSizeGt0 = (checkCouponInvalidCoupons != null ? checkCouponInvalidCoupons.size() : 0) > (0);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Picks among the strings built above: the discount text when a coupon is present,
            // otherwise the available count; the physical score when physical, otherwise the rmb
            // amount.
            stringCouponDiscount = checkCouponCouponNotNull ? stringCouponDiscount : stringCouponCount;
            stringPhysicalPhysicalScore = checkCouponPhysical ? stringPhysicalPhysicalScore : stringRmb;
            // The layout is shown when coupons or invalid coupons has entries; a null coupon gives
            // false for both.
            checkCouponCouponsSizeGt0b = checkCouponCouponsSizeGt0a ? true : checkCouponInvalidCouponsSizeGt0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are written whenever the coupon changed or everything was
            // invalidated, even when the coupon is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponCount, stringCouponDiscount);
            com.welnetro.core.binding.BindingAdapters.showHide(this.layoutCoupon, checkCouponCouponsSizeGt0b);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.together, stringPhysicalPhysicalScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkCoupon
        flag 1 (0x2L): null
        flag 2 (0x4L): checkCoupon.coupon != null is false
        flag 3 (0x8L): checkCoupon.coupon != null is true
        flag 4 (0x10L): checkCoupon.physical is false
        flag 5 (0x20L): checkCoupon.physical is true
        flag 6 (0x40L): checkCoupon.coupons.size() > 0 is false
        flag 7 (0x80L): checkCoupon.coupons.size() > 0 is true
    flag mapping end*/
}
