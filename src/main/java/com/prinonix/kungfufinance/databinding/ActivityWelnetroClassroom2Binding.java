/*
 * Abstract binding for the activity_welnetro_classroom2 layout that keeps final references to nine
 * views and one nullable string variable, beVip. The static inflate overloads build a new view
 * hierarchy, and the bind overloads attach to one that is already inflated. Each passes the layout
 * id to DataBindingUtil, which returns the binding class registered for that layout. The overloads
 * without a component fall back to the default component.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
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
 * Holds the views of activity_welnetro_classroom2 that the binding uses. setBeVip is abstract; the
 * Impl subclass stores the value and schedules the rebind.
 */
public abstract class ActivityWelnetroClassroom2Binding extends ViewDataBinding {

   /**
    * Holds the last value given to the subclass setter and is null until set; getBeVip reads it
    * back, and the subclass reads it on each rebind.
    */
   @Bindable
   protected String mBeVip;

  @NonNull
  public final AppCompatImageView appCompatImageView4;
  @NonNull
  public final ConstraintLayout beVip;
  @NonNull
  public final View bottomLine;
  @NonNull
  public final TextView content;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final View topLine;
  @NonNull
  public final View viewWhite;
  @NonNull
  public final ViewPager viewpager;

  /**
   * The subclass passes views it has already located in the inflated hierarchy; they are stored as
   * final, so these references never change after construction.
   */
  protected ActivityWelnetroClassroom2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView4, ConstraintLayout beVip,
      View bottomLine, TextView content, TabLayout tabLayout, Toolbar toolbar, View topLine,
      View viewWhite, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView4 = appCompatImageView4;
    this.beVip = beVip;
    this.bottomLine = bottomLine;
    this.content = content;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topLine = topLine;
    this.viewWhite = viewWhite;
    this.viewpager = viewpager;
  }

  /**
   * In the subclass, a null or empty value sends the same false result to the adapters for the
   * beVip container and viewWhite, and the raw value becomes the content text.
   */
  public abstract void setBeVip(@Nullable String beVip);

  @Nullable
  public String getBeVip() {
    return mBeVip;
  }

  @NonNull
  public static ActivityWelnetroClassroom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using whatever default component DataBindingUtil currently
    // holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelnetroClassroom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityWelnetroClassroom2Binding>inflate(inflater, R.layout.activity_welnetro_classroom2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWelnetroClassroom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelnetroClassroom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the root comes back detached, and the caller must add
    // it to a view tree.
    return DataBindingUtil.<ActivityWelnetroClassroom2Binding>inflate(inflater, R.layout.activity_welnetro_classroom2, null, false, bindingComponent);
  }

  public static ActivityWelnetroClassroom2Binding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWelnetroClassroom2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of activity_welnetro_classroom2 for this cast to hold.
    return (ActivityWelnetroClassroom2Binding)bind(bindingComponent, view, R.layout.activity_welnetro_classroom2);
  }
}
