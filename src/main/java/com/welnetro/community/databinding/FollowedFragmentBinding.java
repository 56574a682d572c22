/*
 * Declares the typed view references and two bindable variables for the followed_fragment layout,
 * and leaves the binding logic to a subclass. Views are handed in once through the constructor and
 * never change; detail and message hold the values the layout expressions read. The static inflate
 * and bind methods go through DataBindingUtil with the followed_fragment layout id, which creates
 * the concrete subclass that is returned as this type.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.welnetro.community.R;
import com.welnetro.community.model.CommunityDetail;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FollowedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final TextView alias;

  @NonNull
  public final FloatingActionButton article;

  @NonNull
  public final FloatingActionButton audio;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CircleImageView iconTeacher;

  @NonNull
  public final LinearLayout layoutAlias;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView memberSize;

  @NonNull
  public final FloatingActionMenu menu;

  @NonNull
  public final FloatingActionButton menuTweet;

  @NonNull
  public final TextView postCount;

  @NonNull
  public final TextView teacher;

  @NonNull
  public final TextView textTeacher;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Current detail read by the layout's expressions; null until setDetail is called.
   */
  @Bindable
  protected CommunityDetail mDetail;

  /**
   * Title text for the toolbars; null until setMessage is called.
   */
  @Bindable
  protected String mMessage;

  /**
   * localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * stored in the matching final field.
   */
  protected FollowedFragmentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView add, TextView alias, FloatingActionButton article,
      FloatingActionButton audio, CollapsingToolbarLayout collapsingToolbarLayout,
      CircleImageView iconTeacher, LinearLayout layoutAlias, TabLayout layoutTab, ImageView logo,
      TextView memberSize, FloatingActionMenu menu, FloatingActionButton menuTweet,
      TextView postCount, TextView teacher, TextView textTeacher, Toolbar toolBar,
      ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.add = add;
    this.alias = alias;
    this.article = article;
    this.audio = audio;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.iconTeacher = iconTeacher;
    this.layoutAlias = layoutAlias;
    this.layoutTab = layoutTab;
    this.logo = logo;
    this.memberSize = memberSize;
    this.menu = menu;
    this.menuTweet = menuTweet;
    this.postCount = postCount;
    this.teacher = teacher;
    this.textTeacher = textTeacher;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than updating views
   * directly.
   */
  public abstract void setDetail(@Nullable CommunityDetail detail);

  @Nullable
  public CommunityDetail getDetail() {
    return mDetail;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  /**
   * Inflates with the given parent. When attachToRoot is false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FollowedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FollowedFragmentBinding>inflate(inflater, R.layout.followed_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself.
   */
  @NonNull
  public static FollowedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FollowedFragmentBinding>inflate(inflater, R.layout.followed_fragment, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from the followed_fragment layout, using the default
   * binding component.
   */
  public static FollowedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowedFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FollowedFragmentBinding)bind(bindingComponent, view, R.layout.followed_fragment);
  }
}
