/*
 * Base type for a row that displays an InvalidCoupon; it exposes five views and holds the bound
 * coupon in mCoupon. Callers set the coupon through the abstract setCoupon, whose implementation
 * stores it and schedules a rebind, and read it back through getCoupon. The static inflate and
 * bind methods create or attach the binding for the invalid_coupon_item layout. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.welnetro.pay.model.InvalidCoupon;
import com.welnetro.pay.ui.coupon.CouponsLinearLayout;

public abstract class InvalidCouponItemBinding extends ViewDataBinding {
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
    @Bindable
    protected InvalidCoupon mCoupon;
    protected InvalidCouponItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CouponsLinearLayout layoutLeft, AppCompatTextView name,
            AppCompatTextView period, AppCompatTextView typeValue, AppCompatTextView useCondition) {
        super(bindingComponent, root, localFieldCount);
        this.layoutLeft = layoutLeft;
        this.name = name;
        this.period = period;
        this.typeValue = typeValue;
        this.useCondition = useCondition;
    }

    /**
     * Implementations store the coupon and request a rebind. Null is accepted, and it sets the
     * row's bound texts to null.
     */
    public abstract void setCoupon(@Nullable InvalidCoupon Coupon);

    @Nullable
    public InvalidCoupon getCoupon() {
        // Returns whatever was last set, or null before any setCoupon call.
        return mCoupon;
    }

    @NonNull
    public static InvalidCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InvalidCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and attachToRoot false, so the caller attaches the returned root itself.
     */
    @NonNull
    public static InvalidCouponItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return (InvalidCouponItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.invalid_coupon_item, null, false, component);
    }

    @NonNull
    public static InvalidCouponItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (InvalidCouponItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.invalid_coupon_item, root, attachToRoot, component);
    }

    public static InvalidCouponItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for an existing view by the invalid_coupon_item layout id.
     */
    public static InvalidCouponItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        return (InvalidCouponItemBinding)bind(component, view, R.layout.invalid_coupon_item);
    }
}
