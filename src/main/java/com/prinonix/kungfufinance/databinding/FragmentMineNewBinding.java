/*
 * Binds the fragment_mine_new layout to a typed object. It holds final references to the layout's
 * views and to the bindings of the layouts it includes, plus eight bindable variables that layout
 * expressions read: banner text, user, login flag, three counts, an update flag and a click
 * handler. A caller gets an instance from one of the static inflate or bind methods and then sets
 * variables. The setters are abstract, so a concrete subclass decides how each value reaches the
 * views, and the getters return the last stored value.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.ui.mine.MineNewFragment;
import com.welnetro.core.user.User;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that a concrete subclass can supply the variable setters. The view fields are final
 * and assigned once in the constructor, so they keep pointing at the same views for the life of
 * the binding.
 */
public abstract class FragmentMineNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView19;

  @NonNull
  public final AppCompatTextView appCompatTextView29;

  @NonNull
  public final AppCompatTextView appCompatTextView30;

  @NonNull
  public final AppCompatTextView appCompatTextView31;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView beginnerGiftPackage;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final AppCompatTextView countPrivilege;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline9;

  /**
   * Included layouts are exposed as binding objects rather than as views. Eleven use the icon-item
   * binding type, and four (coupon, make-money, tweet, wallet) use the plain item type, so their
   * child views and variables are reached through these objects.
   */
  @NonNull
  public final MineFragmentHeadIconItemBinding layoutActivity;

  @NonNull
  public final MineFragmentHeadIconItemBinding layoutAddress;

  @NonNull
  public final MineFragmentHeadIconItemBinding layoutArticle;

  @NonNull
  public final MineFragmentHeadIconItemBinding layoutAudio;

  @NonNull
  public final MineFragmentHeadIconItemBinding layoutCart;

  @NonNull
  public final MineFragmentHeadIconItemBinding layoutConsult;

  @NonNull
  public final MineFragmentHeadItemBinding layoutCoupon;

  @NonNull
  public final MineFragmentHeadIconItemBinding layoutFav;

  @NonNull
  public final MineFragmentHeadIconItemBinding layoutFeedback;

  @NonNull
  public final MineFragmentHeadIconItemBinding layoutLive;

  @NonNull
  public final MineFragmentHeadItemBinding layoutMakeMoney;

  @NonNull
  public final MineFragmentHeadIconItemBinding layoutOrder;

  @NonNull
  public final MineFragmentHeadIconItemBinding layoutQa;

  @NonNull
  public final MineFragmentHeadItemBinding layoutTweet;

  @NonNull
  public final MineFragmentHeadItemBinding layoutWallet;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatImageView notice;

  @NonNull
  public final AppCompatButton openMember;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final AppCompatImageView settings;

  @NonNull
  public final TextView sign;

  @Bindable
  protected String mBanner;

  @Bindable
  protected User mUser;

  @Bindable
  protected boolean mIsLogin;

  @Bindable
  protected int mDownloadCount;

  @Bindable
  protected int mUnreadMessageCount;

  @Bindable
  protected boolean mShowUpdate;

  @Bindable
  protected int mFeedbackCount;

  @Bindable
  protected MineNewFragment.ClickHandler mHandler;

  /**
   * Receives every view and included binding in this fixed parameter order. localFieldCount tells
   * ViewDataBinding how many observable local fields the subclass tracks.
   */
  protected FragmentMineNewBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AppCompatImageView appCompatImageView19,
      AppCompatTextView appCompatTextView29, AppCompatTextView appCompatTextView30,
      AppCompatTextView appCompatTextView31, CircleImageView avatar,
      AppCompatImageView beginnerGiftPackage, ConstraintLayout constraintLayout5,
      AppCompatTextView countPrivilege, Guideline guideline10, Guideline guideline6,
      Guideline guideline9, MineFragmentHeadIconItemBinding layoutActivity,
      MineFragmentHeadIconItemBinding layoutAddress, MineFragmentHeadIconItemBinding layoutArticle,
      MineFragmentHeadIconItemBinding layoutAudio, MineFragmentHeadIconItemBinding layoutCart,
      MineFragmentHeadIconItemBinding layoutConsult, MineFragmentHeadItemBinding layoutCoupon,
      MineFragmentHeadIconItemBinding layoutFav, MineFragmentHeadIconItemBinding layoutFeedback,
      MineFragmentHeadIconItemBinding layoutLive, MineFragmentHeadItemBinding layoutMakeMoney,
      MineFragmentHeadIconItemBinding layoutOrder, MineFragmentHeadIconItemBinding layoutQa,
      MineFragmentHeadItemBinding layoutTweet, MineFragmentHeadItemBinding layoutWallet,
      LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3,
      AppCompatImageView notice, AppCompatButton openMember, SwipeRefreshLayout refresh,
      AppCompatImageView settings, TextView sign) {
    super(bindingComponent, root, localFieldCount);
    this.appCompatImageView19 = appCompatImageView19;
    this.appCompatTextView29 = appCompatTextView29;
    this.appCompatTextView30 = appCompatTextView30;
    this.appCompatTextView31 = appCompatTextView31;
    this.avatar = avatar;
    this.beginnerGiftPackage = beginnerGiftPackage;
    this.constraintLayout5 = constraintLayout5;
    this.countPrivilege = countPrivilege;
    this.guideline10 = guideline10;
    this.guideline6 = guideline6;
    this.guideline9 = guideline9;
    this.layoutActivity = layoutActivity;
    // setContainedBinding makes this binding the container of the included binding, so the child's
    // rebinds are driven through this parent. Each included layout gets its own call right after
    // its assignment.
    setContainedBinding(this.layoutActivity);
    this.layoutAddress = layoutAddress;
    setContainedBinding(this.layoutAddress);
    this.layoutArticle = layoutArticle;
    setContainedBinding(this.layoutArticle);
    this.layoutAudio = layoutAudio;
    setContainedBinding(this.layoutAudio);
    this.layoutCart = layoutCart;
    setContainedBinding(this.layoutCart);
    this.layoutConsult = layoutConsult;
    setContainedBinding(this.layoutConsult);
    this.layoutCoupon = layoutCoupon;
    setContainedBinding(this.layoutCoupon);
    this.layoutFav = layoutFav;
    setContainedBinding(this.layoutFav);
    this.layoutFeedback = layoutFeedback;
    setContainedBinding(this.layoutFeedback);
    this.layoutLive = layoutLive;
    setContainedBinding(this.layoutLive);
    this.layoutMakeMoney = layoutMakeMoney;
    setContainedBinding(this.layoutMakeMoney);
    this.layoutOrder = layoutOrder;
    setContainedBinding(this.layoutOrder);
    this.layoutQa = layoutQa;
    setContainedBinding(this.layoutQa);
    this.layoutTweet = layoutTweet;
    setContainedBinding(this.layoutTweet);
    this.layoutWallet = layoutWallet;
    setContainedBinding(this.layoutWallet);
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.notice = notice;
    this.openMember = openMember;
    this.refresh = refresh;
    this.settings = settings;
    this.sign = sign;
  }

  @Nullable
  public String getBanner() {
    return mBanner;
  }

  /**
   * Abstract, so the concrete subclass both stores the value and decides how the change reaches
   * the views.
   */
  public abstract void setBanner(@Nullable String banner);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setUser(@Nullable User user);

  public boolean getIsLogin() {
    return mIsLogin;
  }

  public abstract void setIsLogin(boolean isLogin);

  /**
   * The counts are plain ints with no range check here, so zero or negative values pass straight
   * to the subclass's setter.
   */
  public int getDownloadCount() {
    return mDownloadCount;
  }

  public abstract void setDownloadCount(int downloadCount);

  public int getUnreadMessageCount() {
    return mUnreadMessageCount;
  }

  public abstract void setUnreadMessageCount(int unreadMessageCount);

  public boolean getShowUpdate() {
    return mShowUpdate;
  }

  public abstract void setShowUpdate(boolean showUpdate);

  public int getFeedbackCount() {
    return mFeedbackCount;
  }

  public abstract void setFeedbackCount(int feedbackCount);

  @Nullable
  public MineNewFragment.ClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setHandler(@Nullable MineNewFragment.ClickHandler handler);

  /**
   * Uses the default binding component, which DataBindingUtil keeps as null unless one was
   * registered. The four-argument overload accepts null.
   */
  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. When it is false, root only
   * supplies layout parameters. The returned binding's fields point into the newly inflated tree.
   */
  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMineNewBinding)DataBindingUtil.<FragmentMineNewBinding>inflate(inflater, R.layout.fragment_mine_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the result is detached and gets no layout parameters from a
   * parent. The caller must place the root view itself.
   */
  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMineNewBinding)DataBindingUtil.<FragmentMineNewBinding>inflate(inflater, R.layout.fragment_mine_new, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_mine_new instead of inflating a new one, using the
   * default component.
   */
  public static FragmentMineNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to ViewDataBinding.bind, so the binding is resolved for
   * fragment_mine_new. The result is then cast to this type.
   */
  public static FragmentMineNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMineNewBinding)bind(bindingComponent, view, R.layout.fragment_mine_new);
  }
}
