/*
 * Declares the binding for the advertisement layout, which exposes no views and one bindable
 * Advertisement item with a getter and an abstract setter. Every static inflate and bind overload
 * ends in DataBindingUtil with the advertisement layout. Where the caller leaves them out, they
 * fill in the default component or a null, unattached parent. Code that shows an advertisement
 * inflates through these, then calls setItem.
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
 * Binding for the advertisement layout (written like its generated neighbours).
 */
public abstract class AdvertisementBinding extends ViewDataBinding {
    /**
     * Null until setItem is called; getItem returns it as stored.
     */
    @Bindable
    protected com.prinonix.kungfufinance.bean.Advertisement mItem;

    /**
     * No view references are taken, so the constructor only passes the component, the root and the
     * field count on.
     */
    protected AdvertisementBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable com.prinonix.kungfufinance.bean.Advertisement Item);

    @Nullable
    public com.prinonix.kungfufinance.bean.Advertisement getItem() {
        return mItem;
    }

    @NonNull
    public static AdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<AdvertisementBinding>inflate(inflater, R.layout.advertisement, root, attachToRoot, component);
    }

    @NonNull
    public static AdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<AdvertisementBinding>inflate(inflater, R.layout.advertisement, null, false, component);
    }

    public static AdvertisementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdvertisementBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Casts the parent's result, so the view should be the root of an advertisement layout.
        return (AdvertisementBinding) bind(component, view, R.layout.advertisement);
    }
}
