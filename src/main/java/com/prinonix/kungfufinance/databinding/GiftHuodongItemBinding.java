/*
 * Declares the views and the two bindable variables of the gift_huodong_item layout, and leaves
 * change tracking for item and followed to a subclass through abstract setters. Each static
 * inflate and bind variant ends in DataBindingUtil with that layout id, and supplies the default
 * DataBindingComponent when none is given.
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

public abstract class GiftHuodongItemBinding extends ViewDataBinding {
    /**
     * Written by the subclass setters and returned unchanged by getItem and getFollowed.
     */
    @Bindable
    protected GiftInfo.Item mItem;
    @Bindable
    protected boolean mFollowed;
    @NonNull
    public final TextView address;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView stateValue;
    @NonNull
    public final ImageView thumb;

    /**
     * Subclasses pass views already located in the inflated layout; the local field count goes
     * straight to ViewDataBinding.
     */
    protected GiftHuodongItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView address
        , View divider
        , TextView name
        , TextView state
        , TextView stateValue
        , ImageView thumb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.divider = divider;
        this.name = name;
        this.state = state;
        this.stateValue = stateValue;
        this.thumb = thumb;
    }
    /**
     * In GiftHuodongItemBindingImpl this stores the value, sets dirty bit 0x1 and requests a
     * rebind; setFollowed does the same with bit 0x2.
     */
    public abstract void setItem(@Nullable GiftInfo.Item item);
    @Nullable
    public GiftInfo.Item getItem() {
        return mItem;
    }

    public abstract void setFollowed(boolean followed);
    public boolean getFollowed() {
        return mFollowed;
    }

    @NonNull
    public static GiftHuodongItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftHuodongItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GiftHuodongItemBinding>inflate(inflater, R.layout.gift_huodong_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GiftHuodongItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftHuodongItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent with attachToRoot false, so the row is inflated detached from any
        // container.
        return DataBindingUtil.<GiftHuodongItemBinding>inflate(inflater, R.layout.gift_huodong_item, null, false, bindingComponent);
    }
    public static GiftHuodongItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GiftHuodongItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on view being the root of a gift_huodong_item layout, since the layout
        // id picks which binding class is built.
        return (GiftHuodongItemBinding)bind(bindingComponent, view, R.layout.gift_huodong_item);
    }
}
