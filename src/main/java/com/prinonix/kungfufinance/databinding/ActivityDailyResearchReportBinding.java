/*
 * Holds references to the views of the activity_daily_research_report layout: an app bar with a
 * collapsing toolbar, a tab strip, a pager and a playback-controls frame. Static factories create
 * or attach the binding. Every inflate overload resolves to DataBindingUtil.inflate and every bind
 * overload to ViewDataBinding.bind, both with R.layout.activity_daily_research_report. The short
 * forms supply DataBindingUtil.getDefaultComponent(). No bindable variable is declared, so callers
 * use this type only for typed view access.
 */
package com.prinonix.kungfufinance.databinding;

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
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.welnetro.component.view.NoScrollViewPager;

public abstract class ActivityDailyResearchReportBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView batchDownload;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * lineOne and lineTwo are typed as plain View, so only View methods apply to them without a
   * cast.
   */
  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final FrameLayout playbackControls;

  /**
   * The tab field is the ConstraintLayout that contains the tab strip, while tabLayout is the
   * TabLayout itself. Keep the two apart when changing either one.
   */
  @NonNull
  public final ConstraintLayout tab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The pager type comes from a component package outside this app's own classes.
   */
  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * A subclass passes the located views in the order of this parameter list, which differs from
   * their order in the layout. Swapping two parameters of the same type, such as lineOne and
   * lineTwo, would compile but attach the wrong view.
   */
  protected ActivityDailyResearchReportBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView batchDownload,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
      View lineOne, View lineTwo, FrameLayout playbackControls, ConstraintLayout tab,
      TabLayout tabLayout, Toolbar toolBar, NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.batchDownload = batchDownload;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.playbackControls = playbackControls;
    this.tab = tab;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityDailyResearchReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDailyResearchReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the new tree is added to root. The cast throws ClassCastException
    // if the binding made for this layout is of another type.
    return (ActivityDailyResearchReportBinding) DataBindingUtil.inflate(inflater, R.layout.activity_daily_research_report, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDailyResearchReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDailyResearchReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root is not yet part of any hierarchy.
    return (ActivityDailyResearchReportBinding) DataBindingUtil.inflate(inflater, R.layout.activity_daily_research_report, null, false, bindingComponent);
  }

  public static ActivityDailyResearchReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDailyResearchReportBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (ActivityDailyResearchReportBinding)bind(bindingComponent, view, R.layout.activity_daily_research_report);
  }
}
