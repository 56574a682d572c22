/*
 * Declares the withdraw screen's binding: public references to the edit text, the toolbar and the
 * withdraw button, plus two bindable variables, an enable flag and a WithdrawInfo item. Each
 * variable has a getter here and a setter the subclass supplies. Every static inflate and bind
 * overload ends in DataBindingUtil with the activity_withdraw layout. The shorter forms fill in
 * the default component, or a null parent with attachToRoot false. Callers get the concrete
 * subclass back through these factories and then push values with setEnable and setItem.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;

/**
 * Binding for the activity_withdraw layout (written like its generated neighbours, from what its screens use).
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final com.welnetro.buy.widget.MyEditText hint;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView withdraw;
    @Bindable
    protected boolean mEnable;
    @Bindable
    protected com.prinonix.kungfufinance.bean.WithdrawInfo mItem;

    protected ActivityWithdrawBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.welnetro.buy.widget.MyEditText hint, android.support.v7.widget.Toolbar toolbar, android.support.v7.widget.AppCompatTextView withdraw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hint = hint;
        this.toolbar = toolbar;
        this.withdraw = withdraw;
    }

    /**
     * The subclass stores the value, sets its own dirty bit and schedules a rebind instead of
     * touching the button at once.
     */
    public abstract void setEnable(boolean Enable);

    public boolean getEnable() {
        return mEnable;
    }

    public abstract void setItem(@Nullable com.prinonix.kungfufinance.bean.WithdrawInfo Item);

    @Nullable
    public com.prinonix.kungfufinance.bean.WithdrawInfo getItem() {
        return mItem;
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityWithdrawBinding>inflate(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the returned root is unattached and takes no layout params from a
        // container.
        return DataBindingUtil.<ActivityWithdrawBinding>inflate(inflater, R.layout.activity_withdraw, null, false, component);
    }

    public static ActivityWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Casts the parent's result, so the view is expected to be the root inflated from
        // activity_withdraw.
        return (ActivityWithdrawBinding) bind(component, view, R.layout.activity_withdraw);
    }
}
