/*
 * Declares the typed view holder for effective_coupon_item. It exposes twelve views and three
 * bindable values: the EffectiveCoupon item and two flags, show and unused. The views are five
 * AppCompatTextViews, a TextView, an adaptive-size text view, a button, an image arrow, two plain
 * views and a guideline. Callers inflate or bind it, then call the three abstract setters. The
 * getters return the stored values.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.EffectiveCoupon;
import com.welnetro.core.view.AdaptiveSizeTextView;

public abstract class EffectiveCouponItemBinding extends ViewDataBinding {

    @Bindable
    protected EffectiveCoupon mItem;
    /**
     * Both flags stay false until setShow or setUnused is called, so getShow and getUnused read
     * false on a fresh binding.
     */
    @Bindable
    protected boolean mShow;
    @Bindable
    protected boolean mUnused;
    @NonNull
    public final AppCompatTextView appCompatTextView52;
    /**
     * clickBackground and divider are typed as plain View, so only View methods are available on
     * them without a cast.
     */
    @NonNull
    public final View clickBackground;
    @NonNull
    public final AppCompatTextView discount;
    @NonNull
    public final View divider;
    /**
     * A Guideline draws nothing; it only positions other views within its ConstraintLayout.
     */
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final TextView instruction;
    @NonNull
    public final AppCompatImageView instructionArrow;
    @NonNull
    public final AppCompatTextView rmbSymbol;
    @NonNull
    public final AppCompatTextView shareToFriend;
    @NonNull
    public final AdaptiveSizeTextView typeValue;
    @NonNull
    public final AppCompatButton useNow;
    @NonNull
    public final AppCompatTextView useScope;

    /**
     * The constructor takes the twelve views in field-declaration order. Callers must match that
     * order position by position, since several parameters share the type AppCompatTextView.
     */
    protected EffectiveCouponItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatTextView appCompatTextView52, View clickBackground, AppCompatTextView discount, View divider, Guideline guideline4, TextView instruction, AppCompatImageView instructionArrow, AppCompatTextView rmbSymbol, AppCompatTextView shareToFriend, AdaptiveSizeTextView typeValue, AppCompatButton useNow, AppCompatTextView useScope) {
        super(bindingComponent, root, localFieldCount);
        this.appCompatTextView52 = appCompatTextView52;
        this.clickBackground = clickBackground;
        this.discount = discount;
        this.divider = divider;
        this.guideline4 = guideline4;
        this.instruction = instruction;
        this.instructionArrow = instructionArrow;
        this.rmbSymbol = rmbSymbol;
        this.shareToFriend = shareToFriend;
        this.typeValue = typeValue;
        this.useNow = useNow;
        this.useScope = useScope;
    }

    /**
     * The item is nullable, while show and unused are primitives and can never be null.
     */
    public abstract void setItem(@Nullable EffectiveCoupon item);
    public abstract void setShow(boolean show);
    public abstract void setUnused(boolean unused);

    @Nullable
    public EffectiveCoupon getItem() {
        return mItem;
    }
    /**
     * The getters return the stored fields directly and have no side effects.
     */
    public boolean getUnused() {
        return mUnused;
    }
    public boolean getShow() {
        return mShow;
    }

    @NonNull
    public static EffectiveCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload resolves to this method or to the parentless one below; both use the
     * effective_coupon_item layout id.
     */
    @NonNull
    public static EffectiveCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EffectiveCouponItemBinding>inflate(inflater, R.layout.effective_coupon_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EffectiveCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EffectiveCouponItemBinding>inflate(inflater, R.layout.effective_coupon_item, null, false, bindingComponent);
    }
    /**
     * A shortcut for a detached inflate with the default binding component.
     */
    @NonNull
    public static EffectiveCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EffectiveCouponItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from effective_coupon_item; the result is cast to this
     * type.
     */
    public static EffectiveCouponItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EffectiveCouponItemBinding)bind(bindingComponent, view, R.layout.effective_coupon_item);
    }
}
