/*
 * Exposes the member_open_membership_down layout as a typed object that holds one privilege level
 * as its item, with the recycler view as a final field. Code sets the level through setItem, which
 * the subclass implements to store it and schedule a refresh, and reads it back through getItem.
 * Static factories inflate the layout or bind to an existing view.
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
 * Binding for member_open_membership_down: the name and privileges of one membership level.
 */
public abstract class MemberOpenMembershipDownBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  /**
   * Null until setItem is called, and setItem can set it back to null later.
   */
  @Bindable
  protected com.welnetro.member.model.PrivilegeLevel mItem;

  /**
   * The subclass passes zero as the number of watched observable objects.
   */
  protected MemberOpenMembershipDownBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(@Nullable com.welnetro.member.model.PrivilegeLevel item);

  @Nullable
  public com.welnetro.member.model.PrivilegeLevel getItem() {
    return mItem;
  }

  @NonNull
  public static MemberOpenMembershipDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates member_open_membership_down under the given parent with the given component. The
   * three-argument form reaches this method with the default component.
   */
  @NonNull
  public static MemberOpenMembershipDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MemberOpenMembershipDownBinding>inflate(inflater, R.layout.member_open_membership_down, root, attachToRoot, component);
  }

  @NonNull
  public static MemberOpenMembershipDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static MemberOpenMembershipDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MemberOpenMembershipDownBinding>inflate(inflater, R.layout.member_open_membership_down, null, false, component);
  }

  public static MemberOpenMembershipDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static MemberOpenMembershipDownBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MemberOpenMembershipDownBinding)bind(component, view, R.layout.member_open_membership_down);
  }
}
