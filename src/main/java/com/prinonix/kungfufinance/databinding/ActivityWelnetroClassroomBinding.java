/*
 * Binding for the activity_welnetro_classroom layout: it holds typed references to an app bar with
 * a collapsing toolbar, a membership area, tabs and a pager, plus one bindable String variable. A
 * subclass implements setBeVip to store the string in mBeVip and schedule a rebind, and getBeVip
 * reads it back. The static inflate and bind overloads resolve to DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.activity_welnetro_classroom. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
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

/**
 * Binding for R.layout.activity_welnetro_classroom with one String variable, beVip, stored in mBeVip.
 */
public abstract class ActivityWelnetroClassroomBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  /**
   * This ConstraintLayout field shares its name with the String variable beVip, but the two are
   * unrelated: this one is a view, and the variable is the mBeVip field.
   */
  @NonNull
  public final ConstraintLayout beVip;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView content;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  /**
   * view10, lineOne and lineTwo are typed as plain View, so only View methods apply without a
   * cast.
   */
  @NonNull
  public final View view10;

  /**
   * Unlike the research report binding's pager, this is the standard support ViewPager, so swiping
   * between pages is not restricted by its type.
   */
  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected String mBeVip;

  /**
   * The subclass passes views in this parameter order. Several parameters share the View type, so
   * a swap would compile but bind the wrong view.
   */
  protected ActivityWelnetroClassroomBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatImageView appCompatImageView4,
      ConstraintLayout beVip, CollapsingToolbarLayout collapsingToolbar, TextView content,
      CoordinatorLayout coordinatorLayout, View lineOne, View lineTwo, TabLayout tabLayout,
      Toolbar toolBar, View view10, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appCompatImageView4 = appCompatImageView4;
    this.beVip = beVip;
    this.collapsingToolbar = collapsingToolbar;
    this.content = content;
    this.coordinatorLayout = coordinatorLayout;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.view10 = view10;
    this.viewpager = viewpager;
  }

  /**
   * Implementations are expected to assign mBeVip and request a rebind; without that, getBeVip
   * keeps returning the old value.
   */
  public abstract void setBeVip(@Nullable String BeVip);

  @Nullable
  public String getBeVip() {
    // Returns null until a value has been set.
    return mBeVip;
  }

  @NonNull
  public static ActivityWelnetroClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelnetroClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated tree joins root. The cast throws ClassCastException
    // if the binding made for this layout is of another type.
    return (ActivityWelnetroClassroomBinding) DataBindingUtil.inflate(inflater, R.layout.activity_welnetro_classroom, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWelnetroClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelnetroClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the root view comes back detached.
    return (ActivityWelnetroClassroomBinding) DataBindingUtil.inflate(inflater, R.layout.activity_welnetro_classroom, null, false, bindingComponent);
  }

  public static ActivityWelnetroClassroomBinding bind(@NonNull View view) {
    // Uses the default component, as the parameterless inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWelnetroClassroomBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_welnetro_classroom layout.
    return (ActivityWelnetroClassroomBinding)bind(bindingComponent, view, R.layout.activity_welnetro_classroom);
  }
}
