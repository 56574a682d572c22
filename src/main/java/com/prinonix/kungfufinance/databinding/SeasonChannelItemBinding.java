/*
 * Declares the typed binding for one row of the season_channel_item layout. It has three public
 * view references, a bindable SeasonChannel item, and static factories that inflate or bind that
 * layout through DataBindingUtil. Applying the item is left to the subclass, which turns it into
 * the name, the price text and the thumbnail.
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
import com.prinonix.kungfufinance.bean.ChannelDetail;

public abstract class SeasonChannelItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;
    @NonNull
    public final ImageView thumb;
    /**
     * Holds the last item given to setItem; getItem returns it as is, and it is null until set.
     */
    @Bindable
    protected ChannelDetail.SeasonChannel mItem;

    protected SeasonChannelItemBinding(DataBindingComponent _bindingComponent,
            View _root, int _localFieldCount, TextView name, TextView price, ImageView thumb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.price = price;
        this.thumb = thumb;
    }

    /**
     * Accepts null; the subclass then binds a null name and thumbnail and formats the price string
     * with null parts.
     */
    public abstract void setItem(@Nullable com.prinonix.kungfufinance.bean.ChannelDetail.SeasonChannel Item);

    @Nullable
    public com.prinonix.kungfufinance.bean.ChannelDetail.SeasonChannel getItem() {
        return mItem;
    }

    @NonNull
    public static SeasonChannelItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SeasonChannelItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SeasonChannelItemBinding>inflate(inflater, R.layout.season_channel_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SeasonChannelItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SeasonChannelItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // attachToRoot is false and no parent is given, so the caller must add the returned root
        // to a hierarchy.
        return DataBindingUtil.<SeasonChannelItemBinding>inflate(inflater, R.layout.season_channel_item, null, false, bindingComponent);
    }
    public static SeasonChannelItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SeasonChannelItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The cast holds only if the view was inflated from season_channel_item.
        return (SeasonChannelItemBinding)bind(bindingComponent, view, R.layout.season_channel_item);
    }
}
