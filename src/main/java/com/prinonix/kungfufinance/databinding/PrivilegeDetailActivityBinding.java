/*
 * Abstract data-binding class for the privilege_detail_activity layout. Final fields expose the
 * intro text view, the included network-error binding, the init view, the list and the toolbar.
 * Three bindable variables hold the resource, the retry callback and an intro string, and their
 * setters come from an implementing subclass. Static inflate and bind factories all resolve to
 * DataBindingUtil or ViewDataBinding.bind with that layout id.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;

public abstract class PrivilegeDetailActivityBinding extends ViewDataBinding {
    /**
     * This view is distinct from the mIntro string variable, which has its own setter.
     */
    @NonNull
    public final AppCompatTextView intro;
    @NonNull
    public final LayoutNetworkErrorBindingBinding layoutError;
    @NonNull
    public final View layoutInit;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final Toolbar toolBar;
    @Bindable
    protected Resource mResource;
    @Bindable
    protected RetryCallback mRetryCallback;
    /**
     * Set only through the abstract setIntro; getIntro returns null until then.
     */
    @Bindable
    protected String mIntro;

    /**
     * setContainedBinding links the included error binding to this one, so its rebind requests are
     * routed through this binding.
     */
    protected PrivilegeDetailActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView intro, LayoutNetworkErrorBindingBinding layoutError, View layoutInit,
            RecyclerView list, Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.intro = intro;
        this.layoutError = layoutError;
        setContainedBinding(this.layoutError);
        this.layoutInit = layoutInit;
        this.list = list;
        this.toolBar = toolBar;
    }

    /**
     * The abstract setters leave dirty tracking and rebind scheduling to the implementing
     * subclass.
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

    public abstract void setIntro(@Nullable String intro);

    @Nullable
    public String getIntro() {
        return mIntro;
    }

    @NonNull
    public static PrivilegeDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivilegeDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PrivilegeDetailActivityBinding) DataBindingUtil.inflate(inflater, R.layout.privilege_detail_activity,
                root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static PrivilegeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivilegeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached (null parent, attachToRoot false), so the caller attaches getRoot()
        // itself.
        return (PrivilegeDetailActivityBinding) DataBindingUtil.inflate(inflater,
                R.layout.privilege_detail_activity, null, false, bindingComponent);
    }

    @NonNull
    public static PrivilegeDetailActivityBinding bind(@NonNull View view) {
        // Uses the default component; the view must be the root of a privilege_detail_activity
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivilegeDetailActivityBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view instead of inflating a new one, and casts the result to this
        // type.
        return (PrivilegeDetailActivityBinding) bind(bindingComponent, view, R.layout.privilege_detail_activity);
    }
}
