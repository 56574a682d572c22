/*
 * Declares the typed handle for the member_center_new_activity layout. It holds final references
 * to the layout's views, including the nested network-error binding in layoutError, and three
 * bindable variables: resource, retryCallback and center. Instances come from the static inflate
 * and bind helpers, which call DataBindingUtil with the given DataBindingComponent or the default
 * one and cast the result to this type. Data goes in through the abstract setters, which a
 * subclass implements to push values into the views. Each getter returns whatever was last stored
 * in its field, or null before any set.
 */
package com.welnetro.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;
import com.welnetro.member.R;
import com.welnetro.member.model.MemberCenter;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MemberCenterNewActivityBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected Resource mResource;
    /**
     * Listener for the error layout's retry action. In the Impl subclass a null value is allowed,
     * and then nothing is invoked when retry fires.
     */
    @Bindable
    protected RetryCallback mRetryCallback;
    /**
     * Member data the header views read in the Impl subclass: user name, photo and VIP icon, the
     * remaining days and the upgrade flag.
     */
    @Bindable
    protected MemberCenter mCenter;

    // views
    @NonNull
    public final AppCompatButton feeContinue;
    @NonNull
    public final ImageView icon;
    /**
     * Binding of the included network-error layout rather than a plain view, so it has its own
     * variables and its own rebinding.
     */
    @NonNull
    public final LayoutNetworkErrorBindingBinding layoutError;
    /**
     * Plain View reference; in the Impl subclass its showHide flag follows the resource state.
     */
    @NonNull
    public final View layoutInit;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView memberLeft;
    @NonNull
    public final TextView name;
    @NonNull
    public final CircleImageView photo;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView upgrade;
    @NonNull
    public final ImageView vipIcon;
    // methods
    protected MemberCenterNewActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppCompatButton feeContinue
            , ImageView icon
            , LayoutNetworkErrorBindingBinding layoutError
            , View layoutInit
            , RecyclerView list
            , TextView memberLeft
            , TextView name
            , CircleImageView photo
            , Toolbar toolbar
            , TextView upgrade
            , ImageView vipIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.feeContinue = feeContinue;
        this.icon = icon;
        this.layoutError = layoutError;
        // Registers the included error binding as contained in this one, so the library treats it
        // as part of this binding and not as a separate root.
        setContainedBinding(this.layoutError);
        this.layoutInit = layoutInit;
        this.list = list;
        this.memberLeft = memberLeft;
        this.name = name;
        this.photo = photo;
        this.toolbar = toolbar;
        this.upgrade = upgrade;
        this.vipIcon = vipIcon;
    }
    /**
     * Left abstract so the subclass can record which variable changed before it schedules a
     * rebind; this class only reads the fields back.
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


    public abstract void setCenter(@Nullable MemberCenter center);
    @Nullable
    public MemberCenter getCenter() {
        return mCenter;
    }

    @NonNull
    public static MemberCenterNewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberCenterNewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout parameters and, when attachToRoot is true, receives the inflated
        // tree as a child. The cast holds because the layout id is fixed to
        // member_center_new_activity.
        return (MemberCenterNewActivityBinding) DataBindingUtil.<MemberCenterNewActivityBinding>inflate(inflater, R.layout.member_center_new_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MemberCenterNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberCenterNewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no container layout parameters until the
        // caller adds it somewhere.
        return (MemberCenterNewActivityBinding) DataBindingUtil.<MemberCenterNewActivityBinding>inflate(inflater, R.layout.member_center_new_activity, null, false, bindingComponent);
    }

    public static MemberCenterNewActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MemberCenterNewActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from member_center_new_activity instead of inflating a new
        // tree; the view must come from that layout for the cast to hold.
        return (MemberCenterNewActivityBinding)bind(bindingComponent, view, R.layout.member_center_new_activity);
    }

}
