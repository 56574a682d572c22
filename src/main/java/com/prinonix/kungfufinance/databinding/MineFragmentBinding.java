/*
 * Declares the binding for the mine_fragment layout. It holds typed references to the layout's
 * views and to the bindings of its included item layouts. It also holds bindable slots for a
 * banner string, the user, login state, three counters, an update flag and a click handler. Each
 * slot has an abstract setter and a getter that returns its protected field. The static inflate
 * and bind methods build or attach an instance through DataBindingUtil, using the default
 * DataBindingComponent unless a caller passes one.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.ui.mine.MineFragment;
import com.welnetro.core.user.User;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come only from a concrete subclass, which the inflate and bind methods
 * obtain from DataBindingUtil for R.layout.mine_fragment.
 */
public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView beginnerGiftPackage;

  @NonNull
  public final TextView countPrivilege;

  /**
   * Fields typed MineFragmentItemBinding, MineFragmentHeadItemBinding or
   * MineFragmentHeadIconItemBinding are bindings of included layouts rather than views, and the
   * constructor registers each one as contained.
   */
  @NonNull
  public final MineFragmentItemBinding layoutAddress;

  @NonNull
  public final MineFragmentItemBinding layoutArticle;

  @NonNull
  public final MineFragmentItemBinding layoutAudioDownload;

  @NonNull
  public final MineFragmentHeadItemBinding layoutCart;

  @NonNull
  public final MineFragmentItemBinding layoutCheckUpdate;

  /**
   * One of the three MineFragmentHeadIconItemBinding entries, along with layoutComment and
   * layoutMessage, each of which can show a numeric badge.
   */
  @NonNull
  public final MineFragmentHeadIconItemBinding layoutCollect;

  @NonNull
  public final MineFragmentHeadIconItemBinding layoutComment;

  @NonNull
  public final MineFragmentHeadItemBinding layoutCoupon;

  @NonNull
  public final MineFragmentItemBinding layoutFeedback;

  @NonNull
  public final MineFragmentItemBinding layoutHuodong;

  @NonNull
  public final MineFragmentItemBinding layoutLive;

  @NonNull
  public final MineFragmentHeadItemBinding layoutMakeMoney;

  /**
   * A plain LinearLayout, unlike the other layout* fields, so the constructor registers no
   * contained binding for it.
   */
  @NonNull
  public final LinearLayout layoutMember;

  @NonNull
  public final MineFragmentHeadIconItemBinding layoutMessage;

  @NonNull
  public final MineFragmentHeadItemBinding layoutOrder;

  @NonNull
  public final MineFragmentItemBinding layoutPersonalInformation;

  @NonNull
  public final MineFragmentItemBinding layoutQa;

  @NonNull
  public final MineFragmentItemBinding layoutTweet;

  @NonNull
  public final MineFragmentHeadItemBinding layoutWallet;

  @NonNull
  public final CircleImageView member;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView textMember;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Bindable fields keep the last value handed to the matching setter; they are protected so a
   * subclass can write them, and the getters return them unchanged.
   */
  @Bindable
  protected String mBanner;

  @Bindable
  protected User mUser;

  /**
   * Primitive flags and counters start at false or 0 until their setters are called.
   */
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

  /**
   * Stays null until setHandler is called, and getHandler returns null in the meantime.
   */
  @Bindable
  protected MineFragment.ClickHandler mHandler;

  /**
   * The views and included bindings arrive already resolved from the layout; _localFieldCount goes
   * to ViewDataBinding, which sizes its table of observed local fields from it.
   */
  protected MineFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, AppCompatImageView beginnerGiftPackage,
      TextView countPrivilege, MineFragmentItemBinding layoutAddress,
      MineFragmentItemBinding layoutArticle, MineFragmentItemBinding layoutAudioDownload,
      MineFragmentHeadItemBinding layoutCart, MineFragmentItemBinding layoutCheckUpdate,
      MineFragmentHeadIconItemBinding layoutCollect, MineFragmentHeadIconItemBinding layoutComment,
      MineFragmentHeadItemBinding layoutCoupon, MineFragmentItemBinding layoutFeedback,
      MineFragmentItemBinding layoutHuodong, MineFragmentItemBinding layoutLive,
      MineFragmentHeadItemBinding layoutMakeMoney, LinearLayout layoutMember,
      MineFragmentHeadIconItemBinding layoutMessage, MineFragmentHeadItemBinding layoutOrder,
      MineFragmentItemBinding layoutPersonalInformation, MineFragmentItemBinding layoutQa,
      MineFragmentItemBinding layoutTweet, MineFragmentHeadItemBinding layoutWallet,
      CircleImageView member, AppCompatTextView name, SwipeRefreshLayout refresh, TextView sign,
      TextView textMember, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.beginnerGiftPackage = beginnerGiftPackage;
    this.countPrivilege = countPrivilege;
    this.layoutAddress = layoutAddress;
    // Links the included binding to this one as a child so it is rebound along with this binding;
    // the field is assigned first because the call receives the field.
    setContainedBinding(this.layoutAddress);
    this.layoutArticle = layoutArticle;
    setContainedBinding(this.layoutArticle);
    this.layoutAudioDownload = layoutAudioDownload;
    setContainedBinding(this.layoutAudioDownload);
    this.layoutCart = layoutCart;
    setContainedBinding(this.layoutCart);
    this.layoutCheckUpdate = layoutCheckUpdate;
    setContainedBinding(this.layoutCheckUpdate);
    this.layoutCollect = layoutCollect;
    setContainedBinding(this.layoutCollect);
    this.layoutComment = layoutComment;
    setContainedBinding(this.layoutComment);
    this.layoutCoupon = layoutCoupon;
    setContainedBinding(this.layoutCoupon);
    this.layoutFeedback = layoutFeedback;
    setContainedBinding(this.layoutFeedback);
    this.layoutHuodong = layoutHuodong;
    setContainedBinding(this.layoutHuodong);
    this.layoutLive = layoutLive;
    setContainedBinding(this.layoutLive);
    this.layoutMakeMoney = layoutMakeMoney;
    setContainedBinding(this.layoutMakeMoney);
    // No setContainedBinding call here, because layoutMember is a view, not a binding.
    this.layoutMember = layoutMember;
    this.layoutMessage = layoutMessage;
    setContainedBinding(this.layoutMessage);
    this.layoutOrder = layoutOrder;
    setContainedBinding(this.layoutOrder);
    this.layoutPersonalInformation = layoutPersonalInformation;
    setContainedBinding(this.layoutPersonalInformation);
    this.layoutQa = layoutQa;
    setContainedBinding(this.layoutQa);
    this.layoutTweet = layoutTweet;
    setContainedBinding(this.layoutTweet);
    this.layoutWallet = layoutWallet;
    setContainedBinding(this.layoutWallet);
    this.member = member;
    this.name = name;
    this.refresh = refresh;
    this.sign = sign;
    this.textMember = textMember;
    this.toolBar = toolBar;
  }

  /**
   * The setters are abstract, so the effect of a new value on the views depends on the subclass;
   * the getters only report what is stored.
   */
  public abstract void setBanner(@Nullable String Banner);

  @Nullable
  public String getBanner() {
    return mBanner;
  }

  public abstract void setUser(@Nullable User User);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Takes a primitive, so login state can never be null, unlike the banner, user and handler.
   */
  public abstract void setIsLogin(boolean IsLogin);

  public boolean getIsLogin() {
    return mIsLogin;
  }

  public abstract void setDownloadCount(int DownloadCount);

  public int getDownloadCount() {
    return mDownloadCount;
  }

  public abstract void setUnreadMessageCount(int UnreadMessageCount);

  public int getUnreadMessageCount() {
    return mUnreadMessageCount;
  }

  public abstract void setShowUpdate(boolean ShowUpdate);

  public boolean getShowUpdate() {
    return mShowUpdate;
  }

  public abstract void setFeedbackCount(int FeedbackCount);

  public int getFeedbackCount() {
    return mFeedbackCount;
  }

  public abstract void setHandler(@Nullable MineFragment.ClickHandler Handler);

  @Nullable
  public MineFragment.ClickHandler getHandler() {
    return mHandler;
  }

  /**
   * Same as the four-argument overload, but uses the application's default DataBindingComponent.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Follows LayoutInflater rules: with attachToRoot true, the inflated root is added to root;
    // with false, root only supplies layout parameters.
    return DataBindingUtil.<MineFragmentBinding>inflate(inflater, R.layout.mine_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return DataBindingUtil.<MineFragmentBinding>inflate(inflater, R.layout.mine_fragment, null, false, bindingComponent);
  }

  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if the view was inflated from mine_fragment, because the layout id
    // decides which binding class is created.
    return (MineFragmentBinding)bind(bindingComponent, view, R.layout.mine_fragment);
  }
}
