/*
 * Declares the typed holder for the community_homework_list_activity screen. It holds the app bar,
 * toolbar, tab layout, view pager, a loading view and an included network-error layout that has
 * its own binding. Two bindable variables drive it: a Resource describing load state, and a
 * RetryCallback for the error layout's retry action. The concrete subclass decides how these reach
 * the views. Static inflate and bind factories pass the layout id to the data-binding library and
 * cast the result to this type.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;

public abstract class CommunityHomeworkListActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * Binding of the included error layout rather than a plain view, so it has its own variables
     * and rebind cycle.
     */
    @NonNull
    public final LayoutNetworkErrorBindingBinding layoutError;
    @NonNull
    public final View layoutInit;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Current load state. The subclass reads its loading flag and also passes the whole Resource
     * to layoutError.
     */
    @Bindable
    protected Resource mResource;
    /**
     * Invoked when the error layout's retry fires. It may be null, in which case a retry does
     * nothing.
     */
    @Bindable
    protected RetryCallback mRetryCallback;

    protected CommunityHomeworkListActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, LayoutNetworkErrorBindingBinding layoutError, View layoutInit, ViewPager pager, TabLayout tab, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.layoutError = layoutError;
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.layoutError);
        this.layoutInit = layoutInit;
        this.pager = pager;
        this.tab = tab;
        this.toolbar = toolbar;
    }

    @Nullable
    public Resource getResource() {
        return mResource;
    }

    public abstract void setResource(@Nullable Resource resource);

    @Nullable
    public RetryCallback getRetryCallback() {
        return mRetryCallback;
    }

    /**
     * The stored callback is read only at retry time, so setting it after binding still takes
     * effect.
     */
    public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

    @NonNull
    public static CommunityHomeworkListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityHomeworkListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CommunityHomeworkListActivityBinding)DataBindingUtil.inflate(inflater, R.layout.community_homework_list_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommunityHomeworkListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityHomeworkListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, leaving the caller to place the root view.
        return (CommunityHomeworkListActivityBinding)DataBindingUtil.inflate(inflater, R.layout.community_homework_list_activity, null, false, bindingComponent);
    }

    public static CommunityHomeworkListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommunityHomeworkListActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Used for a view already inflated from this layout; the layout id selects the concrete
        // binding class.
        return (CommunityHomeworkListActivityBinding)bind(bindingComponent, view, R.layout.community_homework_list_activity);
    }
}
