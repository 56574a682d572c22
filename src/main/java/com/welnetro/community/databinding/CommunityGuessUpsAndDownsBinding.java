/*
 * Declares the typed view holder for the community_guess_ups_and_downs layout. It has one public
 * final field per view with an id, plus the GuessUpsDowns item the layout displays. Every inflate
 * and bind method passes that same layout id to DataBindingUtil or to the base bind, then casts
 * the result to this type. CommunityGuessUpsAndDownsBindingImpl fills the fields from the mapped
 * view array and implements setItem. Callers inflate the layout or bind an existing view, then
 * call setItem and let the binding push the item's values into the views.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welnetro.community.R;
import com.welnetro.core.model.GuessUpsDowns;

/**
 * Each view field is assigned once in the constructor and never reassigned, so a caller may hold
 * any of them for the binding's lifetime; only the item changes, through setItem.
 */
@SuppressWarnings("unchecked")
public abstract class CommunityGuessUpsAndDownsBinding extends ViewDataBinding {
  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView3;

  @NonNull
  public final ConstraintLayout communityConstraintlayout;

  @NonNull
  public final ConstraintLayout communityConstraintlayout2;

  @NonNull
  public final TextView communityTextview;

  @NonNull
  public final TextView communityTextview10;

  @NonNull
  public final TextView communityTextview11;

  @NonNull
  public final TextView communityTextview12;

  @NonNull
  public final TextView communityTextview13;

  @NonNull
  public final TextView communityTextview14;

  @NonNull
  public final TextView communityTextview15;

  @NonNull
  public final TextView communityTextview16;

  @NonNull
  public final TextView communityTextview17;

  @NonNull
  public final TextView communityTextview18;

  @NonNull
  public final TextView communityTextview19;

  @NonNull
  public final TextView communityTextview2;

  @NonNull
  public final TextView communityTextview20;

  @NonNull
  public final TextView communityTextview21;

  @NonNull
  public final TextView communityTextview22;

  @NonNull
  public final TextView communityTextview3;

  @NonNull
  public final TextView communityTextview4;

  @NonNull
  public final TextView communityTextview5;

  @NonNull
  public final TextView communityTextview6;

  @NonNull
  public final TextView communityTextview7;

  @NonNull
  public final TextView communityTextview8;

  @NonNull
  public final TextView communityTextview9;

  /**
   * The subclass passes showGuessLayout to showHide for this view, so it gets true only when
   * my.allow is true and my.joined is false.
   */
  @NonNull
  public final ConstraintLayout guessLayout;

  @NonNull
  public final FrameLayout jinDuTiao;

  /**
   * The subclass sets its text from item.my.result and passes my.joined to showHide for it.
   */
  @NonNull
  public final TextView result;

  @NonNull
  public final TextView seeDetail;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final TextView textCi1;

  @NonNull
  public final TextView victory;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @Bindable
  protected GuessUpsDowns mItem;

  /**
   * Takes every view already cast by the subclass, in the exact order the subclass passes them.
   * Many parameters share the TextView type, so swapping two would still compile but wire the
   * wrong view to a field. _localFieldCount tells the base class how many observable fields to
   * track.
   */
  protected CommunityGuessUpsAndDownsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView TextView1, TextView TextView3,
      ConstraintLayout communityConstraintlayout, ConstraintLayout communityConstraintlayout2,
      TextView communityTextview, TextView communityTextview10, TextView communityTextview11,
      TextView communityTextview12, TextView communityTextview13, TextView communityTextview14,
      TextView communityTextview15, TextView communityTextview16, TextView communityTextview17,
      TextView communityTextview18, TextView communityTextview19, TextView communityTextview2,
      TextView communityTextview20, TextView communityTextview21, TextView communityTextview22,
      TextView communityTextview3, TextView communityTextview4, TextView communityTextview5,
      TextView communityTextview6, TextView communityTextview7, TextView communityTextview8,
      TextView communityTextview9, ConstraintLayout guessLayout, FrameLayout jinDuTiao,
      TextView result, TextView seeDetail, AppCompatImageView share, TextView textCi1,
      TextView victory, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TextView1 = TextView1;
    this.TextView3 = TextView3;
    this.communityConstraintlayout = communityConstraintlayout;
    this.communityConstraintlayout2 = communityConstraintlayout2;
    this.communityTextview = communityTextview;
    this.communityTextview10 = communityTextview10;
    this.communityTextview11 = communityTextview11;
    this.communityTextview12 = communityTextview12;
    this.communityTextview13 = communityTextview13;
    this.communityTextview14 = communityTextview14;
    this.communityTextview15 = communityTextview15;
    this.communityTextview16 = communityTextview16;
    this.communityTextview17 = communityTextview17;
    this.communityTextview18 = communityTextview18;
    this.communityTextview19 = communityTextview19;
    this.communityTextview2 = communityTextview2;
    this.communityTextview20 = communityTextview20;
    this.communityTextview21 = communityTextview21;
    this.communityTextview22 = communityTextview22;
    this.communityTextview3 = communityTextview3;
    this.communityTextview4 = communityTextview4;
    this.communityTextview5 = communityTextview5;
    this.communityTextview6 = communityTextview6;
    this.communityTextview7 = communityTextview7;
    this.communityTextview8 = communityTextview8;
    this.communityTextview9 = communityTextview9;
    this.guessLayout = guessLayout;
    this.jinDuTiao = jinDuTiao;
    this.result = result;
    this.seeDetail = seeDetail;
    this.share = share;
    this.textCi1 = textCi1;
    this.victory = victory;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * The subclass stores the item and schedules a rebind; null is accepted and shows the empty-item
   * state, with counts as "0" and the prediction views given true.
   */
  public abstract void setItem(@Nullable GuessUpsDowns item);

  @Nullable
  public GuessUpsDowns getItem() {
    return mItem;
  }

  @NonNull
  public static CommunityGuessUpsAndDownsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityGuessUpsAndDownsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot follows LayoutInflater: with false, root only supplies layout params for the
    // top view, and the caller must add the returned root itself.
    return (CommunityGuessUpsAndDownsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.community_guess_ups_and_downs, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityGuessUpsAndDownsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityGuessUpsAndDownsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the top view gets no parent layout params
    // and the caller places it in a hierarchy.
    return (CommunityGuessUpsAndDownsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.community_guess_ups_and_downs, null, false, component);
  }

  public static CommunityGuessUpsAndDownsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommunityGuessUpsAndDownsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Delegates to the base bind for this layout id; the view must be the root of an inflated
    // community_guess_ups_and_downs layout for the cast to this type to hold.
    return (CommunityGuessUpsAndDownsBinding)bind(component, view, R.layout.community_guess_ups_and_downs);
  }
}
