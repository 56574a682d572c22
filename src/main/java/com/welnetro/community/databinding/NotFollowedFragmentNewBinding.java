/*
 * Abstract binding for the not_followed_fragment_new layout, with the same clickable, detail and
 * message variables as NotFollowedFragmentBinding but a larger set of views. These include an app
 * bar, a join-community view with its container, a group name and a guideline. It stores final
 * references to fifteen views passed in by a subclass, keeps the variables in protected @Bindable
 * fields whose abstract setters a subclass implements, and offers inflate and bind factories that
 * route through DataBindingUtil with this layout's id.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.model.CommunityDetail;

public abstract class NotFollowedFragmentNewBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatImageView communityAppcompatimageview;

    @NonNull
    public final AppCompatTextView communityAppcompattextview;

    @NonNull
    public final AppCompatTextView communityAppcompattextview3;

    @NonNull
    public final AppCompatTextView communityAppcompattextview7;

    @NonNull
    public final AppCompatTextView communityAppcompattextview8;

    @NonNull
    public final Guideline communityGuideline;

    @NonNull
    public final AppCompatTextView groupName;

    @NonNull
    public final AppCompatTextView joinCommunity;

    @NonNull
    public final ConstraintLayout joinCommunityLayout;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final AppCompatTextView memberSize;

    @NonNull
    public final AppCompatTextView postCount;

    @NonNull
    public final Toolbar toolBar;

    /**
     * False until setClickable runs; getClickable reads it directly.
     */
    @Bindable
    protected boolean mClickable;

    @Bindable
    protected CommunityDetail mDetail;

    @Bindable
    protected String mMessage;

    /**
     * Stores each view exactly as given. Several parameters share the type AppCompatTextView, so
     * passing two of them in swapped order would still compile but bind the wrong views.
     */
    protected NotFollowedFragmentNewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AppBarLayout appBarLayout, AppCompatImageView communityAppcompatimageview,
            AppCompatTextView communityAppcompattextview, AppCompatTextView communityAppcompattextview3,
            AppCompatTextView communityAppcompattextview7, AppCompatTextView communityAppcompattextview8,
            Guideline communityGuideline, AppCompatTextView groupName, AppCompatTextView joinCommunity,
            ConstraintLayout joinCommunityLayout, RecyclerView list, AppCompatImageView logo,
            AppCompatTextView memberSize, AppCompatTextView postCount, Toolbar toolBar) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.communityAppcompatimageview = communityAppcompatimageview;
        this.communityAppcompattextview = communityAppcompattextview;
        this.communityAppcompattextview3 = communityAppcompattextview3;
        this.communityAppcompattextview7 = communityAppcompattextview7;
        this.communityAppcompattextview8 = communityAppcompattextview8;
        this.communityGuideline = communityGuideline;
        this.groupName = groupName;
        this.joinCommunity = joinCommunity;
        this.joinCommunityLayout = joinCommunityLayout;
        this.list = list;
        this.logo = logo;
        this.memberSize = memberSize;
        this.postCount = postCount;
        this.toolBar = toolBar;
    }

    public abstract void setClickable(boolean clickable);

    /**
     * Returns the last detail stored, or null if none has been set.
     */
    @Nullable
    public CommunityDetail getDetail() {
        return mDetail;
    }

    public boolean getClickable() {
        return mClickable;
    }

    public abstract void setDetail(@Nullable CommunityDetail detail);

    public abstract void setMessage(@Nullable String message);

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    /**
     * Inflates not_followed_fragment_new into root, attaching only when attachToRoot is true;
     * bindingComponent may be null.
     */
    @NonNull
    public static NotFollowedFragmentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NotFollowedFragmentNewBinding>inflate(inflater,
                R.layout.not_followed_fragment_new, root, attachToRoot,
                bindingComponent);
    }

    /**
     * Supplies DataBindingUtil's default component.
     */
    @NonNull
    public static NotFollowedFragmentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through the two-argument overload, so the layout is inflated with no parent and not
     * attached.
     */
    @NonNull
    public static NotFollowedFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotFollowedFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NotFollowedFragmentNewBinding>inflate(inflater,
                R.layout.not_followed_fragment_new, null, false, bindingComponent);
    }

    /**
     * Binds an existing view with the default component.
     */
    public static NotFollowedFragmentNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Asks ViewDataBinding.bind for the not_followed_fragment_new binding of this view and casts
     * it to this type.
     */
    public static NotFollowedFragmentNewBinding bind(@NonNull View view,
                                                     @Nullable DataBindingComponent bindingComponent) {
        return (NotFollowedFragmentNewBinding) bind(bindingComponent, view, R.layout.not_followed_fragment_new);
    }

}
