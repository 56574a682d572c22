/*
 * Abstract binding for the activity_user_center layout, holding final references to seventeen
 * views and three variables: a goHome flag, a User and a UserStarPerson. The setters are abstract,
 * so storing a value and scheduling the rebind fall to an implementing subclass, while the getters
 * here just return the protected fields. Static inflate overloads create a new hierarchy through
 * DataBindingUtil, and bind overloads wrap an existing root. The overloads without a component
 * pass the default one.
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
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.UserStarPerson;
import com.welnetro.component.view.VerticalDrawerLayout;
import com.welnetro.core.user.User;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserCenterNewBinding extends ViewDataBinding {

   /**
    * This is a primitive, so it reads false until the subclass setter stores a value.
    */
   @Bindable
   protected boolean mGoHome;
   /**
    * Null until set, so getUser can return null before any binding happens.
    */
   @Bindable
   protected User mUser;
   /**
    * Like mUser, this stays null until the subclass setter runs.
    */
   @Bindable
   protected UserStarPerson mUserStarPerson;

  @NonNull
  public final AppCompatImageView appCompatImageView2;
  @NonNull
  public final View ask;
  @NonNull
  public final AppCompatImageView back;
  @NonNull
  public final TextView brief;
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;
  @NonNull
  public final VerticalDrawerLayout drawer;
  @NonNull
  public final AppCompatImageView drawerIcon;
  /**
   * This view shares its name with the goHome variable but is separate: the view is a fixed
   * reference, and the boolean is bound state.
   */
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
  public final TextView starPersonDetail;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments must arrive in this order; the subclass passes each located view to the matching
   * parameter, and all are stored as final.
   */
  protected UserCenterNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView2, View ask,
      AppCompatImageView back, TextView brief, CollapsingToolbarLayout collapsingToolbar,
      VerticalDrawerLayout drawer, AppCompatImageView drawerIcon, AppCompatImageView goHome,
      CircleImageView image, AppBarLayout layoutAppBar, CoordinatorLayout layoutMain,
      AppCompatImageView member, TextView name, TextView starPersonDetail, TabLayout tabLayout,
      Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.ask = ask;
    this.back = back;
    this.brief = brief;
    this.collapsingToolbar = collapsingToolbar;
    this.drawer = drawer;
    this.drawerIcon = drawerIcon;
    this.goHome = goHome;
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

  /**
   * The implementation decides which views the value reaches; this class only declares the setter.
   */
  public abstract void setGoHome(boolean GoHome);

  public boolean getGoHome() {
    return mGoHome;
  }

  public abstract void setUser(@Nullable User User);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setUserStarPerson(@Nullable UserStarPerson UserStarPerson);

  @Nullable
  public UserStarPerson getUserStarPerson() {
    return mUserStarPerson;
  }

  @NonNull
  public static UserCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The layout id activity_user_center, not this class name, selects which binding
    // DataBindingUtil creates.
    return DataBindingUtil.<UserCenterNewBinding>inflate(inflater, R.layout.activity_user_center, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserCenterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the root comes back detached for the caller to place.
    return DataBindingUtil.<UserCenterNewBinding>inflate(inflater, R.layout.activity_user_center, null, false, bindingComponent);
  }

  public static UserCenterNewBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserCenterNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from activity_user_center instead of inflating a new one.
    return (UserCenterNewBinding)bind(bindingComponent, view, R.layout.activity_user_center);
  }
}
