/*
 * Exposes the single RecyclerView of the privilege page layout and the static ways to get a
 * binding for it. The inflate overloads create the view tree, and the bind overloads attach to a
 * root that is already inflated. No bindable variables are declared, so the recyclerView field is
 * the whole interface. Overloads without a component take DataBindingUtil's default one.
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
 * Binding for member_fragment_membership_right: the list of one privilege page.
 */
public abstract class MemberFragmentMembershipRightBinding extends ViewDataBinding {
  /**
   * Set once from slot 1 of the mapped views and never reassigned.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  /**
   * Stores the view the subclass has located. _localFieldCount is zero in the Impl.
   */
  protected MemberFragmentMembershipRightBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MemberFragmentMembershipRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberFragmentMembershipRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MemberFragmentMembershipRightBinding>inflate(inflater, R.layout.member_fragment_membership_right, root, attachToRoot, component);
  }

  @NonNull
  public static MemberFragmentMembershipRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberFragmentMembershipRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Passes no parent, so the caller must attach the returned root.
    return DataBindingUtil.<MemberFragmentMembershipRightBinding>inflate(inflater, R.layout.member_fragment_membership_right, null, false, component);
  }

  public static MemberFragmentMembershipRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemberFragmentMembershipRightBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of member_fragment_membership_right.
    return (MemberFragmentMembershipRightBinding)bind(component, view, R.layout.member_fragment_membership_right);
  }
}
