/*
 * Binding for the community_income_detail_item layout: it exposes the period and money TextViews
 * and an inner RecyclerView, and stores the PeriodItem that subclasses bind through setItem. The
 * constructor just keeps the views it is given. Each inflate overload inflates this layout with
 * DataBindingUtil; the ones without a component fall back to the default component, and those
 * without a parent inflate detached. bind() returns the binding of a view already inflated from
 * this layout, cast to this type.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.R;

/**
 * Abstract base for community_income_detail_item.
 */
@SuppressWarnings("unused")
public abstract class CommunityIncomeDetailItemBinding extends ViewDataBinding {
  protected CommunityIncomeDetailItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView communityPeriod,
      android.widget.TextView communityYydMoney,
      android.support.v7.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityPeriod = communityPeriod;
    this.communityYydMoney = communityYydMoney;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public final android.widget.TextView communityPeriod;

  @NonNull
  public final android.widget.TextView communityYydMoney;

  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  @Bindable
  protected com.welnetro.community.model.PeriodItem mItem;

  public abstract void setItem(@Nullable com.welnetro.community.model.PeriodItem item);

  @Nullable
  public com.welnetro.community.model.PeriodItem getItem() {
    return mItem;
  }

  @NonNull
  public static CommunityIncomeDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityIncomeDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated root is added to root; the binding is returned either
    // way.
    return DataBindingUtil.<CommunityIncomeDetailItemBinding>inflate(inflater, R.layout.community_income_detail_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommunityIncomeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityIncomeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and not attached, so the caller places the root view.
    return DataBindingUtil.<CommunityIncomeDetailItemBinding>inflate(inflater, R.layout.community_income_detail_item, null, false, bindingComponent);
  }

  public static CommunityIncomeDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommunityIncomeDetailItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (CommunityIncomeDetailItemBinding)bind(bindingComponent, view, R.layout.community_income_detail_item);
  }
}
