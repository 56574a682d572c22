/*
 * Holds the eleven views of the not_follow_fragment1 layout, among them an AppBarLayout, a
 * CollapsingToolbarLayout, a Toolbar, a TabLayout, a ViewPager, an ImageView, an AppCompatButton,
 * title and brief text views and the plain views layer and lineTwo, plus a ChannelDetail slot. The
 * static factories inflate that layout through DataBindingUtil.inflate with
 * R.layout.not_follow_fragment1, or bind an existing view through ViewDataBinding.bind with the
 * same id, using the default component when none is passed. Unlike the item bindings, the bound
 * variable is called detail and is replaced through setDetail; the view handles are fixed once by
 * the constructor.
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
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ChannelDetail;

public abstract class NotFollowFragment1Binding extends ViewDataBinding {
  @NonNull
  public final TextView brief;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View layer;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final AppCompatButton layoutBottom;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ChannelDetail mDetail;

  /**
   * Parameters follow the fields' alphabetical order, so a subclass must pass the eleven views in
   * exactly this order or handles land on the wrong fields.
   */
  protected NotFollowFragment1Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView brief, CollapsingToolbarLayout collapsingToolbar,
      ImageView image, View layer, AppBarLayout layoutAppBar, AppCompatButton layoutBottom,
      View lineTwo, TabLayout tabLayout, TextView title, Toolbar toolBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brief = brief;
    this.collapsingToolbar = collapsingToolbar;
    this.image = image;
    this.layer = layer;
    this.layoutAppBar = layoutAppBar;
    this.layoutBottom = layoutBottom;
    this.lineTwo = lineTwo;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  /**
   * Null is allowed by the annotation; how views react is up to the implementing subclass.
   */
  public abstract void setDetail(@Nullable ChannelDetail detail);

  @Nullable
  public ChannelDetail getDetail() {
    return mDetail;
  }

  @NonNull
  public static NotFollowFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotFollowFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root; with false, root still
    // supplies layout params.
    return DataBindingUtil.<NotFollowFragment1Binding>inflate(inflater, R.layout.not_follow_fragment1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NotFollowFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotFollowFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the caller must attach the returned root, for example as a fragment's content
    // view.
    return DataBindingUtil.<NotFollowFragment1Binding>inflate(inflater, R.layout.not_follow_fragment1, null, false, bindingComponent);
  }

  public static NotFollowFragment1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NotFollowFragment1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast expects a view inflated from not_follow_fragment1.
    return (NotFollowFragment1Binding)bind(bindingComponent, view, R.layout.not_follow_fragment1);
  }
}
