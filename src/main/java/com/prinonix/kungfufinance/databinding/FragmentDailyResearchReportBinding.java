/*
 * Gives typed access to five views of the fragment_daily_research_report layout: a play-all
 * control, a triangle image, two text views and a list. It also provides the usual static inflate
 * and bind entry points. All of these hand the layout id to the data binding library and cast the
 * result to this type. The overloads without a component use the library default. The concrete
 * subclass finds the views and passes them to the constructor, and the fields are final after
 * that.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;

public abstract class FragmentDailyResearchReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * Typed only as View, so anything beyond View methods, such as click listeners or visibility,
   * needs a cast.
   */
  @NonNull
  public final View playAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView total;

  @NonNull
  public final AppCompatImageView triangle;

  /**
   * The parameter order is alphabetical by field name, not the order of the views in the layout.
   * The subclass has to pass its array entries in this same order.
   */
  protected FragmentDailyResearchReportBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, AppCompatTextView appCompatTextView, View playAll,
      RecyclerView recyclerView, AppCompatTextView total, AppCompatImageView triangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.playAll = playAll;
    this.recyclerView = recyclerView;
    this.total = total;
    this.triangle = triangle;
  }

  @NonNull
  public static FragmentDailyResearchReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload: the same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDailyResearchReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A null root with attachToRoot false gives a detached view with no parent layout parameters.
    // A non-null root with true adds the view to root.
    return (FragmentDailyResearchReportBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_daily_research_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDailyResearchReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDailyResearchReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Always inflates without a parent, so getRoot() is unattached and the caller decides where it
    // goes.
    return (FragmentDailyResearchReportBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_daily_research_report, null, false, component);
  }

  public static FragmentDailyResearchReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDailyResearchReportBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Builds the binding around a view inflated earlier; the layout id selects this binding type.
    return (FragmentDailyResearchReportBinding)bind(component, view, R.layout.fragment_daily_research_report);
  }
}
