/*
 * Declares the views and two bindable values, an item and a followed flag, for the gift goods row
 * layout, and provides static factories to inflate or bind it. A subclass passes five located
 * views to the constructor and implements setItem and setFollowed. The getters return whatever was
 * last set.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.GiftInfo;

public abstract class GiftGoodsItemBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView state;
    @NonNull
    public final ImageView thumb;
    /**
     * Null until setItem runs.
     */
    @Bindable
    protected GiftInfo.Item mItem;
    /**
     * A primitive that defaults to false until setFollowed is called.
     */
    @Bindable
    protected boolean mFollowed;

    /**
     * The views are stored once. The fields are final and cannot be swapped later.
     */
    protected GiftGoodsItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View divider, TextView name, TextView price, TextView state, ImageView thumb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.name = name;
        this.price = price;
        this.state = state;
        this.thumb = thumb;
    }

    public abstract void setItem(@Nullable GiftInfo.Item item);

    @Nullable
    public GiftInfo.Item getItem() {
        return mItem;
    }

    /**
     * Implementations store the flag and schedule a rebind.
     */
    public abstract void setFollowed(boolean followed);

    public boolean getFollowed() {
        return mFollowed;
    }

    @NonNull
    public static GiftGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return (GiftGoodsItemBinding) DataBindingUtil.inflate(inflater, R.layout.gift_goods_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GiftGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Creates the row detached, with no parent to take layout parameters from.
        return (GiftGoodsItemBinding) DataBindingUtil.<GiftGoodsItemBinding>inflate(inflater, R.layout.gift_goods_item, null, false, bindingComponent);
    }

    public static GiftGoodsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GiftGoodsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of gift_goods_item, and the result is cast to this type.
        return (GiftGoodsItemBinding) bind(bindingComponent, view, R.layout.gift_goods_item);
    }
}
