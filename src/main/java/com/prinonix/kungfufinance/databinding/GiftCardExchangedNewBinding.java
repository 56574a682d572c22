/*
 * Declares the view fields and the item holder for the exchanged gift card layout, and provides
 * static factories that inflate or bind that layout. A subclass fills the six view fields once in
 * its constructor and implements setItem, and getItem reads the item back. Callers can inflate
 * with a parent, inflate standalone, or bind a view that already exists, each with an optional
 * DataBindingComponent.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.bean.MyGiftCards;

public abstract class GiftCardExchangedNewBinding extends ViewDataBinding {
    /**
     * localFieldCount is the number of observable fields the subclass tracks. The six views arrive
     * already located and cast.
     */
    protected GiftCardExchangedNewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatImageView appCompatImageView13
        , android.support.v7.widget.AppCompatImageView appCompatImageView17
        , android.widget.TextView textView25
        , android.widget.TextView textView26
        , android.widget.TextView textView27
        , android.widget.TextView textView28
) {
        super(bindingComponent, root, localFieldCount);
        this.appCompatImageView13 = appCompatImageView13;
        this.appCompatImageView17 = appCompatImageView17;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
    }
    @NonNull
    public final android.support.v7.widget.AppCompatImageView appCompatImageView13;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView appCompatImageView17;
    @NonNull
    public final android.widget.TextView textView25;
    @NonNull
    public final android.widget.TextView textView26;
    @NonNull
    public final android.widget.TextView textView27;
    @NonNull
    public final android.widget.TextView textView28;
    @Bindable
    protected MyGiftCards.ItemExchanged mItem;

    /**
     * Implementations store the item, mark it dirty and schedule a rebind.
     */
    public abstract void setItem(@Nullable MyGiftCards.ItemExchanged Item);
    @Nullable
    public MyGiftCards.ItemExchanged getItem() {
        return mItem;
    }

    @NonNull
    public static GiftCardExchangedNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftCardExchangedNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return (GiftCardExchangedNewBinding)DataBindingUtil.<GiftCardExchangedNewBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.gift_card_exchanged_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GiftCardExchangedNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftCardExchangedNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view takes no layout parameters from a container and is
        // left detached.
        return (GiftCardExchangedNewBinding)DataBindingUtil.<GiftCardExchangedNewBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.gift_card_exchanged_new, null, false, bindingComponent);
    }
    public static GiftCardExchangedNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GiftCardExchangedNewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of gift_card_exchanged_new, and the result is cast to this
        // type.
        return (GiftCardExchangedNewBinding)bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.gift_card_exchanged_new);
    }
}
