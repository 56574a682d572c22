/*
 * Typed binding for the channel_item card. It holds eight views as final fields: text views for
 * brief, name, person, price and original price, an image inside a card container, and a label.
 * The Channel being shown is kept in mItem; only the subclass setItem writes it, and getItem reads
 * it back. Every inflate overload ends in DataBindingUtil.inflate with the channel_item layout and
 * falls back to the default DataBindingComponent. bind wraps a view already inflated from that
 * layout.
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
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.model.Channel;

public abstract class ChannelItemBinding extends ViewDataBinding {

  @NonNull
    public final AppCompatTextView brief;
  @NonNull
    public final AppCompatImageView image;
  @NonNull
    public final TextView label;
  @NonNull
    public final CardView layoutImage;
  @NonNull
    public final AppCompatTextView name;
  @NonNull
    public final AppCompatTextView originalPrice;
  @NonNull
    public final AppCompatTextView person;
  @NonNull
    public final AppCompatTextView price;

    @Bindable
    protected Channel mItem;

    /**
     * The argument order must match the subclass call, which passes views from the mapped array in
     * this same sequence; several parameters share the AppCompatTextView type, so swapping them
     * would still compile but wire the wrong views.
     */
    protected ChannelItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView brief,
        AppCompatImageView image,
        TextView label,
        CardView layoutImage,
        AppCompatTextView name,
        AppCompatTextView originalPrice,
        AppCompatTextView person,
        AppCompatTextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brief = brief;
        this.image = image;
        this.label = label;
        this.layoutImage = layoutImage;
        this.name = name;
        this.originalPrice = originalPrice;
        this.person = person;
        this.price = price;
    }
    /**
     * Implementations store the item in mItem, which getItem returns, and schedule the refresh of
     * the views.
     */
    public abstract void setItem(@Nullable Channel item);
    @Nullable
    public Channel getItem() {
        return mItem;
    }

    @NonNull
    public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated card is added to root as it is created.
        return (ChannelItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.channel_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent supplying layout params.
        return (ChannelItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.channel_item, null, false, bindingComponent);
    }
    public static ChannelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ChannelItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from channel_item.
        return (ChannelItemBinding)bind(bindingComponent, view, R.layout.channel_item);
    }
}
