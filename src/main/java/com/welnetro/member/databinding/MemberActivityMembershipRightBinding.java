/*
 * Declares the binding for the member_activity_membership_right layout. It exposes the tab strip,
 * the open button, the toolbar and the view pager as final fields, and holds two bound variables,
 * a name and a membership flag. A subclass implements the two setters and writes the values into
 * the views. The static inflate and bind methods create an instance through DataBindingUtil, using
 * either the default DataBindingComponent or one that is passed in.
 */
package com.welnetro.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.member.R;

/**
 * Binding for member_activity_membership_right: the privilege tabs of one membership level and the open button.
 */
public abstract class MemberActivityMembershipRightBinding extends ViewDataBinding {
  @NonNull
  public final android.support.design.widget.TabLayout layoutTab;

  @NonNull
  public final android.widget.Button openNow;

  @NonNull
  public final android.support.v7.widget.Toolbar toolBar;

  @NonNull
  public final android.support.v4.view.ViewPager viewPager;

  /**
   * Returned by getName; written by setName in the subclass.
   */
  @Bindable
  protected java.lang.String mName;

  /**
   * False until setMembership is called.
   */
  @Bindable
  protected boolean mMembership;

  /**
   * _localFieldCount is the number of observable fields watched; the shown subclass passes 0.
   */
  protected MemberActivityMembershipRightBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.design.widget.TabLayout layoutTab, android.widget.Button openNow, android.support.v7.widget.Toolbar toolBar, android.support.v4.view.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTab = layoutTab;
    this.openNow = openNow;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  public abstract void setName(@Nullable java.lang.String name);

  @Nullable
  public java.lang.String getName() {
    return mName;
  }

  public abstract void setMembership(boolean membership);

  public boolean getMembership() {
    return mMembership;
  }

  @NonNull
  public static MemberActivityMembershipRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingComponent set as default on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberActivityMembershipRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MemberActivityMembershipRightBinding>inflate(inflater, R.layout.member_activity_membership_right, root, attachToRoot, component);
  }

  @NonNull
  public static MemberActivityMembershipRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberActivityMembershipRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and never attaches, so no parent's layout params are applied to the
    // root.
    return DataBindingUtil.<MemberActivityMembershipRightBinding>inflate(inflater, R.layout.member_activity_membership_right, null, false, component);
  }

  public static MemberActivityMembershipRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemberActivityMembershipRightBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a member_activity_membership_right layout, otherwise the
    // binding cannot be built for it.
    return (MemberActivityMembershipRightBinding)bind(component, view, R.layout.member_activity_membership_right);
  }
}
