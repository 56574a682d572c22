/*
 * Pushes the name, period and use condition of an InvalidCoupon into three text views of the
 * coupon row. setCoupon records the new coupon with bit 0x1 and requests a rebind. When the coupon
 * bit or the full-rebind bit 0x2 is set, executeBindings reads the three strings and sets them on
 * the views. typeValue and layoutLeft are only located by id and are never written here.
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
import com.welnetro.pay.model.InvalidCoupon;
import com.welnetro.pay.ui.coupon.CouponsLinearLayout;

public class InvalidCouponItemBindingImpl extends InvalidCouponItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views are found by id. name, period and useCondition, in slots 1 to 3,
        // are found by binding tag.
        sViewsWithIds.put(R.id.layout_left, 4);
        sViewsWithIds.put(R.id.type_value, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public InvalidCouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InvalidCouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: useCondition is slot 1, name is slot 2 and
        // period is slot 3.
        super(bindingComponent, root, 0
            , (CouponsLinearLayout) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the three bound text views once they have been located.
        this.name.setTag(null);
        this.period.setTag(null);
        this.useCondition.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 mask in executeBindings, so the first pass writes
                // all three texts.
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
        // Any other id returns false, meaning the variable does not belong to this layout.
        if (BR.coupon == variableId) {
            setCoupon((InvalidCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable InvalidCoupon Coupon) {
        // The field is written before the lock is taken; the lock guards only the dirty bit.
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvalidCoupon coupon = mCoupon;
        String couponName = null;
        String couponPeriod = null;
        String couponUseCondition = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null coupon, all three strings stay null and each text view is set to
                // null. For example, after setCoupon(null) the name, period and useCondition views
                // all receive null.
                if (coupon != null) {
                    // read coupon.getName()
                    couponName = coupon.getName();
                    // read coupon.getPeriod()
                    couponPeriod = coupon.getPeriod();
                    // read coupon.getUseCondition()
                    couponUseCondition = coupon.getUseCondition();
                }
        }
        // This is the same mask as the read above, so the values are applied in the same pass that
        // read them.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.name, couponName);
            TextViewBindingAdapter.setText(this.period, couponPeriod);
            TextViewBindingAdapter.setText(this.useCondition, couponUseCondition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
}
