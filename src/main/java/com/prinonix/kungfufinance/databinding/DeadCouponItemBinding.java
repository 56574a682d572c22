/*
 * Declares the binding for the dead_coupon_item layout. It exposes twelve of the layout's views as
 * public final fields and holds a DeadCoupon item and a show flag. The setters are abstract so the
 * implementing class can mark what changed and schedule a rebind, while the getters just return
 * the stored values. Every inflate and bind overload ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.dead_coupon_item. They use the default binding component when
 * none is given and cast the result to this type.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.DeadCoupon;
import com.welnetro.core.view.AdaptiveSizeTextView;

public abstract class DeadCouponItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView appCompatTextView50;

    @NonNull
    public final AppCompatTextView appCompatTextView52;

    @NonNull
    public final View clickBackground;

    @NonNull
    public final AppCompatTextView discount;

    @NonNull
    public final View divider;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final TextView instruction;

    @NonNull
    public final AppCompatImageView instructionArrow;

    @NonNull
    public final AppCompatTextView rmbSymbol;

    /**
     * The mapped view must be an AdaptiveSizeTextView, or the implementing constructor's cast
     * fails with ClassCastException.
     */
    @NonNull
    public final AdaptiveSizeTextView typeValue;

    @NonNull
    public final AppCompatTextView useScope;

    @NonNull
    public final AppCompatImageView useState;

    /**
     * Read by the binding pass. Change it only through setItem so the dirty bit is set and the
     * views are rebound.
     */
    @Bindable
    protected DeadCoupon mItem;

    /**
     * In the implementing class this drives only the visibility of the divider and useScope views.
     */
    @Bindable
    protected boolean mShow;

    /**
     * The implementation passes 0 for _localFieldCount, so no observable fields are tracked.
     */
    protected DeadCouponItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatTextView appCompatTextView50,
                                    AppCompatTextView appCompatTextView52,
                                    View clickBackground,
                                    AppCompatTextView discount,
                                    View divider,
                                    Guideline guideline4,
                                    TextView instruction,
                                    AppCompatImageView instructionArrow,
                                    AppCompatTextView rmbSymbol,
                                    AdaptiveSizeTextView typeValue,
                                    AppCompatTextView useScope,
                                    AppCompatImageView useState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView50 = appCompatTextView50;
        this.appCompatTextView52 = appCompatTextView52;
        this.clickBackground = clickBackground;
        this.discount = discount;
        this.divider = divider;
        this.guideline4 = guideline4;
        this.instruction = instruction;
        this.instructionArrow = instructionArrow;
        this.rmbSymbol = rmbSymbol;
        this.typeValue = typeValue;
        this.useScope = useScope;
        this.useState = useState;
    }

    /**
     * Null is accepted. The implementation then binds null texts and treats the coupon as type 0
     * with no image.
     */
    public abstract void setItem(@Nullable DeadCoupon item);

    @Nullable
    public DeadCoupon getItem() {
        return mItem;
    }

    public abstract void setShow(boolean show);

    public boolean getShow() {
        return mShow;
    }

    @NonNull
    public static DeadCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeadCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false the parent only supplies layout parameters, and the caller
        // adds the view.
        return (DeadCouponItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dead_coupon_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DeadCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeadCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row has no parent layout parameters until it is added
        // somewhere.
        return (DeadCouponItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dead_coupon_item, null, false, bindingComponent);
    }

    public static DeadCouponItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DeadCouponItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from dead_coupon_item. The cast assumes that layout maps to
        // this binding type.
        return (DeadCouponItemBinding)bind(bindingComponent, view, R.layout.dead_coupon_item);
    }
}
