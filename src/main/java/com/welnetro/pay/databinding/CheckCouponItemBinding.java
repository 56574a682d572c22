/*
 * Gives typed access to the check_coupon_item layout: the four views other code reads directly,
 * the bound CheckCoupon, and static factories. Both inflate pairs and both bind overloads end in a
 * single DataBindingUtil or ViewDataBinding call. When the caller gives no binding component, they
 * use the default one. The concrete subclass passes in the located views through the constructor
 * and implements setCheckCoupon, which is how a new coupon value reaches the views.
 */
package com.welnetro.pay.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnetro.pay.R;
import com.welnetro.pay.model.CheckCoupon;

public abstract class CheckCouponItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView couponCount;
    @NonNull
    public final AppCompatImageView icArrowRight;
    @NonNull
    public final RelativeLayout layoutCoupon;
    @NonNull
    public final TextView together;
    /**
     * Holds the last value passed to setCheckCoupon, null until one is set; the subclass reads it
     * each time it rebinds the views.
     */
    @Bindable
    protected CheckCoupon mCheckCoupon;

    /**
     * Only the concrete subclass calls this, after it has found each view in the inflated tree;
     * localFieldCount is the number of observable fields the binding tracks.
     */
    protected CheckCouponItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView couponCount, AppCompatImageView icArrowRight, RelativeLayout layoutCoupon, TextView together
    ) {
        super(bindingComponent, root, localFieldCount);
        this.couponCount = couponCount;
        this.icArrowRight = icArrowRight;
        this.layoutCoupon = layoutCoupon;
        this.together = together;
    }
    /**
     * The subclass implements this so that storing the value also schedules a rebind.
     */
    public abstract void setCheckCoupon(@Nullable CheckCoupon checkCoupon);
    @Nullable
    public CheckCoupon getCheckCoupon() {
        return mCheckCoupon;
    }
    @NonNull
    public static CheckCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static CheckCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return ((CheckCouponItemBinding)android.databinding.DataBindingUtil.<com.welnetro.pay.databinding.CheckCouponItemBinding>inflate(inflater, R.layout.check_coupon_item, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static CheckCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned root is detached and has no parent-derived layout
     * parameters.
     */
    @NonNull
    public static CheckCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return ((CheckCouponItemBinding)android.databinding.DataBindingUtil.<com.welnetro.pay.databinding.CheckCouponItemBinding>inflate(inflater, R.layout.check_coupon_item, null, false, bindingComponent));
    }
    public static CheckCouponItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from check_coupon_item; the cast assumes the view came from
     * that layout.
     */
    public static CheckCouponItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CheckCouponItemBinding)bind(bindingComponent, view, R.layout.check_coupon_item);
    }
}
