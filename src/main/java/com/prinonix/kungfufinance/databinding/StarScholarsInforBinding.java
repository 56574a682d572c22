/*
 * Exposes five views of the star_scholars_infor layout together with a bindable mItem of type
 * StarScholars.StarScholarsInfor. A subclass must implement setItem, while getItem returns the
 * stored field directly. The static inflate helpers create the binding from
 * R.layout.star_scholars_infor, and the bind helpers wrap an existing view from that layout. Each
 * overload without a component argument substitutes the default component from DataBindingUtil.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.StarScholars;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class StarScholarsInforBinding extends android.databinding.ViewDataBinding {
    // variables
        @Bindable
        protected StarScholars.StarScholarsInfor mItem;
    // views
    @NonNull
    public final TextView contentNum;
    @NonNull
    public final CircleImageView image;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView subTitle;

    /**
     * Stores each view unchanged as a public final field; _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected StarScholarsInforBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , TextView contentNum
        , CircleImageView image
        , TextView label
        , TextView name
        , TextView subTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentNum = contentNum;
        this.image = image;
        this.label = label;
        this.name = name;
        this.subTitle = subTitle;
    }
        /**
         * Left abstract so that a subclass decides how a new item is stored and how the views are
         * refreshed.
         */
        public abstract void setItem(@Nullable StarScholars.StarScholarsInfor Item);
    /**
     * Returns the protected field as it is; the value is null until something assigns mItem.
     */
    public @Nullable StarScholars.StarScholarsInfor getItem() {
        return mItem;
    }
    @NonNull
    public static StarScholarsInforBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the inflated view is added to root; otherwise root only shapes
     * the layout parameters.
     */
    @NonNull
    public static StarScholarsInforBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<StarScholarsInforBinding>inflate(inflater, R.layout.star_scholars_infor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StarScholarsInforBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, so the returned root view is detached.
     */
    @NonNull
    public static StarScholarsInforBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<StarScholarsInforBinding>inflate(inflater, R.layout.star_scholars_infor, null, false, bindingComponent);
    }
    public static StarScholarsInforBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from star_scholars_infor; bind is given that layout
     * id to find the binding.
     */
    public static StarScholarsInforBinding bind(@NonNull android.view.View view,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (StarScholarsInforBinding)bind(bindingComponent, view, R.layout.star_scholars_infor);
    }
}
