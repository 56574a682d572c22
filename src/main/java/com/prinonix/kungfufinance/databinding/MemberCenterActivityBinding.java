/*
 * Abstract data-binding class for the member_center_activity layout. It holds the laid-out views
 * as final fields and declares three bindable variables whose setters the implementing subclass
 * supplies. Its static inflate and bind factories all funnel into DataBindingUtil or
 * ViewDataBinding.bind with that layout id. The included network-error layout is exposed as its
 * own binding, so its resource and retry state are driven through this one.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseRecyclerView;
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;

public abstract class MemberCenterActivityBinding extends ViewDataBinding {
    @NonNull
    public final LayoutNetworkErrorBindingBinding layoutError;
    @NonNull
    public final View layoutInit;
    @NonNull
    public final BaseRecyclerView list;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView upgrade;
    /**
     * Backing values for the getters below; only the subclass setters write them, and each of
     * those also schedules a rebind.
     */
    @Bindable
    protected boolean mCanUpgrade;
    @Bindable
    protected Resource mResource;
    @Bindable
    protected RetryCallback mRetryCallback;

    /**
     * setContainedBinding links the included error-layout binding to this one, so rebind requests
     * from it are routed through this binding.
     */
    protected MemberCenterActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LayoutNetworkErrorBindingBinding layoutError, View layoutInit, BaseRecyclerView list, Toolbar toolBar,
            TextView upgrade) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutError = layoutError;
        setContainedBinding(this.layoutError);
        this.layoutInit = layoutInit;
        this.list = list;
        this.toolBar = toolBar;
        this.upgrade = upgrade;
    }

    /**
     * Abstract because the subclass stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setResource(@Nullable Resource resource);

    @Nullable
    public Resource getResource() {
        return mResource;
    }

    public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

    @Nullable
    public RetryCallback getRetryCallback() {
        return mRetryCallback;
    }

    public abstract void setCanUpgrade(boolean canUpgrade);

    public boolean getCanUpgrade() {
        return mCanUpgrade;
    }

    @NonNull
    public static MemberCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result of the generic inflate is cast, so the layout must resolve to this binding
        // type.
        return (MemberCenterActivityBinding) DataBindingUtil.inflate(inflater, R.layout.member_center_activity, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static MemberCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach getRoot()
        // itself.
        return (MemberCenterActivityBinding) DataBindingUtil.<MemberCenterActivityBinding>inflate(inflater,
                R.layout.member_center_activity, null, false, bindingComponent);
    }

    @NonNull
    public static MemberCenterActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberCenterActivityBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Binds an already-inflated view as the root of member_center_activity instead of
        // inflating a new one.
        return (MemberCenterActivityBinding) bind(bindingComponent, view, R.layout.member_center_activity);
    }
}
