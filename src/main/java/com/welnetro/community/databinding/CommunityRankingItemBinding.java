/*
 * Binds the community_ranking_item layout: it holds typed references to the layout's views and a
 * bindable RankingItem, and leaves setItem to a subclass that decides how the item's values reach
 * those views. Instances come from the static inflate and bind factories, which pass the layout
 * resource id to DataBindingUtil, so the data binding library picks the concrete class instead of
 * a caller constructing it. The view fields are final and set once in the constructor, so they are
 * only read after inflation or binding has finished.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.model.RankingItem;
import com.welnetro.core.view.AdaptiveSizeTextView;

public abstract class CommunityRankingItemBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.AppCompatTextView communityAppcompattextview23;

  @NonNull
  public final android.support.v7.widget.AppCompatTextView communityJoinCount;

  @NonNull
  public final com.welnetro.core.view.AdaptiveSizeTextView communityMoney;

  @NonNull
  public final android.support.v7.widget.AppCompatTextView communityRow;

  @NonNull
  public final android.support.v7.widget.AppCompatTextView communitySuccess;

  @NonNull
  public final View communityView6;

  @NonNull
  public final android.support.v7.widget.AppCompatTextView communityYyd;

  @NonNull
  public final android.support.constraint.Guideline guideLine;

  @NonNull
  public final android.support.v7.widget.AppCompatTextView income;

  @NonNull
  public final android.support.v7.widget.AppCompatTextView prophesy;

  @NonNull
  public final android.support.v7.widget.AppCompatTextView ranking;

  @NonNull
  public final android.support.v7.widget.AppCompatImageView rankingImage;

  @NonNull
  public final android.support.v7.widget.AppCompatTextView success;

  @NonNull
  public final android.support.v7.widget.AppCompatTextView userName;

  /**
   * Holds the last RankingItem given to setItem; getItem returns it unchanged, so it is null until
   * an item is set or after null is set.
   */
  @Bindable
  protected RankingItem mItem;

  /**
   * Only stores the views handed in by the subclass; most parameters share the AppCompatTextView
   * type, so swapped arguments would still compile but would bind text to the wrong view.
   */
  protected CommunityRankingItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView communityAppcompattextview23,
      AppCompatTextView communityJoinCount, AdaptiveSizeTextView communityMoney,
      AppCompatTextView communityRow, AppCompatTextView communitySuccess, View communityView6,
      AppCompatTextView communityYyd, Guideline guideLine, AppCompatTextView income,
      AppCompatTextView prophesy, AppCompatTextView ranking, AppCompatImageView rankingImage,
      AppCompatTextView success, AppCompatTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityAppcompattextview23 = communityAppcompattextview23;
    this.communityJoinCount = communityJoinCount;
    this.communityMoney = communityMoney;
    this.communityRow = communityRow;
    this.communitySuccess = communitySuccess;
    this.communityView6 = communityView6;
    this.communityYyd = communityYyd;
    this.guideLine = guideLine;
    this.income = income;
    this.prophesy = prophesy;
    this.ranking = ranking;
    this.rankingImage = rankingImage;
    this.success = success;
    this.userName = userName;
  }

  /**
   * Implementations must store the item in mItem and schedule a rebind; null is accepted and
   * clears the displayed values.
   */
  public abstract void setItem(@Nullable RankingItem item);

  @Nullable
  public RankingItem getItem() {
    return mItem;
  }

  @NonNull
  public static CommunityRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component supplies whatever DataBindingComponent is registered globally with
    // DataBindingUtil, and with it the binding adapters used during executeBindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The root supplies layout params for the inflated view and, when attachToRoot is true, also
    // becomes its parent.
    return DataBindingUtil.<CommunityRankingItemBinding>inflate(inflater, R.layout.community_ranking_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommunityRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null root with attachToRoot false gives a detached view with no parent layout params,
    // ready to be added somewhere later.
    return DataBindingUtil.<CommunityRankingItemBinding>inflate(inflater, R.layout.community_ranking_item, null, false, bindingComponent);
  }

  public static CommunityRankingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommunityRankingItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that was already inflated; the view must come from community_ranking_item for
    // the cast to the matching binding to succeed.
    return (CommunityRankingItemBinding)bind(bindingComponent, view, R.layout.community_ranking_item);
  }
}
