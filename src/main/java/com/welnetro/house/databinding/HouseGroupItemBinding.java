/*
 * Declares the typed base for a layout with an ImageView and a TextView, plus one bindable
 * HouseGroup variable. All the inflate and bind overloads lead into DataBindingUtil with
 * house_group_item, using the default binding component when the caller passes none. Subclasses
 * supply setItem, which the base leaves abstract.
 */
package com.welnetro.house.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.welnetro.core.binding.BindingAdapters;
import com.welnetro.house.R;
import com.welnetro.house.model.HouseGroup;

/**
 * Binding base for layout house_group_item, as the data-binding compiler writes it: one field per view with
 * an id, in name order.
 */
public abstract class HouseGroupItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    /**
     * Protected so subclasses can store it in setItem. getItem only returns it and starts no
     * binding.
     */
    @Bindable
    protected HouseGroup mItem;

    /**
     * The views arrive already resolved and are only stored here. _localFieldCount is passed on to
     * ViewDataBinding as the number of observed fields.
     */
    protected HouseGroupItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.name = name;
    }

    /**
     * Abstract here, so how a null item is shown depends on the implementing class.
     */
    public abstract void setItem(@Nullable HouseGroup item);

    @Nullable
    public HouseGroup getItem() {
        return mItem;
    }

    @NonNull
    public static HouseGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingHouseGroupItemBindingomponent) {
        // When attachToRoot is false, root only supplies layout params for the inflated view.
        return DataBindingUtil.<HouseGroupItemBinding>inflate(inflater, R.layout.house_group_item, root, attachToRoot, bindingHouseGroupItemBindingomponent);
    }

    @NonNull
    public static HouseGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingHouseGroupItemBindingomponent) {
        // With a null parent, the layout params on the file's root element are not applied, and
        // the view is returned unattached.
        return DataBindingUtil.<HouseGroupItemBinding>inflate(inflater, R.layout.house_group_item, null, false, bindingHouseGroupItemBindingomponent);
    }

    public static HouseGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HouseGroupItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingHouseGroupItemBindingomponent) {
        // The cast holds only if the view was inflated from house_group_item.
        return (HouseGroupItemBinding) bind(bindingHouseGroupItemBindingomponent, view, R.layout.house_group_item);
    }
}
