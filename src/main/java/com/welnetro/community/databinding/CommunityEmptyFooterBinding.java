/*
 * Declares the binding type for the community_empty_footer layout, which has no bound views and no
 * variables. Its static inflate and bind methods hand the layout id to DataBindingUtil and cast
 * the result to this type.
 */
package com.welnetro.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.community.R;

/**
 * Holds no views or variables; callers use it mainly to inflate the layout and reach its root.
 */
public abstract class CommunityEmptyFooterBinding extends ViewDataBinding {

    protected CommunityEmptyFooterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The overloads without a component use DataBindingUtil's default component; attachToRoot
     * decides whether the view is added to root.
     */
    @NonNull
    public static CommunityEmptyFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityEmptyFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CommunityEmptyFooterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.community_empty_footer, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static CommunityEmptyFooterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommunityEmptyFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (CommunityEmptyFooterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.community_empty_footer, null, false, bindingComponent);
    }
    /**
     * The view must be the root of a community_empty_footer layout, because the lookup is done by
     * that layout id.
     */
    public static CommunityEmptyFooterBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommunityEmptyFooterBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (CommunityEmptyFooterBinding)bind(bindingComponent, view, R.layout.community_empty_footer);
    }
}
