/*
 * Gives screen code a typed handle on the member_now_open layout: five views as final fields, a
 * user and a checked flag as bindable state, and static factories that inflate the layout or
 * attach to a view already inflated from it. Values go in through the abstract setters, whose
 * subclass stores them and schedules the views to be refreshed. The getters only read back the
 * last stored value.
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
 * Binding for member_now_open: the user, the price categories, the agreement check and the open button.
 */
public abstract class MemberNowOpenBinding extends ViewDataBinding {
  /**
   * Filled once in the constructor from the views found in the inflated layout, so each field
   * points at the same view for the life of the binding.
   */
  @NonNull
  public final android.widget.ImageView checkbox;

  @NonNull
  public final android.widget.Button openNow;

  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView serviceAgreement;

  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;

  /**
   * Written only through setUser, which accepts null, so getUser can return null both before and
   * after the first call.
   */
  @Bindable
  protected com.welnetro.core.user.User mUser;

  @Bindable
  protected boolean mChecked;

  /**
   * _localFieldCount is the number of observable objects the binding watches; the subclass in this
   * package passes zero.
   */
  protected MemberNowOpenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView checkbox, android.widget.Button openNow, android.support.v7.widget.RecyclerView recyclerView, android.widget.TextView serviceAgreement, android.support.v7.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.openNow = openNow;
    this.recyclerView = recyclerView;
    this.serviceAgreement = serviceAgreement;
    this.toolbar = toolbar;
  }

  public abstract void setUser(@Nullable com.welnetro.core.user.User user);

  @Nullable
  public com.welnetro.core.user.User getUser() {
    return mUser;
  }

  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }

  /**
   * Fills in the default binding component. With attachToRoot false, the root only supplies layout
   * parameters and the caller adds the view to it.
   */
  @NonNull
  public static MemberNowOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberNowOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MemberNowOpenBinding>inflate(inflater, R.layout.member_now_open, root, attachToRoot, component);
  }

  @NonNull
  public static MemberNowOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as parent and false for attachToRoot, so the returned root view is not added to
   * any parent.
   */
  @NonNull
  public static MemberNowOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MemberNowOpenBinding>inflate(inflater, R.layout.member_now_open, null, false, component);
  }

  public static MemberNowOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from member_now_open instead of inflating a new one.
   */
  public static MemberNowOpenBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MemberNowOpenBinding)bind(component, view, R.layout.member_now_open);
  }
}
