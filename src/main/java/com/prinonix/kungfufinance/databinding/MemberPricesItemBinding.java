/*
 * Declares the binding type for the member_prices_item layout: one nullable String variable, plus
 * static factories that inflate or bind that layout through DataBindingUtil. Each shorter overload
 * fills in the default component.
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
 * Binding for the member_prices_item layout (written like its generated neighbours, from what its screens use).
 */
public abstract class MemberPricesItemBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to setMemberPrices. The getter returns it as is.
     */
    @Bindable
    protected java.lang.String mMemberPrices;

    protected MemberPricesItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * A call stores the value and schedules a rebind, so the text changes on the next binding
     * pass, not at once.
     */
    public abstract void setMemberPrices(@Nullable java.lang.String MemberPrices);

    @Nullable
    public java.lang.String getMemberPrices() {
        return mMemberPrices;
    }

    @NonNull
    public static MemberPricesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set with DataBindingUtil.setDefaultComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberPricesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<MemberPricesItemBinding>inflate(inflater, R.layout.member_prices_item, root, attachToRoot, component);
    }

    @NonNull
    public static MemberPricesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberPricesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so layout_ attributes on the root are not
        // turned into layout parameters until the caller adds the view to a container.
        return DataBindingUtil.<MemberPricesItemBinding>inflate(inflater, R.layout.member_prices_item, null, false, component);
    }

    public static MemberPricesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MemberPricesItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view already inflated from member_prices_item. The cast assumes the view came
        // from that layout.
        return (MemberPricesItemBinding) bind(component, view, R.layout.member_prices_item);
    }
}
