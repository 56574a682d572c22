/*
 * Declares the data binding for the followed_fragment_new2 layout. Public final fields hold the
 * views the layout exposes, and five bindable variables feed the layout's expressions: a
 * CommunityDetail, a message string and three booleans. A subclass supplies the constructor
 * arguments and implements the abstract setters, while the getters here read back the protected
 * fields those setters write. The static inflate overloads create a binding by inflating the
 * layout through DataBindingUtil, and bind attaches one to a view that is already inflated.
 * Overloads taking no component use DataBindingUtil's default component.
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
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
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

/**
 * Abstract, so callers obtain an instance through inflate or bind rather than a constructor; the
 * concrete setters and rebinding logic live in the subclass.
 */
public abstract class FollowedFragmentNew2Binding extends ViewDataBinding {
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
  public final AppCompatImageView communityDivider;

  @NonNull
  public final AppCompatTextView communityManage;

  @NonNull
  public final AppCompatTextView communityMember;

  @NonNull
  public final AppCompatTextView communityName;

  @NonNull
  public final AppCompatTextView communityNotice;

  @NonNull
  public final AppCompatTextView communityPost;

  @NonNull
  public final View communityView3;

  @NonNull
  public final View communityView4;

  @NonNull
  public final AppCompatTextView expire;

  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatTextView groupName;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final CardView logoView;

  @NonNull
  public final Group manageGroup;

  @NonNull
  public final RecyclerView manageList;

  @NonNull
  public final AppCompatTextView memberSize;

  @NonNull
  public final FloatingActionMenu menu;

  @NonNull
  public final FloatingActionButton menuTweet;

  @NonNull
  public final Group noticeGroup;

  @NonNull
  public final RecyclerView noticeList;

  @NonNull
  public final AppCompatTextView postCount;

  @NonNull
  public final AppCompatTextView renew;

  @NonNull
  public final ConstraintLayout renewLayout;

  @NonNull
  public final AppCompatTextView seeMore;

  @NonNull
  public final Group stockGroup;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final RecyclerView upDownList;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Returned by getDetail and written by the subclass's setDetail; the other four bindable fields
   * below follow the same pairing with their own getter and setter.
   */
  @Bindable
  protected CommunityDetail mDetail;

  @Bindable
  protected boolean mForbid;

  @Bindable
  protected boolean mHasNext;

  @Bindable
  protected String mMessage;

  @Bindable
  protected boolean mShow;

  /**
   * Each view argument is stored in the field of the same name, in parameter order. Many
   * parameters share a type (for example about a dozen AppCompatTextView values), so a subclass
   * that passes two of them in swapped positions still compiles but exposes the wrong view under
   * each name.
   */
  protected FollowedFragmentNew2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, FloatingActionButton article,
      FloatingActionButton audio, View background, CollapsingToolbarLayout collapsingToolbarLayout,
      AppCompatTextView communityAppcompattextview16, AppCompatImageView communityDivider,
      AppCompatTextView communityManage, AppCompatTextView communityMember,
      AppCompatTextView communityName, AppCompatTextView communityNotice,
      AppCompatTextView communityPost, View communityView3, View communityView4,
      AppCompatTextView expire, Group group, AppCompatTextView groupName, TabLayout layoutTab,
      AppCompatImageView logo, CardView logoView, Group manageGroup, RecyclerView manageList,
      AppCompatTextView memberSize, FloatingActionMenu menu, FloatingActionButton menuTweet,
      Group noticeGroup, RecyclerView noticeList, AppCompatTextView postCount,
      AppCompatTextView renew, ConstraintLayout renewLayout, AppCompatTextView seeMore,
      Group stockGroup, Toolbar toolBar, RecyclerView upDownList, NoScrollViewPager viewPager) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass in
    // this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.article = article;
    this.audio = audio;
    this.background = background;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.communityAppcompattextview16 = communityAppcompattextview16;
    this.communityDivider = communityDivider;
    this.communityManage = communityManage;
    this.communityMember = communityMember;
    this.communityName = communityName;
    this.communityNotice = communityNotice;
    this.communityPost = communityPost;
    this.communityView3 = communityView3;
    this.communityView4 = communityView4;
    this.expire = expire;
    this.group = group;
    this.groupName = groupName;
    this.layoutTab = layoutTab;
    this.logo = logo;
    this.logoView = logoView;
    this.manageGroup = manageGroup;
    this.manageList = manageList;
    this.memberSize = memberSize;
    this.menu = menu;
    this.menuTweet = menuTweet;
    this.noticeGroup = noticeGroup;
    this.noticeList = noticeList;
    this.postCount = postCount;
    this.renew = renew;
    this.renewLayout = renewLayout;
    this.seeMore = seeMore;
    this.stockGroup = stockGroup;
    this.toolBar = toolBar;
    this.upDownList = upDownList;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the value in mDetail, so getDetail returns whatever was last passed here,
   * including null.
   */
  public abstract void setDetail(@Nullable CommunityDetail detail);

  @Nullable
  public CommunityDetail getDetail() {
    return mDetail;
  }

  /**
   * Like the other boolean setters, this stores into the matching protected field that its getter
   * returns.
   */
  public abstract void setForbid(boolean forbid);

  public boolean getForbid() {
    return mForbid;
  }

  public abstract void setHasNext(boolean hasNext);

  public boolean getHasNext() {
    return mHasNext;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setShow(boolean show);

  public boolean getShow() {
    return mShow;
  }

  /**
   * Convenience overload that fills in the default binding component and defers to the
   * four-argument version.
   */
  @NonNull
  public static FollowedFragmentNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowedFragmentNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates followed_fragment_new2 and returns its binding. When attachToRoot is true, the
    // inflated layout is added to root. When it is false, root is used only to resolve layout
    // parameters, as with LayoutInflater.
    return DataBindingUtil.<FollowedFragmentNew2Binding>inflate(inflater, R.layout.followed_fragment_new2, root, attachToRoot, component);
  }

  @NonNull
  public static FollowedFragmentNew2Binding inflate(@NonNull LayoutInflater inflater) {
    // Defers to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowedFragmentNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return DataBindingUtil.<FollowedFragmentNew2Binding>inflate(inflater, R.layout.followed_fragment_new2, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static FollowedFragmentNew2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowedFragmentNew2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated followed_fragment_new2 layout. The result of
    // ViewDataBinding.bind is cast to this type.
    return (FollowedFragmentNew2Binding)bind(component, view, R.layout.followed_fragment_new2);
  }
}
