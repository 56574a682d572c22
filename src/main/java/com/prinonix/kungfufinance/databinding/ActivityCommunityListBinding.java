/*
 * Declares the typed view holder for the community list screen layout. Each public final field is
 * a view or included binding found in that layout, and the two bindable fields hold the retry
 * callback and the resource shown. Callers get an instance from the inflate or bind factories and
 * then set the variables. The setters are abstract so the concrete subclass can mark what changed
 * and schedule a rebind.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;

public abstract class ActivityCommunityListBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected RetryCallback mRetryCallback;
    /**
     * getResource reads this value back. The subclass setter writes it, and the next binding pass
     * pushes it into layoutError and into the layoutInit visibility.
     */
    @Bindable
    protected Resource mResource;
    @NonNull
    public final LayoutNetworkErrorBindingBinding layoutError;
    @NonNull
    public final View layoutInit;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final Toolbar toolbar;
    protected ActivityCommunityListBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LayoutNetworkErrorBindingBinding layoutError, View layoutInit, RecyclerView list, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutError = layoutError;
        // Registers the included error-layout binding with this one. It must come after the
        // assignment because it takes the field's value.
        setContainedBinding(this.layoutError);
        this.layoutInit = layoutInit;
        this.list = list;
        this.toolbar = toolbar;
    }
    public abstract void setRetryCallback(@Nullable RetryCallback RetryCallback);
    @Nullable
    public RetryCallback getRetryCallback() {
        return mRetryCallback;
    }
    public abstract void setResource(@Nullable Resource Resource);
    @Nullable
    public Resource getResource() {
        return mResource;
    }
    @NonNull
    public static ActivityCommunityListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false leave the returned root detached, so the caller
        // must add it to a container.
        return (ActivityCommunityListBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prinonix.kungfufinance.R.layout.activity_community_list, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCommunityListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component, as do the other overloads that take no
        // component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCommunityListBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prinonix.kungfufinance.R.layout.activity_community_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityCommunityListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommunityListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated instead of inflating a new one. The cast assumes
        // the view came from activity_community_list.
        return (ActivityCommunityListBinding)bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.activity_community_list);
    }
}
