/*
 * Declares the views and variables of the member_buy_activity layout, plus the factory methods
 * that inflate or attach such a binding. Fifteen views are exposed as final public fields. One of
 * them, layoutError, is the binding of an included error layout rather than a View. Three nullable
 * variables (resource, retryCallback, member) live in protected fields whose setters are abstract,
 * while the getters return the stored value as is. Every inflate and bind overload goes through
 * DataBindingUtil with R.layout.member_buy_activity, using the default component unless one is
 * passed.
 */
package com.welnetro.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;
import com.welnetro.member.R;
import com.welnetro.member.model.Member;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MemberBuyActivityBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TextView buy;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView layoutBottom;

  @NonNull
  public final CardView layoutCard;

  /**
   * Nested binding for the included network error layout, not a View. The included views and its
   * variables are reached through it.
   */
  @NonNull
  public final LayoutNetworkErrorBindingBinding layoutError;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View layoutInit;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final RecyclerView levelList;

  @NonNull
  public final ImageView memberBg;

  @NonNull
  public final TextView name;

  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView textApplyFor;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the value last handed to setResource. It is null until one is set.
   */
  @Bindable
  protected Resource mResource;

  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected Member mMember;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for change
   * notifications. The view arguments are stored exactly as given, so callers must pass them
   * already resolved from the inflated layout.
   */
  protected MemberBuyActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView buy, ImageView icon, CardView layoutBottom,
      CardView layoutCard, LayoutNetworkErrorBindingBinding layoutError, View layoutInit,
      TabLayout layoutTab, RecyclerView levelList, ImageView memberBg, TextView name,
      CircleImageView photo, TextView price, TextView textApplyFor, Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.icon = icon;
    this.layoutBottom = layoutBottom;
    this.layoutCard = layoutCard;
    this.layoutError = layoutError;
    // Registers this binding as the container of layoutError, so rebind requests from the included
    // layout go through this binding instead of being scheduled on their own.
    setContainedBinding(this.layoutError);
    this.layoutInit = layoutInit;
    this.layoutTab = layoutTab;
    this.levelList = levelList;
    this.memberBg = memberBg;
    this.name = name;
    this.photo = photo;
    this.price = price;
    this.textApplyFor = textApplyFor;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the value in mResource, mark their own dirty state and request a rebind.
   */
  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  public abstract void setMember(@Nullable Member member);

  @Nullable
  public Member getMember() {
    return mMember;
  }

  @NonNull
  public static MemberBuyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberBuyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (MemberBuyActivityBinding)DataBindingUtil.<MemberBuyActivityBinding>inflate(inflater, R.layout.member_buy_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MemberBuyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the overload below does with its null root
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberBuyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (MemberBuyActivityBinding)DataBindingUtil.<MemberBuyActivityBinding>inflate(inflater, R.layout.member_buy_activity, null, false, component);
  }

  /**
   * The view must be the root of a member_buy_activity layout for the cast to this type to hold.
   */
  public static MemberBuyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemberBuyActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (MemberBuyActivityBinding)bind(component, view, R.layout.member_buy_activity);
  }
}
