/*
 * Declares the three views and the bindable LoadMore value of the load_more_item layout, and
 * leaves setItem to a subclass. Static factories either inflate that layout or attach to an
 * existing view. Every overload without a DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one.
 */
package com.welnetro.component.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.component.R;
import com.welnetro.core.model.LoadMore;

public abstract class LoadMoreItemBinding extends ViewDataBinding {

    /**
     * The subclass constructor passes in all three LinearLayouts from its mapped views, and they
     * are final, so they never change after construction.
     */
    @NonNull
    public final android.widget.LinearLayout layoutFail;
    @NonNull
    public final android.widget.LinearLayout layoutLoading;
    @NonNull
    public final android.widget.LinearLayout layoutNoMore;
    /**
     * Written only through setItem. getItem returns whatever was last set, which is null before
     * the first call.
     */
    @Bindable
    protected LoadMore mItem;
    protected LoadMoreItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutFail
        , android.widget.LinearLayout layoutLoading
        , android.widget.LinearLayout layoutNoMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFail = layoutFail;
        this.layoutLoading = layoutLoading;
        this.layoutNoMore = layoutNoMore;
    }
    public abstract void setItem(@Nullable LoadMore item);
    @Nullable
    public LoadMore getItem() {
        return mItem;
    }

    @NonNull
    public static LoadMoreItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadMoreItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on load_more_item resolving to a LoadMoreItemBinding; the binding type
        // comes from the layout resource, not from the caller.
        return (LoadMoreItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.load_more_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoadMoreItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadMoreItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the inflated root is not attached, and no parent's layout parameters are
        // applied to it.
        return (LoadMoreItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.load_more_item, null, false, bindingComponent);
    }
    public static LoadMoreItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LoadMoreItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Reuses a view already inflated from load_more_item instead of inflating a new one.
        return (LoadMoreItemBinding)bind(bindingComponent, view, R.layout.load_more_item);
    }
}
