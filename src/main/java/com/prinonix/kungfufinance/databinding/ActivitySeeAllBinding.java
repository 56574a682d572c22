/*
 * Exposes the twelve id-bearing views of the activity_see_all layout, plus two bindable strings, a
 * title and a picture value, that a subclass pushes into the views. Callers get an instance
 * through inflate or bind, which resolve the concrete class from R.layout.activity_see_all via
 * DataBindingUtil. They then call setTitle and setPic, and the getters return only the last values
 * stored in mTitle and mPic. Overloads without a DataBindingComponent use the default component.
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
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseRecyclerView;

public abstract class ActivitySeeAllBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final TextView batchDownload;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Typed as a plain View, so callers get no widget-specific methods for the error and init areas.
   */
  @NonNull
  public final View layoutError;

  @NonNull
  public final View layoutInit;

  @NonNull
  public final BaseRecyclerView list;

  @NonNull
  public final View playAll;

  @NonNull
  public final FrameLayout playbackControls;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView total;

  @Bindable
  protected String mTitle;

  /**
   * Stored as given with no check here. The subclass forwards it unchanged to an image adapter.
   */
  @Bindable
  protected String mPic;

  /**
   * The subclass passes the views cast in the order of this parameter list. Swapping two arguments
   * of the same type, such as the two AppCompatTextViews, would still compile but wire the wrong
   * view.
   */
  protected ActivitySeeAllBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, AppBarLayout appBarLayout, AppCompatTextView appCompatTextView,
      TextView batchDownload, CollapsingToolbarLayout collapsingToolbar,
      AppCompatImageView imageView, View layoutError, View layoutInit, BaseRecyclerView list,
      View playAll, FrameLayout playbackControls, Toolbar toolBar, AppCompatTextView total) {
    super(bindingComponent, root_, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appCompatTextView = appCompatTextView;
    this.batchDownload = batchDownload;
    this.collapsingToolbar = collapsingToolbar;
    this.imageView = imageView;
    this.layoutError = layoutError;
    this.layoutInit = layoutInit;
    this.list = list;
    this.playAll = playAll;
    this.playbackControls = playbackControls;
    this.toolBar = toolBar;
    this.total = total;
  }

  /**
   * Abstract so the subclass can both store the value and flag the views that depend on it for
   * rebinding.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setPic(@Nullable String Pic);

  @Nullable
  public String getPic() {
    return mPic;
  }

  @NonNull
  public static ActivitySeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil builds the binding class registered for this layout
    // id.
    return (ActivitySeeAllBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_see_all, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false, so the root comes back detached, with no parent layout
    // params.
    return (ActivitySeeAllBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_see_all, null, false, bindingComponent);
  }

  public static ActivitySeeAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySeeAllBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches to an already inflated view of this layout rather than inflating a new one.
    return (ActivitySeeAllBinding)bind(bindingComponent, view, R.layout.activity_see_all);
  }
}
