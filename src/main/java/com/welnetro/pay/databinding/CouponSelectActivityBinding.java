/*
 * Gives typed access to five views of the coupon_select_activity layout: doNotUse, icArrowRight,
 * layoutInstruction, list and toolBar. The inflate overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and pass on to the two overloads that call
 * DataBindingUtil.inflate with this layout. bind works the same way for a view that is already
 * inflated. Subclasses supply the views to the constructor and do the binding work.
 */
package com.welnetro.pay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welnetro.pay.R;

public abstract class CouponSelectActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView doNotUse;
    @NonNull
    public final AppCompatImageView icArrowRight;
    @NonNull
    public final LinearLayout layoutInstruction;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final Toolbar toolBar;
    /**
     * localFieldCount tells the base class how many observed fields the subclass tracks. The views
     * arrive already located and are only stored here.
     */
    protected CouponSelectActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatTextView doNotUse, AppCompatImageView icArrowRight,
            LinearLayout layoutInstruction, RecyclerView list, Toolbar toolBar) {
        super(bindingComponent, root, localFieldCount);
        this.doNotUse = doNotUse;
        this.icArrowRight = icArrowRight;
        this.layoutInstruction = layoutInstruction;
        this.list = list;
        this.toolBar = toolBar;
    }

    @NonNull
    public static CouponSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @NonNull
    public static CouponSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return (CouponSelectActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.coupon_select_activity, null, false, component);
    }

    @NonNull
    public static CouponSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (CouponSelectActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.coupon_select_activity, root, attachToRoot, component);
    }

    /**
     * Uses the default component, the same as the one-argument inflate.
     */
    public static CouponSelectActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for the view by the coupon_select_activity layout id and casts the
     * result.
     */
    public static CouponSelectActivityBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        return (CouponSelectActivityBinding)bind(component, view, R.layout.coupon_select_activity);
    }
}
