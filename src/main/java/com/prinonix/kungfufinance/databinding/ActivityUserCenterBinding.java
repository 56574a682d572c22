/*
 * Gives typed access to the views of R.layout.activity_user_center: eighteen view fields plus
 * three bindable variables, a goHome flag, a User and a UserStarPerson, that decide what several
 * of those views show. Callers first inflate or bind through the static methods, then assign the
 * variables through the abstract setters. The subclass's setter stores the value in the protected
 * field, marks it dirty and schedules a rebind. The getters here only read the stored field, so
 * they return whatever was last set, or the Java default before any setter runs.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.UserStarPerson;
import com.welnetro.core.user.User;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUserCenterBinding extends ViewDataBinding {

    /**
     * In the subclass this view is passed to BindingAdapters.showHide together with the
     * UserStarPerson's allowQuestion value.
     */
    @NonNull
    public final AppCompatImageView ask;

    @NonNull
    public final AppCompatImageView back;

    /**
     * The subclass sets this text from the User's brief.
     */
    @NonNull
    public final TextView brief;

    /**
     * The subclass uses the User's name as this toolbar's title, the same value it puts in the
     * name view.
     */
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * The subclass passes this view to BindingAdapters.showHide with the value of mGoHome.
     */
    @NonNull
    public final AppCompatImageView goHome;

    /**
     * The subclass loads the User's photo into this view through MoneyDataBinding.setImage.
     */
    @NonNull
    public final CircleImageView image;

    @NonNull
    public final AppBarLayout layoutAppBar;

    @NonNull
    public final CoordinatorLayout layoutMain;

    /**
     * The subclass passes the User's vipIcon to BindingAdapters.bindImage for this view.
     */
    @NonNull
    public final AppCompatImageView member;

    @NonNull
    public final TextView name;

    @NonNull
    public final AppCompatTextView noDynamic;

    /**
     * The subclass passes this view to showHide based on whether the User's intro is non-empty,
     * not on any brief text.
     */
    @NonNull
    public final AppCompatTextView scholarBrief;

    @NonNull
    public final AppCompatTextView scholars;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final ViewPager viewPager;

    /**
     * False until setGoHome runs; it feeds the showHide call for the goHome view.
     */
    @Bindable
    protected boolean mGoHome;
    /**
     * Null until setUser runs; while null, every text and image value taken from the user is null.
     */
    @Bindable
    protected User mUser;
    /**
     * Null until set; while null, allowQuestion is treated as false.
     */
    @Bindable
    protected UserStarPerson mUserStarPerson;

    protected ActivityUserCenterBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , AppCompatImageView ask
        , AppCompatImageView back
        , TextView brief
        , CollapsingToolbarLayout collapsingToolbar
        , AppCompatImageView goHome
        , CircleImageView image
        , AppBarLayout layoutAppBar
        , CoordinatorLayout layoutMain
        , AppCompatImageView member
        , TextView name
        , AppCompatTextView noDynamic
        , AppCompatTextView scholarBrief
        , AppCompatTextView scholars
        , TabLayout tabLayout
        , Toolbar toolbar
        , View view1
        , View view2
        , ViewPager viewPager
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.ask = ask;
        this.back = back;
        this.brief = brief;
        this.collapsingToolbar = collapsingToolbar;
        this.goHome = goHome;
        this.image = image;
        this.layoutAppBar = layoutAppBar;
        this.layoutMain = layoutMain;
        this.member = member;
        this.name = name;
        this.noDynamic = noDynamic;
        this.scholarBrief = scholarBrief;
        this.scholars = scholars;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.view1 = view1;
        this.view2 = view2;
        this.viewPager = viewPager;
    }

    /**
     * Abstract so that the subclass can set its dirty bit and request a rebind along with storing
     * the value; assigning mGoHome directly would skip that.
     */
    public abstract void setGoHome(boolean GoHome);
    public boolean getGoHome() {
        return mGoHome;
    }

    /**
     * The subclass stores the user, marks the user views dirty and schedules a rebind.
     */
    public abstract void setUser(@Nullable User User);
    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * The subclass stores the value and marks only the question view dirty.
     */
    public abstract void setUserStarPerson(@Nullable UserStarPerson UserStarPerson);
    @Nullable
    public UserStarPerson getUserStarPerson() {
        return mUserStarPerson;
    }

    @NonNull
    public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUserCenterBinding)DataBindingUtil.<ActivityUserCenterBinding>inflate(inflater, R.layout.activity_user_center, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and attachToRoot false return a root that isn't attached to any ViewGroup.
        return (ActivityUserCenterBinding)DataBindingUtil.<ActivityUserCenterBinding>inflate(inflater, R.layout.activity_user_center, null, false, bindingComponent);
    }

    public static ActivityUserCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the binding class registered for this layout; the cast depends on
        // it.
        return (ActivityUserCenterBinding)bind(bindingComponent, view, R.layout.activity_user_center);
    }
}
