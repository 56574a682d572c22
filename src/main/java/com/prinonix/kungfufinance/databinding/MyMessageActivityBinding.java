/*
 * Declares the view handles and bindable values for the my_message_activity layout: a toolbar, a
 * list, two rows of icon, name and count views, two plain views (layoutEmptyMessage and
 * layoutInit) and an included network-error layout. Four values can be bound: a Resource, a retry
 * callback and two SystemMessage beans. Setters are abstract and left to a subclass; getters
 * return the stored fields. Static factories inflate the layout or bind an existing view, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welnetro.core.model.Resource;

public abstract class MyMessageActivityBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatTextView communityMessageCount;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView communityMessageName;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView count;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView icCommunityMessage;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView icMessage;
    @NonNull
    public final android.widget.RelativeLayout layoutCommunityMessage;
    /**
     * Held as plain View rather than a specific widget type, as is layoutInit.
     */
    @NonNull
    public final View layoutEmptyMessage;
    /**
     * A binding of an included layout rather than a single view; its own views and variables are
     * reached through this object.
     */
    @NonNull
    public final com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding layoutError;
    @NonNull
    public final View layoutInit;
    @NonNull
    public final android.widget.RelativeLayout layoutSystemMessage;
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView name;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;
    // variables
    @Bindable
    protected Resource mResource;
    @Bindable
    protected com.welnetro.core.api.RetryCallback mRetryCallback;
    /**
     * mSystemMessage and mCommunityMessage share the SystemMessage type and differ only in which
     * field holds them.
     */
    @Bindable
    protected com.prinonix.kungfufinance.bean.SystemMessage mSystemMessage;
    @Bindable
    protected com.prinonix.kungfufinance.bean.SystemMessage mCommunityMessage;

    protected MyMessageActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatTextView communityMessageCount
        , android.support.v7.widget.AppCompatTextView communityMessageName
        , android.support.v7.widget.AppCompatTextView count
        , android.support.v7.widget.AppCompatImageView icCommunityMessage
        , android.support.v7.widget.AppCompatImageView icMessage
        , android.widget.RelativeLayout layoutCommunityMessage
        , View layoutEmptyMessage
        , com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding layoutError
        , View layoutInit
        , android.widget.RelativeLayout layoutSystemMessage
        , android.support.v7.widget.RecyclerView list
        , android.support.v7.widget.AppCompatTextView name
        , android.support.v7.widget.Toolbar toolBar
        ) {
        // localFieldCount is the number of observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.communityMessageCount = communityMessageCount;
        this.communityMessageName = communityMessageName;
        this.count = count;
        this.icCommunityMessage = icCommunityMessage;
        this.icMessage = icMessage;
        this.layoutCommunityMessage = layoutCommunityMessage;
        this.layoutEmptyMessage = layoutEmptyMessage;
        this.layoutError = layoutError;
        // Registers the included error binding as contained in this one, so a rebind requested by
        // the included binding is handled through this binding.
        setContainedBinding(this.layoutError);
        this.layoutInit = layoutInit;
        this.layoutSystemMessage = layoutSystemMessage;
        this.list = list;
        this.name = name;
        this.toolBar = toolBar;
    }

    /**
     * The base class only holds the field, so setting a value affects the views only as far as the
     * subclass implementation does.
     */
    public abstract void setResource(@Nullable Resource Resource);

    @Nullable
    public Resource getResource() {
        return mResource;
    }

    public abstract void setRetryCallback(@Nullable com.welnetro.core.api.RetryCallback RetryCallback);

    @Nullable
    public com.welnetro.core.api.RetryCallback getRetryCallback() {
        return mRetryCallback;
    }

    public abstract void setSystemMessage(@Nullable com.prinonix.kungfufinance.bean.SystemMessage SystemMessage);

    @Nullable
    public com.prinonix.kungfufinance.bean.SystemMessage getSystemMessage() {
        return mSystemMessage;
    }

    public abstract void setCommunityMessage(@Nullable com.prinonix.kungfufinance.bean.SystemMessage CommunityMessage);

    @Nullable
    public com.prinonix.kungfufinance.bean.SystemMessage getCommunityMessage() {
        return mCommunityMessage;
    }

    @NonNull
    public static MyMessageActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyMessageActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates my_message_activity through DataBindingUtil, which creates the concrete binding
        // for that layout; root and attachToRoot follow LayoutInflater rules.
        return (MyMessageActivityBinding)android.databinding.DataBindingUtil.<MyMessageActivityBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.my_message_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyMessageActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyMessageActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the returned root view is detached and has no parent layout params.
        return (MyMessageActivityBinding)android.databinding.DataBindingUtil.<MyMessageActivityBinding>inflate(inflater, com.prinonix.kungfufinance.R.layout.my_message_activity, null, false, bindingComponent);
    }
    public static MyMessageActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyMessageActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated; the cast assumes the view belongs to
        // my_message_activity.
        return (MyMessageActivityBinding)bind(bindingComponent, view, com.prinonix.kungfufinance.R.layout.my_message_activity);
    }
}
