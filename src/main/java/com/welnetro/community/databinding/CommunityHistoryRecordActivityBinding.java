/*
 * Declares the typed view holder for the community_history_record_activity layout: eight public
 * final view fields plus static inflate and bind entry points. It declares no bindable variable,
 * so any content in these views is set by callers through the fields, not by binding expressions.
 */
package com.welnetro.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.R;

@SuppressWarnings("unchecked")
public abstract class CommunityHistoryRecordActivityBinding extends ViewDataBinding {
  @NonNull
  public final View communityView7;

  @NonNull
  public final AppCompatTextView guessResult;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatTextView qiCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView result;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView totalIncome;

  /**
   * Takes the views in the order the subclass passes them. qiCount, result, guessResult and
   * totalIncome share a type, so swapping them would compile yet wire the wrong view.
   */
  protected CommunityHistoryRecordActivityBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, View communityView7, AppCompatTextView guessResult,
      Guideline guideLine, AppCompatTextView qiCount, RecyclerView recyclerView,
      AppCompatTextView result, Toolbar toolBar, AppCompatTextView totalIncome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityView7 = communityView7;
    this.guessResult = guessResult;
    this.guideLine = guideLine;
    this.qiCount = qiCount;
    this.recyclerView = recyclerView;
    this.result = result;
    this.toolBar = toolBar;
    this.totalIncome = totalIncome;
  }

  @NonNull
  public static CommunityHistoryRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityHistoryRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot follows LayoutInflater: with false, root only supplies layout params for the
    // top view.
    return (CommunityHistoryRecordActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.community_history_record_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityHistoryRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityHistoryRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching; the caller places the returned root itself.
    return (CommunityHistoryRecordActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.community_history_record_activity, null, false, component);
  }

  public static CommunityHistoryRecordActivityBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommunityHistoryRecordActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of this layout for the cast to this type to hold.
    return (CommunityHistoryRecordActivityBinding)bind(component, view, R.layout.community_history_record_activity);
  }
}
