/*
 * Base type for a price row that exposes coin and price text views. It holds two bindable values:
 * the CoinPrice item and a select flag. The setters are abstract, so a subclass stores each value
 * and schedules a rebind, while the getters return the stored fields. The static inflate and bind
 * methods create or attach the binding for the pay_coin_price_item layout, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.welnetro.pay.databinding;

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

import com.welnetro.pay.R;
import com.welnetro.pay.model.CoinPrice;

public abstract class PayCoinPriceItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView coin;
    @NonNull
    public final TextView price;
    @Bindable
    protected CoinPrice mItem;
    /**
     * Defaults to false until setSelect is called.
     */
    @Bindable
    protected boolean mSelect;
    protected PayCoinPriceItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView coin, TextView price) {
        super(bindingComponent, root, localFieldCount);
        this.coin = coin;
        this.price = price;
    }

    /**
     * May be null, in which case getItem returns null.
     */
    public abstract void setItem(@Nullable CoinPrice Item);

    public abstract void setSelect(boolean Select);

    @Nullable
    public CoinPrice getItem() {
        return mItem;
    }

    /**
     * Returns the last value passed to setSelect, or false before any call.
     */
    public boolean getSelect() {
        return mSelect;
    }

    @NonNull
    public static PayCoinPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayCoinPriceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayCoinPriceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // No parent and attachToRoot false, so the caller attaches the returned root itself.
        return (PayCoinPriceItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pay_coin_price_item, null, false, component);
    }

    @NonNull
    public static PayCoinPriceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (PayCoinPriceItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pay_coin_price_item, root, attachToRoot, component);
    }

    public static PayCoinPriceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding of an already inflated view by the pay_coin_price_item layout id and
     * casts it.
     */
    public static PayCoinPriceItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        return (PayCoinPriceItemBinding)bind(component, view, R.layout.pay_coin_price_item);
    }
}
