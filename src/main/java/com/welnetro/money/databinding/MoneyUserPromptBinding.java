/*
 * Gives typed access to the money_user_prompt layout, which has no views with ids and no
 * variables, so the binding exposes only its root through ViewDataBinding. The inflate overloads
 * build the layout and its binding through DataBindingUtil, either under a given parent or with
 * none and attachToRoot false. The bind overloads wrap a view already inflated from that layout.
 * Each variant without a DataBindingComponent falls back to the default component.
 */
package com.welnetro.money.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.welnetro.money.R;

/**
 * Binding base for layout money_user_prompt, as the data-binding compiler writes it: one field per view with
 * an id, in name order.
 */
public abstract class MoneyUserPromptBinding extends ViewDataBinding {

    protected MoneyUserPromptBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MoneyUserPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoneyUserPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingMoneyUserPromptBindingomponent) {
        return DataBindingUtil.<MoneyUserPromptBinding>inflate(inflater, R.layout.money_user_prompt, root, attachToRoot, bindingMoneyUserPromptBindingomponent);
    }

    @NonNull
    public static MoneyUserPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoneyUserPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingMoneyUserPromptBindingomponent) {
        // With no parent, the returned root is not attached anywhere, and layout params that need
        // a parent are not applied.
        return DataBindingUtil.<MoneyUserPromptBinding>inflate(inflater, R.layout.money_user_prompt, null, false, bindingMoneyUserPromptBindingomponent);
    }

    public static MoneyUserPromptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MoneyUserPromptBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingMoneyUserPromptBindingomponent) {
        // The cast holds only for a view whose layout is money_user_prompt.
        return (MoneyUserPromptBinding) bind(bindingMoneyUserPromptBindingomponent, view, R.layout.money_user_prompt);
    }
}
