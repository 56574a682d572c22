/*
 * Exposes the index_banner_item layout through one Banner view field and a CarouselList item
 * variable. The static inflate and bind factories resolve the layout through DataBindingUtil with
 * R.layout.index_banner_item, which yields the concrete subclass. That subclass hands the mapped
 * banner to this constructor and implements setItem, and getItem reads back the shared item field.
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
 * Binding for the index_banner_item layout (written like its generated neighbours, from what its screens use).
 */
public abstract class IndexBannerItemBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @Bindable
    protected com.prinonix.kungfufinance.bean.CarouselList mItem;

    protected IndexBannerItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    /**
     * The shown implementation stores the list, raises a dirty bit and schedules a rebind.
     */
    public abstract void setItem(@Nullable com.prinonix.kungfufinance.bean.CarouselList Item);

    @Nullable
    public com.prinonix.kungfufinance.bean.CarouselList getItem() {
        return mItem;
    }

    @NonNull
    public static IndexBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component on to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<IndexBannerItemBinding>inflate(inflater, R.layout.index_banner_item, root, attachToRoot, component);
    }

    @NonNull
    public static IndexBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attaching, so the caller places the returned root itself.
        return DataBindingUtil.<IndexBannerItemBinding>inflate(inflater, R.layout.index_banner_item, null, false, component);
    }

    public static IndexBannerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IndexBannerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Expects the root view of an index_banner_item inflation and casts what the lookup
        // returns to this type.
        return (IndexBannerItemBinding) bind(component, view, R.layout.index_banner_item);
    }
}
