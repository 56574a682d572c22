/*
 * Declares the typed handle for the member_center_top layout. It exposes seven of the layout's
 * views as final fields and one bindable variable, center. The static inflate and bind helpers go
 * through DataBindingUtil with a given or default DataBindingComponent. The abstract setCenter is
 * left to a subclass that pushes the member data into the views, and getCenter returns the last
 * stored value. It has no included layout and no resource or retry state.
 */
package com.welnetro.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnetro.member.R;
import com.welnetro.member.model.MemberCenter;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MemberCenterTopBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected MemberCenter mCenter;

    // views
    @NonNull
    public final AppCompatButton feeContinue;
    /**
     * Two image views reachable only by id; the Impl subclass binds nothing to them.
     */
    @NonNull
    public final AppCompatImageView memberAppcompatimageview;
    @NonNull
    public final AppCompatImageView memberAppcompatimageview3;
    @NonNull
    public final TextView memberLeft;
    @NonNull
    public final TextView name;
    @NonNull
    public final CircleImageView photo;
    @NonNull
    public final ImageView vipIcon;
    // methods
    protected MemberCenterTopBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppCompatButton feeContinue
            , AppCompatImageView memberAppcompatimageview
            , AppCompatImageView memberAppcompatimageview3
            , TextView memberLeft
            , TextView name
            , CircleImageView photo
            , ImageView vipIcon
    ) {
        // Stores each view reference; nothing is shown from center until a subclass sets it and
        // rebinds.
        super(bindingComponent, root, localFieldCount);
        this.feeContinue = feeContinue;
        this.memberAppcompatimageview = memberAppcompatimageview;
        this.memberAppcompatimageview3 = memberAppcompatimageview3;
        this.memberLeft = memberLeft;
        this.name = name;
        this.photo = photo;
        this.vipIcon = vipIcon;
    }
    /**
     * Implemented by the subclass so it can mark the center bit dirty and request a rebind.
     */
    public abstract void setCenter(@Nullable MemberCenter center);
    @Nullable
    public MemberCenter getCenter() {
        return mCenter;
    }

    @NonNull
    public static MemberCenterTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberCenterTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root. The cast holds because the
        // layout id is fixed to member_center_top.
        return (MemberCenterTopBinding) DataBindingUtil.<MemberCenterTopBinding>inflate(inflater, R.layout.member_center_top, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MemberCenterTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberCenterTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view carries no container layout parameters until
        // the caller adds it.
        return (MemberCenterTopBinding) DataBindingUtil.<MemberCenterTopBinding>inflate(inflater, R.layout.member_center_top, null, false, bindingComponent);
    }

    public static MemberCenterTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MemberCenterTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from member_center_top and does not inflate again.
        return (MemberCenterTopBinding)bind(bindingComponent, view, R.layout.member_center_top);
    }

}
