/*
 * Declares the typed binding for the confirm_activity layout: buy and exchange buttons, a bottom
 * bar, a list, a together label, a toolbar, an initial placeholder view and an included
 * network-error layout. It holds three bindable variables, a Resource, a RetryCallback and an
 * isExchange flag, whose setters a concrete subclass implements. Callers get an instance from the
 * inflate or bind factories and then set these variables.
 */
package com.welnetro.pay.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;
import com.welnetro.pay.R;

public abstract class ConfirmActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button buy;
    @NonNull
    public final Button exchange;
    @NonNull
    public final ConstraintLayout layoutBottom;
    /**
     * The included layout gets its own binding object, so its views and variables are reached
     * through it rather than directly.
     */
    @NonNull
    public final LayoutNetworkErrorBindingBinding layoutError;
    /**
     * Typed only as View, so callers get nothing more specific than View methods on it.
     */
    @NonNull
    public final View layoutInit;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView together;
    @NonNull
    public final Toolbar toolBar;
    /**
     * Raw Resource type, so the bound payload's type is not checked here.
     */
    @Bindable
    protected Resource mResource;
    /**
     * May be null. The subclass decides how it is passed on to the views.
     */
    @Bindable
    protected RetryCallback mRetryCallback;
    /**
     * A primitive, so it defaults to false until setIsExchange is called.
     */
    @Bindable
    protected boolean mIsExchange;

    protected ConfirmActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button buy
        , Button exchange
        , ConstraintLayout layoutBottom
        , LayoutNetworkErrorBindingBinding layoutError
        , View layoutInit
        , RecyclerView list
        , TextView together
        , Toolbar toolBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buy = buy;
        this.exchange = exchange;
        this.layoutBottom = layoutBottom;
        this.layoutError = layoutError;
        // Registering the included binding makes it execute its bindings together with this one,
        // so it must happen once layoutError is assigned.
        setContainedBinding(this.layoutError);
        this.layoutInit = layoutInit;
        this.list = list;
        this.together = together;
        this.toolBar = toolBar;
    }
    /**
     * The three setters are abstract, and each implementation is expected to store its value and
     * schedule a rebind.
     */
    public abstract void setResource(@Nullable Resource Resource);
    public abstract void setRetryCallback(@Nullable RetryCallback RetryCallback);
    public abstract void setIsExchange(boolean IsExchange);

    @Nullable
    public Resource getResource() {
        return mResource;
    }
    @Nullable
    public RetryCallback getRetryCallback() {
        return mRetryCallback;
    }
    public boolean getIsExchange() {
        return mIsExchange;
    }
    @NonNull
    public static ConfirmActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfirmActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil chooses the binding class from
        // R.layout.confirm_activity.
        return (ConfirmActivityBinding)DataBindingUtil.<ConfirmActivityBinding>inflate(inflater, R.layout.confirm_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConfirmActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfirmActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ConfirmActivityBinding)DataBindingUtil.<ConfirmActivityBinding>inflate(inflater, R.layout.confirm_activity, null, false, bindingComponent);
    }
    public static ConfirmActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ConfirmActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a confirm_activity layout, or the returned binding will not
        // be of this type.
        return (ConfirmActivityBinding)bind(bindingComponent, view, R.layout.confirm_activity);
    }
}
