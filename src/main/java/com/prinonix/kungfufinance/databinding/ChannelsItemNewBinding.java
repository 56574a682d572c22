/*
 * Abstract binding for the channels_item_new layout, with the same six views and bindable Channel
 * item as the channels_item binding. Its static inflate and bind overloads all resolve to data
 * binding calls with R.layout.channels_item_new, and those given no DataBindingComponent use the
 * default component. The subclass supplies setItem; ChannelsItemNewBindingImpl stores the item and
 * schedules a rebind, and getItem returns the stored field.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.model.Channel;

public abstract class ChannelsItemNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView brief;
    @NonNull
    public final AppCompatTextView channelPrice;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView name;
    @NonNull
    public final AppCompatTextView price;
    @Bindable
    protected Channel mItem;

    /**
     * The subclass passes views already cast from its mapped array; _localFieldCount counts
     * observed fields and is zero in ChannelsItemNewBindingImpl.
     */
    protected ChannelsItemNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView brief, AppCompatTextView channelPrice, AppCompatImageView image, TextView label
        , TextView name, AppCompatTextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brief = brief;
        this.channelPrice = channelPrice;
        this.image = image;
        this.label = label;
        this.name = name;
        this.price = price;
    }

    public abstract void setItem(@Nullable Channel item);

    @Nullable
    public Channel getItem() {
        // Returns null until an item is set, or after setItem(null).
        return mItem;
    }

    @NonNull
    public static ChannelsItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout parameters and does not receive
        // the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChannelsItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ChannelsItemNewBinding)DataBindingUtil.<ChannelsItemNewBinding>inflate(inflater, R.layout.channels_item_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChannelsItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChannelsItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and false the result is detached, with no parent layout parameters
        // applied.
        return (ChannelsItemNewBinding)DataBindingUtil.<ChannelsItemNewBinding>inflate(inflater, R.layout.channels_item_new, null, false, bindingComponent);
    }
    public static ChannelsItemNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ChannelsItemNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view already inflated from channels_item_new; the cast relies on that layout
        // match.
        return (ChannelsItemNewBinding)bind(bindingComponent, view, R.layout.channels_item_new);
    }
}
