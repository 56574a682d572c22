/*
 * Declares the binding for the activity_user_center_new layout. It holds a final reference to each
 * view the layout exposes and three bindable variables: a UserStarPerson, a goHome flag and a
 * User. The concrete subclass supplies the setters and the code that copies those variables into
 * the views. Callers get an instance from one of the static inflate or bind factories, which all
 * go through DataBindingUtil with this layout id, and then call the setters. The views change on
 * the next binding pass, not inside the setter.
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

public abstract class ActivityUserCenterNewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView appCompatTextView51;
    @NonNull
    public final AppCompatImageView ask;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final TextView brief;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final AppCompatImageView goHome;
    @NonNull
    public final CircleImageView image;
    @NonNull
    public final AppBarLayout layoutAppBar;
    @NonNull
    public final CoordinatorLayout layoutMain;
    @NonNull
    public final AppCompatImageView member;
    @NonNull
    public final TextView name;
    @NonNull
    public final AppCompatTextView noDynamic;
    @NonNull
    public final AppCompatTextView scholars;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View viewOne;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final View viewTwo;
    /**
     * The subclass reads only isAllowQuestion from this object, to decide whether the ask icon is
     * shown; a null value counts as not allowed.
     */
    @Bindable
    protected UserStarPerson mUserStarPerson;
    /**
     * Drives the visibility of the goHome icon; it stays false until setGoHome runs.
     */
    @Bindable
    protected boolean mGoHome;
    /**
     * Source of the name, photo, VIP icon and brief text in the header; a null user sends null for
     * all four.
     */
    @Bindable
    protected User mUser;

    /**
     * Only the subclass calls this, casting each view out of its slot array; localFieldCount is
     * the number of observable fields the binding watches, and the subclass passes zero.
     */
    protected ActivityUserCenterNewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatTextView appCompatTextView51, AppCompatImageView ask, AppCompatImageView back, TextView brief, CollapsingToolbarLayout collapsingToolbar, AppCompatImageView goHome, CircleImageView image, AppBarLayout layoutAppBar, CoordinatorLayout layoutMain, AppCompatImageView member, TextView name, AppCompatTextView noDynamic, AppCompatTextView scholars, TabLayout tabLayout, Toolbar toolbar, View viewOne, ViewPager viewPager, View viewTwo) {
        super(bindingComponent, root, localFieldCount);
        this.appCompatTextView51 = appCompatTextView51;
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
        this.scholars = scholars;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewOne = viewOne;
        this.viewPager = viewPager;
        this.viewTwo = viewTwo;
    }

    public boolean getGoHome() {
        return mGoHome;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind, so getGoHome returns
     * the new value at once while the icon updates later.
     */
    public abstract void setGoHome(boolean isGoHome);

    @Nullable
    public User getUser() {
        return mUser;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public UserStarPerson getUserStarPerson() {
        return mUserStarPerson;
    }

    public abstract void setUserStarPerson(@Nullable UserStarPerson userStarPerson);
    @NonNull
    public static ActivityUserCenterNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so component-scoped binding adapters come from
        // whatever component is registered as the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserCenterNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; when it is false, root
        // only supplies layout parameters.
        return (ActivityUserCenterNewBinding)DataBindingUtil.<ActivityUserCenterNewBinding>inflate(inflater, R.layout.activity_user_center_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserCenterNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserCenterNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return (ActivityUserCenterNewBinding)DataBindingUtil.<ActivityUserCenterNewBinding>inflate(inflater, R.layout.activity_user_center_new, null, false, bindingComponent);
    }
    public static ActivityUserCenterNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserCenterNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an already inflated activity_user_center_new layout; the
        // layout id lets the library build the matching binding class.
        return (ActivityUserCenterNewBinding)bind(bindingComponent, view, R.layout.activity_user_center_new);
    }
}
