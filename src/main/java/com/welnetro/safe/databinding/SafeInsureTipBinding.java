/*
 * Binding for the safe_insure_tip layout, holding one bindable string, mItem, and a direct
 * reference to the tip TextView. Callers create it through the static inflate or bind factories,
 * which all reach DataBindingUtil with R.layout.safe_insure_tip. The concrete setItem decides when
 * the TextView is refreshed.
 */
package com.welnetro.safe.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.safe.R;

public abstract class SafeInsureTipBinding extends ViewDataBinding {
    @Bindable
    protected String mItem;
    @NonNull
    public final TextView tip;

    /**
     * localFieldCount is the number of observable fields the subclass tracks, passed straight to
     * ViewDataBinding.
     */
    protected SafeInsureTipBinding(DataBindingComponent _bindingComponent, View _root, int localFieldCount, TextView tip) {
        super(_bindingComponent, _root, localFieldCount);
        this.tip = tip;
    }

    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    @NonNull
    public static SafeInsureTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SafeInsureTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SafeInsureTipBinding) DataBindingUtil.<SafeInsureTipBinding>inflate(inflater, R.layout.safe_insure_tip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SafeInsureTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SafeInsureTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return (SafeInsureTipBinding) DataBindingUtil.<SafeInsureTipBinding>inflate(inflater, R.layout.safe_insure_tip, null, false, bindingComponent);
    }

    public static SafeInsureTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SafeInsureTipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for an already inflated view under the safe_insure_tip layout id.
        return (SafeInsureTipBinding) bind(bindingComponent, view, R.layout.safe_insure_tip);
    }
}
