/*
 * Declares the typed handle for the followed_fragment_new layout: one final field for each view
 * that callers use, five bindable values that drive the screen, and static factories that inflate
 * the layout or attach to one. Callers get an instance through inflate or bind, set values through
 * the abstract setters, and the concrete subclass pushes those values into the views. The getters
 * only read back what was last stored. The view references are fixed at construction and never
 * change, so a holder can keep them for the life of the layout.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.constraint.Guideline;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.welnetro.community.R;
import com.welnetro.community.model.CommunityDetail;
import com.welnetro.component.view.NoScrollViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that a subclass supplies the setters and the rebinding logic, while outside code
 * works only against this type and its view fields.
 */
public abstract class FollowedFragmentNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton article;

  @NonNull
  public final FloatingActionButton audio;

  @NonNull
  public final View background;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatTextView communityAppcompattextview16;

  @NonNull
  public final AppCompatTextView communityInfo;

  @NonNull
  public final CircleImageView communityLogo;

  @NonNull
  public final AppCompatTextView communityManage;

  @NonNull
  public final AppCompatTextView communityName;

  @NonNull
  public final AppCompatTextView communityNotice;

  @NonNull
  public final View communityView3;

  @NonNull
  public final View communityView4;

  @NonNull
  public final View communityView5;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatTextView expire;

  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatTextView groupName;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final FloatingActionMenu menu;

  @NonNull
  public final FloatingActionButton menuTweet;

  @NonNull
  public final Group noticeGroup;

  @NonNull
  public final RecyclerView noticeList;

  @NonNull
  public final AppCompatTextView renew;

  @NonNull
  public final ConstraintLayout renewLayout;

  @NonNull
  public final AppCompatTextView seeMore;

  @NonNull
  public final Group stockGroup;

  @NonNull
  public final Toolbar tool;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final RecyclerView upDownList;

  @NonNull
  public final AppCompatImageView userPhotoBackground;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Bindable backing values: the subclass setters write these protected fields and the getters
   * below read them, while the annotation lets property-change listeners refer to them by their BR
   * identifier.
   */
  @Bindable
  protected boolean mForbid;

  @Bindable
  protected boolean mShow;

  @Bindable
  protected CommunityDetail mDetail;

  @Bindable
  protected String mMessage;

  @Bindable
  protected boolean mHasNext;

  /**
   * localFieldCount is the number of observable fields the binding watches; the subclass passes 0,
   * so no observable listeners are registered for these values.
   */
  protected FollowedFragmentNewBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AppBarLayout appBarLayout, FloatingActionButton article,
      FloatingActionButton audio, View background, CollapsingToolbarLayout collapsingToolbarLayout,
      AppCompatTextView communityAppcompattextview16, AppCompatTextView communityInfo,
      CircleImageView communityLogo, AppCompatTextView communityManage,
      AppCompatTextView communityName, AppCompatTextView communityNotice, View communityView3,
      View communityView4, View communityView5, CoordinatorLayout coordinatorLayout,
      AppCompatTextView expire, Group group, AppCompatTextView groupName, Guideline guideLine,
      TabLayout layoutTab, CircleImageView logo, FloatingActionMenu menu,
      FloatingActionButton menuTweet, Group noticeGroup, RecyclerView noticeList,
      AppCompatTextView renew, ConstraintLayout renewLayout, AppCompatTextView seeMore,
      Group stockGroup, Toolbar tool, Toolbar toolBar, RecyclerView upDownList,
      AppCompatImageView userPhotoBackground, NoScrollViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.article = article;
    this.audio = audio;
    this.background = background;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.communityAppcompattextview16 = communityAppcompattextview16;
    this.communityInfo = communityInfo;
    this.communityLogo = communityLogo;
    this.communityManage = communityManage;
    this.communityName = communityName;
    this.communityNotice = communityNotice;
    this.communityView3 = communityView3;
    this.communityView4 = communityView4;
    this.communityView5 = communityView5;
    this.coordinatorLayout = coordinatorLayout;
    this.expire = expire;
    this.group = group;
    this.groupName = groupName;
    this.guideLine = guideLine;
    this.layoutTab = layoutTab;
    this.logo = logo;
    this.menu = menu;
    this.menuTweet = menuTweet;
    this.noticeGroup = noticeGroup;
    this.noticeList = noticeList;
    this.renew = renew;
    this.renewLayout = renewLayout;
    this.seeMore = seeMore;
    this.stockGroup = stockGroup;
    this.tool = tool;
    this.toolBar = toolBar;
    this.upDownList = upDownList;
    this.userPhotoBackground = userPhotoBackground;
    this.viewPager = viewPager;
  }

  /**
   * Each setter stores its value in the matching field; whether it also schedules a view update is
   * left to the subclass.
   */
  public abstract void setForbid(boolean forbid);

  public abstract void setShow(boolean show);

  public abstract void setDetail(@Nullable CommunityDetail detail);

  public abstract void setMessage(@Nullable String message);

  public abstract void setHasNext(boolean hasNext);

  /**
   * The getters return only the stored field, never a value read from the views, so a getter
   * called right after a setter already sees the new value before the views are refreshed.
   */
  public boolean getForbid() {
    return mForbid;
  }

  public boolean getShow() {
    return mShow;
  }

  /**
   * Null until setDetail is called with an object, and null again after it is called with null.
   */
  @Nullable
  public CommunityDetail getDetail() {
    return mDetail;
  }

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public boolean getHasNext() {
    return mHasNext;
  }

  /**
   * Uses the application's default binding component, so adapters registered as the default apply
   * to this layout as well.
   */
  @NonNull
  public static FollowedFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; the cast holds because this layout
   * resource maps to this binding type.
   */
  @NonNull
  public static FollowedFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FollowedFragmentNewBinding)DataBindingUtil.inflate(inflater, R.layout.followed_fragment_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FollowedFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself, and the layout parameters on the XML root are not resolved against any parent.
   */
  @NonNull
  public static FollowedFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FollowedFragmentNewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.followed_fragment_new, null, false, bindingComponent);
  }

  /**
   * Attaches to a view tree that is already inflated instead of inflating a new one; the view must
   * be the root of a followed_fragment_new tree.
   */
  public static FollowedFragmentNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowedFragmentNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FollowedFragmentNewBinding)bind(bindingComponent, view, R.layout.followed_fragment_new);
  }
}
