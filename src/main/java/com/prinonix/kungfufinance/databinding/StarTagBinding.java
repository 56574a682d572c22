/*
 * Declares the view and item contract for the tag_classify_item layout: a single name TextView and
 * a bindable StarScholarsTag.Tag item. Static factories either inflate that layout or wrap a view
 * already inflated from it. Every factory funnels into DataBindingUtil, using the default
 * component when the caller gives none, and the concrete subclass supplies setItem.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinonix.kungfufinance.R;

public abstract class StarTagBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView name;
    // variables
    @Bindable
    protected com.prinonix.kungfufinance.bean.StarScholarsTag.Tag mItem;

    protected StarTagBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView name
        ) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
    }
    public abstract void setItem(@Nullable com.prinonix.kungfufinance.bean.StarScholarsTag.Tag Item);

    @Nullable
    public com.prinonix.kungfufinance.bean.StarScholarsTag.Tag getItem() {
        return mItem;
    }

    /**
     * These overloads differ in whether a parent is involved. The ones without one pass null and
     * false, so the caller must attach the returned root itself.
     */
    @NonNull
    public static StarTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StarTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (StarTagBinding)android.databinding.DataBindingUtil.<StarTagBinding>inflate(inflater, R.layout.tag_classify_item, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static StarTagBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StarTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (StarTagBinding)android.databinding.DataBindingUtil.<StarTagBinding>inflate(inflater, R.layout.tag_classify_item, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from tag_classify_item rather than inflating a new one. The
     * cast assumes the view really came from that layout.
     */
    public static StarTagBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StarTagBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (StarTagBinding)bind(bindingComponent, view, R.layout.tag_classify_item);
    }
}
