/*
 * Binding for the community_income_item layout: it exposes the date and money TextViews and the
 * result ImageView, and stores the IncomeItem that subclasses bind through setItem. The
 * constructor keeps only the views it is given. The inflate overloads inflate this layout with
 * DataBindingUtil, falling back to the default component when none is passed and inflating
 * detached when no parent is passed; bind() returns the binding of a view already inflated from
 * this layout.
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
 * Abstract base for community_income_item.
 */
@SuppressWarnings("unused")
public abstract class CommunityIncomeItemBinding extends ViewDataBinding {
  protected CommunityIncomeItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView communityDate,
      android.widget.ImageView result,
      android.widget.TextView communityMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityDate = communityDate;
    this.result = result;
    this.communityMoney = communityMoney;
  }

  @NonNull
  public final android.widget.TextView communityDate;

  @NonNull
  public final android.widget.ImageView result;

  @NonNull
  public final android.widget.TextView communityMoney;

  @Bindable
  protected com.welnetro.community.model.IncomeItem mItem;

  public abstract void setItem(@Nullable com.welnetro.community.model.IncomeItem item);

  @Nullable
  public com.welnetro.community.model.IncomeItem getItem() {
    return mItem;
  }

  @NonNull
  public static CommunityIncomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityIncomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CommunityIncomeItemBinding>inflate(inflater, R.layout.community_income_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommunityIncomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityIncomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent and not attached, so layout params from a parent are not applied.
    return DataBindingUtil.<CommunityIncomeItemBinding>inflate(inflater, R.layout.community_income_item, null, false, bindingComponent);
  }

  public static CommunityIncomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommunityIncomeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Casts the binding for this view and layout id to this type.
    return (CommunityIncomeItemBinding)bind(bindingComponent, view, R.layout.community_income_item);
  }
}
