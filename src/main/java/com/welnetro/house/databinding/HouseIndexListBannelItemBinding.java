/*
 * Holds the single image view of layout house_index_list_bannel_item and the House it shows.
 * Static inflate and bind entry points return the concrete binding that DataBindingUtil creates
 * for that layout. The concrete class implements setItem to mark its bindings dirty. getItem
 * returns the last value given, which may be null.
 */
package com.welnetro.house.databinding;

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
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.house.R;
import com.welnetro.house.model.House;

/**
 * Binding base for layout house_index_list_bannel_item, as the data-binding compiler writes it: one field per view with
 * an id, in name order.
 */
public abstract class HouseIndexListBannelItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @Bindable
    protected House mItem;

    /**
     * _localFieldCount counts the observable fields the subclass tracks; the concrete class passes
     * 0.
     */
    protected HouseIndexListBannelItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public abstract void setItem(@Nullable House item);

    @Nullable
    public House getItem() {
        return mItem;
    }

    @NonNull
    public static HouseIndexListBannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseIndexListBannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingHouseIndexListBannelItemBindingomponent) {
        // Passing root supplies layout parameters for the inflated root. With attachToRoot true,
        // the root is also added to root.
        return DataBindingUtil.<HouseIndexListBannelItemBinding>inflate(inflater, R.layout.house_index_list_bannel_item, root, attachToRoot, bindingHouseIndexListBannelItemBindingomponent);
    }

    @NonNull
    public static HouseIndexListBannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseIndexListBannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingHouseIndexListBannelItemBindingomponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view to a
        // container itself.
        return DataBindingUtil.<HouseIndexListBannelItemBinding>inflate(inflater, R.layout.house_index_list_bannel_item, null, false, bindingHouseIndexListBannelItemBindingomponent);
    }

    public static HouseIndexListBannelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HouseIndexListBannelItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingHouseIndexListBannelItemBindingomponent) {
        // view must be the root of an inflated house_index_list_bannel_item. The result is cast to
        // this type.
        return (HouseIndexListBannelItemBinding) bind(bindingHouseIndexListBannelItemBindingomponent, view, R.layout.house_index_list_bannel_item);
    }
}
