/*
 * Declares the view fields and the item holder for the gift card layout with a copy action, and
 * provides static factories to inflate or bind it. A subclass receives ten located views in its
 * constructor, keeps them in the public final fields, and implements setItem to push the item data
 * to them. getItem returns the last item set.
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

public abstract class GiftCardNewBinding extends ViewDataBinding {
    /**
     * The views are passed in the order the subclass casts them. copy and the text views are
     * TextViews, while share is a plain View.
     */
    protected GiftCardNewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatImageView appCompatImageView13
        , android.support.v7.widget.AppCompatImageView appCompatImageView14
        , android.support.v7.widget.AppCompatImageView appCompatImageView16
        , android.widget.TextView copy
        , android.view.View share
        , android.widget.TextView textView25
        , android.widget.TextView textView26
        , android.widget.TextView textView27
        , android.widget.TextView textView29
        , android.widget.TextView textView30
) {
        super(bindingComponent, root, localFieldCount);
        this.appCompatImageView13 = appCompatImageView13;
        this.appCompatImageView14 = appCompatImageView14;
        this.appCompatImageView16 = appCompatImageView16;
        this.copy = copy;
        this.share = share;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView29 = textView29;
        this.textView30 = textView30;
    }
    @NonNull
    public final android.support.v7.widget.AppCompatImageView appCompatImageView13;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView appCompatImageView14;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView appCompatImageView16;
    @NonNull
    public final android.widget.TextView copy;
    /**
     * Typed as View, so only View methods such as click listeners are available without a cast.
     */
    @NonNull
    public final android.view.View share;
    @NonNull
    public final android.widget.TextView textView25;
    @NonNull
    public final android.widget.TextView textView26;
    @NonNull
    public final android.widget.TextView textView27;
    @NonNull
    public final android.widget.TextView textView29;
    @NonNull
    public final android.widget.TextView textView30;
    @Bindable
    protected MyGiftCards.Item mItem;

    /**
     * Implementations record the item and schedule a rebind rather than writing the views at once.
     */
    public abstract void setItem(@Nullable MyGiftCards.Item Item);
    @Nullable
    public MyGiftCards.Item getItem() {
        return mItem;
    }

    @NonNull
    public static GiftCardNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which is null unless one has been set for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftCardNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing attachToRoot true adds the inflated view to root. Passing false uses root only
        // for layout parameters.
        return (GiftCardNewBinding)DataBindingUtil.<GiftCardNewBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.gift_card_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GiftCardNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftCardNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the view is created detached and without parent layout parameters.
        return (GiftCardNewBinding)DataBindingUtil.<GiftCardNewBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.gift_card_new, null, false, bindingComponent);
    }
    public static GiftCardNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GiftCardNewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Fails unless the view is the root of gift_card_new. The generic result is cast to this
        // type.
        return (GiftCardNewBinding)bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.gift_card_new);
    }
}
