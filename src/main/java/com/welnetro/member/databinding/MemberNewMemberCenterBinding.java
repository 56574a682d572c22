/*
 * Gives typed access to the member centre's toolbar and RecyclerView and the static ways to obtain
 * a binding. The inflate overloads create the layout, and the bind overloads reuse a root that is
 * already inflated. Overloads without a component use DataBindingUtil's default one. With no
 * bindable variables, the two view fields are its whole interface, and both are fixed at
 * construction.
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
 * Binding for member_new_member_center: the member centre list under its toolbar.
 */
public abstract class MemberNewMemberCenterBinding extends ViewDataBinding {
  /**
   * Taken from slot 2 of the mapped views.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  /**
   * Taken from slot 1, ahead of recyclerView in the mapping order.
   */
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;

  /**
   * Parameters follow field order, recyclerView then toolbar, so the Impl passes them in the
   * reverse of slot order.
   */
  protected MemberNewMemberCenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView recyclerView, android.support.v7.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MemberNewMemberCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether root receives the new
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberNewMemberCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MemberNewMemberCenterBinding>inflate(inflater, R.layout.member_new_member_center, root, attachToRoot, component);
  }

  @NonNull
  public static MemberNewMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberNewMemberCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root stays detached until the caller adds it.
    return DataBindingUtil.<MemberNewMemberCenterBinding>inflate(inflater, R.layout.member_new_member_center, null, false, component);
  }

  public static MemberNewMemberCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemberNewMemberCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for the root of a member_new_member_center layout.
    return (MemberNewMemberCenterBinding)bind(component, view, R.layout.member_new_member_center);
  }
}
