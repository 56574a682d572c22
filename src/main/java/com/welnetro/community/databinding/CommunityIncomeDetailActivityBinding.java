/*
 * Binding for the community_income_detail_activity layout: it exposes the toolbar, the income
 * TextView and the RecyclerView, and stores the String total that subclasses show through
 * setTotal. The constructor only stores the views handed to it and passes the rest to
 * ViewDataBinding. The inflate overloads inflate the layout with DataBindingUtil, and those
 * without a DataBindingComponent use the default one; bind() returns the binding for a view
 * already inflated from this layout.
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
 * Abstract base for community_income_detail_activity.
 */
@SuppressWarnings("unused")
public abstract class CommunityIncomeDetailActivityBinding extends ViewDataBinding {
  protected CommunityIncomeDetailActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.Toolbar toolBar,
      android.widget.TextView communityIncome,
      android.support.v7.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.communityIncome = communityIncome;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public final android.support.v7.widget.Toolbar toolBar;

  @NonNull
  public final android.widget.TextView communityIncome;

  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  @Bindable
  protected java.lang.String mTotal;

  public abstract void setTotal(@Nullable java.lang.String total);

  @Nullable
  public java.lang.String getTotal() {
    return mTotal;
  }

  @NonNull
  public static CommunityIncomeDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityIncomeDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CommunityIncomeDetailActivityBinding>inflate(inflater, R.layout.community_income_detail_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommunityIncomeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityIncomeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent and not attached, so the caller adds the root view itself.
    return DataBindingUtil.<CommunityIncomeDetailActivityBinding>inflate(inflater, R.layout.community_income_detail_activity, null, false, bindingComponent);
  }

  public static CommunityIncomeDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommunityIncomeDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Casts the binding returned for this view and layout id to this type.
    return (CommunityIncomeDetailActivityBinding)bind(bindingComponent, view, R.layout.community_income_detail_activity);
  }
}
