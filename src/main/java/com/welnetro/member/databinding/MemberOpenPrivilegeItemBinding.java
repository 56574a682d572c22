/*
 * Gives a typed handle on the member_open_privilege_item layout, holding one Privilege as its
 * bindable item. No view in the layout is reached by id, so the class has no view fields. Callers
 * set the privilege through the subclass's setItem, read it back with getItem, and create
 * instances with the static inflate and bind factories.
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
 * Binding for member_open_privilege_item: the icon and name of one privilege.
 */
public abstract class MemberOpenPrivilegeItemBinding extends ViewDataBinding {
  /**
   * Null until setItem is first called.
   */
  @Bindable
  protected com.welnetro.member.model.Privilege mItem;

  /**
   * Takes no view arguments, because no view in this layout is reached by id.
   */
  protected MemberOpenPrivilegeItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.welnetro.member.model.Privilege item);

  @Nullable
  public com.welnetro.member.model.Privilege getItem() {
    return mItem;
  }

  @NonNull
  public static MemberOpenPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates member_open_privilege_item under the given parent using the given component.
   */
  @NonNull
  public static MemberOpenPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MemberOpenPrivilegeItemBinding>inflate(inflater, R.layout.member_open_privilege_item, root, attachToRoot, component);
  }

  @NonNull
  public static MemberOpenPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root is returned unattached.
   */
  @NonNull
  public static MemberOpenPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MemberOpenPrivilegeItemBinding>inflate(inflater, R.layout.member_open_privilege_item, null, false, component);
  }

  public static MemberOpenPrivilegeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static MemberOpenPrivilegeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MemberOpenPrivilegeItemBinding)bind(component, view, R.layout.member_open_privilege_item);
  }
}
