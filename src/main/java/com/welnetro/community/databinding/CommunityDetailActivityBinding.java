/*
 * Declares the views and bindable values of the community_detail_activity layout: a root
 * ConstraintLayout, a FrameLayout container, an included network-error binding, a layoutInit view,
 * a Resource and a RetryCallback. The static inflate and bind methods go through DataBindingUtil
 * for that layout and cast the result to this type. The setters are abstract, so the subclass
 * decides how each value reaches the views and the getters only return what was last stored.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welnetro.community.R;
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;

public abstract class CommunityDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LayoutNetworkErrorBindingBinding layoutError;
    @NonNull
    public final View layoutInit;
    /**
     * Written by the subclass setter; getResource returns it unchanged, including null.
     */
    @Bindable
    protected Resource mResource;
    @Bindable
    protected RetryCallback mRetryCallback;

    /**
     * setContainedBinding links the included error binding to this one so it is treated as a child
     * of this binding.
     */
    protected CommunityDetailActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, FrameLayout container, LayoutNetworkErrorBindingBinding layoutError, View layoutInit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.container = container;
        this.layoutError = layoutError;
        setContainedBinding(this.layoutError);
        this.layoutInit = layoutInit;
    }

    public abstract void setResource(@Nullable Resource Resource);

    public abstract void setRetryCallback(@Nullable RetryCallback RetryCallback);

    @Nullable
    public Resource getResource() {
        return mResource;
    }

    @Nullable
    public RetryCallback getRetryCallback() {
        return mRetryCallback;
    }

    /**
     * Overloads without a component use DataBindingUtil's default component; attachToRoot decides
     * whether the inflated view is added to root.
     */
    @NonNull
    public static CommunityDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return ((CommunityDetailActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater,
                R.layout.community_detail_activity, root, attachToRoot, component));
    }

    /**
     * Inflates with no parent and without attaching, so layout params from a parent are not
     * applied.
     */
    @NonNull
    public static CommunityDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return ((CommunityDetailActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater,
                R.layout.community_detail_activity, null, false, component));
    }

    /**
     * The view must be the root of a community_detail_activity layout, because bind looks up the
     * binding by that layout id.
     */
    public static CommunityDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommunityDetailActivityBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        return (CommunityDetailActivityBinding) bind(component, view, R.layout.community_detail_activity);
    }
}
