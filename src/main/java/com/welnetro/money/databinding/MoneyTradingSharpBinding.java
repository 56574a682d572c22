/*
 * Gives typed access to the money_trading_sharp layout: five TextViews, held as final fields, for
 * the first and second name/value pairs and the update date. The static inflate overloads build
 * the layout and its binding through DataBindingUtil, and the bind overloads attach a binding to a
 * view already inflated from that layout. Each variant without a DataBindingComponent uses the
 * default component. The concrete subclass locates the views and passes them to the constructor.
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
import android.widget.TextView;
import com.welnetro.money.R;

/**
 * Binding base for layout money_trading_sharp, as the data-binding compiler writes it: one field per view with
 * an id, in name order.
 */
public abstract class MoneyTradingSharpBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstName;
    @NonNull
    public final TextView firstValue;
    @NonNull
    public final TextView secondName;
    @NonNull
    public final TextView secondValue;
    @NonNull
    public final TextView updateDate;

    /**
     * Each view is assigned once here and never changes; _localFieldCount tells ViewDataBinding
     * how many observable fields to track, and the subclass passes 0.
     */
    protected MoneyTradingSharpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView firstName
        , TextView firstValue
        , TextView secondName
        , TextView secondValue
        , TextView updateDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstName = firstName;
        this.firstValue = firstValue;
        this.secondName = secondName;
        this.secondValue = secondValue;
        this.updateDate = updateDate;
    }

    @NonNull
    public static MoneyTradingSharpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoneyTradingSharpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingMoneyTradingSharpBindingomponent) {
        return DataBindingUtil.<MoneyTradingSharpBinding>inflate(inflater, R.layout.money_trading_sharp, root, attachToRoot, bindingMoneyTradingSharpBindingomponent);
    }

    @NonNull
    public static MoneyTradingSharpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a parent itself.
     */
    @NonNull
    public static MoneyTradingSharpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingMoneyTradingSharpBindingomponent) {
        return DataBindingUtil.<MoneyTradingSharpBinding>inflate(inflater, R.layout.money_trading_sharp, null, false, bindingMoneyTradingSharpBindingomponent);
    }

    public static MoneyTradingSharpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a money_trading_sharp layout, since the result is cast to this
     * type.
     */
    public static MoneyTradingSharpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingMoneyTradingSharpBindingomponent) {
        return (MoneyTradingSharpBinding) bind(bindingMoneyTradingSharpBindingomponent, view, R.layout.money_trading_sharp);
    }
}
