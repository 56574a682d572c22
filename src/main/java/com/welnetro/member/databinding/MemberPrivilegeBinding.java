/*
 * Typed handle for the member_privilege layout: it exposes the layout's single RecyclerView and
 * the static factories that create the binding. The overloads without a DataBindingComponent
 * forward to their twins with DataBindingUtil's default component, so only three methods name the
 * layout id and call into DataBindingUtil.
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
 * Binding for member_privilege: the privilege grid of the member centre.
 */
public abstract class MemberPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  /**
   * The concrete subclass calls this once it has located the views. _localFieldCount is the number
   * of observable fields the subclass watches, and MemberPrivilegeBindingImpl passes zero.
   */
  protected MemberPrivilegeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MemberPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return DataBindingUtil.<MemberPrivilegeBinding>inflate(inflater, R.layout.member_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static MemberPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent is given, so the layout's own root params are dropped and the view comes back
    // detached.
    return DataBindingUtil.<MemberPrivilegeBinding>inflate(inflater, R.layout.member_privilege, null, false, component);
  }

  public static MemberPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemberPrivilegeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (MemberPrivilegeBinding)bind(component, view, R.layout.member_privilege);
  }
}
