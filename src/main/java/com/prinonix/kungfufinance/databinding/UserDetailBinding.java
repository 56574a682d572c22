/*
 * Typed handle for the fragment_user_detail layout, exposing fifteen public view fields plus two
 * observable variables, a User and a UserStarPerson. Callers create it with an inflate overload or
 * attach it to an existing view with bind. The overloads without a DataBindingComponent fetch the
 * default one and delegate, so each path casts the result of DataBindingUtil.inflate or
 * ViewDataBinding.bind. The variable setters are abstract, leaving the subclass to record which
 * variable changed and schedule a rebind, while the getters here return the stored fields.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.UserStarPerson;
import com.welnetro.core.user.User;

public abstract class UserDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.AppCompatImageView appCompatImageView2;
    @NonNull
    public final View ask;
    @NonNull
    public final TextView brief;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final com.welnetro.component.view.VerticalDrawerLayout drawer;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView drawerIcon;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView image;
    @NonNull
    public final android.support.design.widget.AppBarLayout layoutAppBar;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout layoutMain;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView member;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView starPersonDetail;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    @Bindable
    protected User mUser;
    /**
     * Assigned in setUserStarPerson; null is allowed, and the subclass then treats the question
     * option as off.
     */
    @Bindable
    protected UserStarPerson mUserStarPerson;

    /**
     * Receives each view already found in the inflated tree. The argument order must match the
     * subclass's array slots, because swapping two views of the same type would still compile but
     * bind the wrong view.
     */
    protected UserDetailBinding(DataBindingComponent component, View view, int version, android.support.v7.widget.AppCompatImageView appCompatImageView2, View ask, TextView brief, android.support.design.widget.CollapsingToolbarLayout collapsingToolbar, com.welnetro.component.view.VerticalDrawerLayout drawer, android.support.v7.widget.AppCompatImageView drawerIcon, de.hdodenhof.circleimageview.CircleImageView image, android.support.design.widget.AppBarLayout layoutAppBar, android.support.design.widget.CoordinatorLayout layoutMain, android.support.v7.widget.AppCompatImageView member, TextView name, TextView starPersonDetail, android.support.design.widget.TabLayout tabLayout, android.support.v7.widget.Toolbar toolbar, android.support.v4.view.ViewPager viewPager) {
        super(component, view, version);
        this.appCompatImageView2 = appCompatImageView2;
        this.ask = ask;
        this.brief = brief;
        this.collapsingToolbar = collapsingToolbar;
        this.drawer = drawer;
        this.drawerIcon = drawerIcon;
        this.image = image;
        this.layoutAppBar = layoutAppBar;
        this.layoutMain = layoutMain;
        this.member = member;
        this.name = name;
        this.starPersonDetail = starPersonDetail;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static UserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the view is added to root only when attachToRoot is true.
        return UserDetailBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static UserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return UserDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent and attachToRoot false, the returned root view is detached, and the
        // caller must add it to a hierarchy.
        return (UserDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_user_detail, null, false, component);
    }

    @NonNull
    public static UserDetailBinding bind(@NonNull View view) {
        return UserDetailBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from fragment_user_detail rather than inflating a new one.
        return (UserDetailBinding) bind(component, view, R.layout.fragment_user_detail);
    }

    @NonNull
    public static UserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (UserDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_user_detail, root, attachToRoot, component);
    }

    @Nullable
    public User getUser() {
        // Returns the last value given to setUser, or null before any call.
        return mUser;
    }

    /**
     * The subclass stores the user, marks it dirty and schedules a rebind, so views change on the
     * next binding pass rather than at once.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public UserStarPerson getUserStarPerson() {
        return mUserStarPerson;
    }

    /**
     * Same contract as setUser, for the star-person record whose allowQuestion value drives the
     * question views.
     */
    public abstract void setUserStarPerson(@Nullable UserStarPerson userStarPerson);
}
