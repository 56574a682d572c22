/*
 * Exposes the banner view of layout house_index_banner_item and the static entry points that
 * either inflate that layout or wrap a view already inflated from it. Each entry point returns the
 * concrete binding that DataBindingUtil creates for the layout. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the ones that take a component.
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
import com.welnetro.house.R;
import com.youth.banner.Banner;

/**
 * Binding base for layout house_index_banner_item, as the data-binding compiler writes it: one field per view with
 * an id, in name order.
 */
public abstract class HouseIndexBannerItemBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    protected HouseIndexBannerItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Banner banner) {
        // _localFieldCount is the number of observable fields the subclass tracks; the concrete
        // class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    @NonNull
    public static HouseIndexBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When a parent is given, the inflated root takes its layout parameters from it. attachToRoot
     * decides whether the root is also added to that parent.
     */
    @NonNull
    public static HouseIndexBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingHouseIndexBannerItemBindingomponent) {
        return DataBindingUtil.<HouseIndexBannerItemBinding>inflate(inflater, R.layout.house_index_banner_item, root, attachToRoot, bindingHouseIndexBannerItemBindingomponent);
    }

    @NonNull
    public static HouseIndexBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseIndexBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingHouseIndexBannerItemBindingomponent) {
        // Inflates with no parent and no attach, so the returned root is detached until the caller
        // adds it to a container.
        return DataBindingUtil.<HouseIndexBannerItemBinding>inflate(inflater, R.layout.house_index_banner_item, null, false, bindingHouseIndexBannerItemBindingomponent);
    }

    public static HouseIndexBannerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HouseIndexBannerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingHouseIndexBannerItemBindingomponent) {
        // view must be the root of an inflated house_index_banner_item. The result is cast to this
        // type.
        return (HouseIndexBannerItemBinding) bind(bindingHouseIndexBannerItemBindingomponent, view, R.layout.house_index_banner_item);
    }
}
