/*
 * Declares the typed view holder for the activity_make_money_new layout. It holds nine view
 * references taken from the inflated tree and three bindable inputs: a retry callback, a
 * ShareMoneyMy record and a Resource. The constructor only stores the views it is given, and each
 * getter returns whatever the matching setter last stored. The abstract setters leave it to the
 * subclass to decide which inputs mark the binding dirty and cause views to be redrawn. Instances
 * come only from the static inflate and bind factories, which use R.layout.activity_make_money_new
 * with either the given DataBindingComponent or the default one.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ShareMoneyMy;
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.model.Resource;

public abstract class ActivityMakeMoneyNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView balance;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView transferInto;
    /**
     * Typed as a plain View rather than a widget, so only View methods are available on it without
     * a cast.
     */
    @NonNull
    public final View view4;
    @NonNull
    public final TextView withdraw;
    @NonNull
    public final TextView withdrawInstruction;
    @Bindable
    protected RetryCallback mRetryCallback;
    @Bindable
    protected ShareMoneyMy mData;
    @Bindable
    protected Resource mResource;

    /**
     * The argument order must match the subclass's call exactly. Several parameters share the
     * TextView type, so a swap would still compile and silently bind the wrong views.
     */
    protected ActivityMakeMoneyNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView balance, TextView textView10, TextView textView11, TextView textView8, Toolbar toolBar, TextView transferInto, View view4, TextView withdraw, TextView withdrawInstruction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balance = balance;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView8 = textView8;
        this.toolBar = toolBar;
        this.transferInto = transferInto;
        this.view4 = view4;
        this.withdraw = withdraw;
        this.withdrawInstruction = withdrawInstruction;
    }
    public abstract void setRetryCallback(@Nullable RetryCallback RetryCallback);
    @Nullable
    public RetryCallback getRetryCallback() {
        return mRetryCallback;
    }
    public abstract void setData(@Nullable ShareMoneyMy Data);
    @Nullable
    public ShareMoneyMy getData() {
        return mData;
    }
    public abstract void setResource(@Nullable Resource Resource);
    @Nullable
    public Resource getResource() {
        return mResource;
    }
    @NonNull
    public static ActivityMakeMoneyNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component, which is null unless the app has
        // installed one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMakeMoneyNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityMakeMoneyNewBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_make_money_new, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMakeMoneyNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMakeMoneyNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and false leave the inflated root detached; the caller must add it to a
        // hierarchy or set it as content.
        return (ActivityMakeMoneyNewBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_make_money_new, null, false, component);
    }
    public static ActivityMakeMoneyNewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMakeMoneyNewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityMakeMoneyNewBinding)bind(component, view, R.layout.activity_make_money_new);
    }
}
