/*
 * Declares the typed view fields and bindable state for the notice list layout, with static
 * inflate and bind helpers that all resolve through R.layout.notice_activity. A subclass
 * implements the setters for the retry callback and the resource; the getters here just return the
 * protected fields those setters fill.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;

public abstract class NoticeActivityBinding extends ViewDataBinding {

    @NonNull
    public final LayoutNetworkErrorBindingBinding layoutError;

    @NonNull
    public final View layoutInit;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final Toolbar toolBar;
    @Bindable
    protected RetryCallback mRetryCallback;

    @Bindable
    protected Resource mResource;

    /**
     * Receives views already mapped from the inflated layout; localFieldCount is the number of
     * observed values the subclass tracks.
     */
    protected NoticeActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        LayoutNetworkErrorBindingBinding layoutError, View layoutInit, RecyclerView list,
        Toolbar toolBar) {
        super(bindingComponent, root, localFieldCount);
        this.layoutError = layoutError;
        // Registers the included error layout's binding as contained in this one, so its rebind
        // requests are routed through this binding.
        setContainedBinding(this.layoutError);
        this.layoutInit = layoutInit;
        this.list = list;
        this.toolBar = toolBar;
    }

    public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

    @Nullable
    public RetryCallback getRetryCallback() {
        return mRetryCallback;
    }

    public abstract void setResource(@Nullable Resource resource);

    @Nullable
    public Resource getResource() {
        return mResource;
    }

    @NonNull
    public static NoticeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoticeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false the root only supplies layout parameters; the result is cast to
        // this abstract type.
        return (NoticeActivityBinding)DataBindingUtil.<NoticeActivityBinding>inflate(inflater, R.layout.notice_activity, root, attachToRoot, component);
    }
    @NonNull
    public static NoticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the result is detached and carries no parent layout parameters.
     */
    @NonNull
    public static NoticeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (NoticeActivityBinding)DataBindingUtil.<NoticeActivityBinding>inflate(inflater, R.layout.notice_activity, null, false, component);
    }
    /**
     * Binds an already inflated view, which must come from notice_activity.
     */
    public static NoticeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NoticeActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (NoticeActivityBinding)bind(component, view, R.layout.notice_activity);
    }
}
