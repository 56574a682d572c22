/*
 * Declares the binding type for the channel_index_updated_book_item layout, with one bindable
 * ChannelIndexUpdated item. The concrete subclass implements setItem, and getItem returns the last
 * stored value. The inflate overloads reach DataBindingUtil.inflate with this layout id, the
 * overloads without a component use the default component, and bind wraps a view that already
 * exists.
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
 * Binding for the channel_index_updated_book_item layout (written like its generated neighbours, from what its screens use).
 */
public abstract class ChannelIndexUpdatedBookItemBinding extends ViewDataBinding {
    /**
     * Stored by the subclass's setItem; it stays null until an item is set.
     */
    @Bindable
    protected com.prinonix.kungfufinance.bean.ChannelIndexUpdated mItem;

    /**
     * Passes only the shared binding arguments, because this layout exposes no child views.
     */
    protected ChannelIndexUpdatedBookItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the item and mark it dirty for the next pass.
     */
    public abstract void setItem(@Nullable com.prinonix.kungfufinance.bean.ChannelIndexUpdated Item);

    @Nullable
    public com.prinonix.kungfufinance.bean.ChannelIndexUpdated getItem() {
        // No copy is made; the returned reference is the one passed to setItem.
        return mItem;
    }

    @NonNull
    public static ChannelIndexUpdatedBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component through the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChannelIndexUpdatedBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true, the inflated layout is added to root.
        return DataBindingUtil.<ChannelIndexUpdatedBookItemBinding>inflate(inflater, R.layout.channel_index_updated_book_item, root, attachToRoot, component);
    }

    @NonNull
    public static ChannelIndexUpdatedBookItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChannelIndexUpdatedBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and does not attach the result.
        return DataBindingUtil.<ChannelIndexUpdatedBookItemBinding>inflate(inflater, R.layout.channel_index_updated_book_item, null, false, component);
    }

    public static ChannelIndexUpdatedBookItemBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChannelIndexUpdatedBookItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast expects a view inflated from channel_index_updated_book_item.
        return (ChannelIndexUpdatedBookItemBinding) bind(component, view, R.layout.channel_index_updated_book_item);
    }
}
