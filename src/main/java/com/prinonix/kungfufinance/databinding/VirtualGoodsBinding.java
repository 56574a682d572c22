/*
 * Abstract base for the virtual_goods layout binding, exposing the origin_score text view and a
 * bindable VirtualGoods item. Subclasses implement setItem, and getItem returns whatever was last
 * stored in mItem. The inflate overloads inflate R.layout.virtual_goods through DataBindingUtil
 * with a given or default component, and bind wraps a view already inflated from that layout.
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
 * Binding for the virtual_goods layout (written like its generated neighbours, from what its screens use).
 */
public abstract class VirtualGoodsBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.AppCompatTextView originScore;
    @Bindable
    protected com.prinonix.kungfufinance.bean.VirtualGoods mItem;

    /**
     * The subclass finds origin_score in the inflated layout and passes it in here.
     */
    protected VirtualGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.AppCompatTextView originScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.originScore = originScore;
    }

    /**
     * Null is allowed; the implementation then binds empty values.
     */
    public abstract void setItem(@Nullable com.prinonix.kungfufinance.bean.VirtualGoods Item);

    @Nullable
    public com.prinonix.kungfufinance.bean.VirtualGoods getItem() {
        return mItem;
    }

    @NonNull
    public static VirtualGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VirtualGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the inflated view is also added to root; when false, root only
        // supplies layout params.
        return DataBindingUtil.<VirtualGoodsBinding>inflate(inflater, R.layout.virtual_goods, root, attachToRoot, component);
    }

    @NonNull
    public static VirtualGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VirtualGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The result has no parent and is not attached.
        return DataBindingUtil.<VirtualGoodsBinding>inflate(inflater, R.layout.virtual_goods, null, false, component);
    }

    public static VirtualGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VirtualGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (VirtualGoodsBinding) bind(component, view, R.layout.virtual_goods);
    }
}
