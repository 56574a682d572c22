/*
 * Declares the views and variables of the member_category_item layout, plus inflate and bind
 * factories that resolve R.layout.member_category_item through DataBindingUtil. Five views are
 * exposed as final fields. Two nullable variables, a selected id and a Member.Category item, sit
 * in protected fields with abstract setters and getters that return the stored value.
 */
package com.welnetro.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnetro.member.R;
import com.welnetro.member.model.Member;

public abstract class MemberCategoryItemBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView price;

  /**
   * Holds the last selected id passed in, or null if none was ever set.
   */
  @Bindable
  protected String mSelectedId;

  /**
   * The category shown by this item, or null before one is set.
   */
  @Bindable
  protected Member.Category mItem;

  /**
   * The view arguments are stored exactly as given, so they must already be resolved from the
   * inflated layout.
   */
  protected MemberCategoryItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutRoot, TextView name, TextView originalPrice,
      ImageView photo, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.name = name;
    this.originalPrice = originalPrice;
    this.photo = photo;
    this.price = price;
  }

  public abstract void setSelectedId(@Nullable String selectedId);

  @Nullable
  public String getSelectedId() {
    return mSelectedId;
  }

  public abstract void setItem(@Nullable Member.Category item);

  @Nullable
  public Member.Category getItem() {
    return mItem;
  }

  @NonNull
  public static MemberCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (MemberCategoryItemBinding)DataBindingUtil.<MemberCategoryItemBinding>inflate(inflater, R.layout.member_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static MemberCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so layout params a parent would supply are
    // not applied to the root.
    return (MemberCategoryItemBinding)DataBindingUtil.<MemberCategoryItemBinding>inflate(inflater, R.layout.member_category_item, null, false, component);
  }

  /**
   * The view must be the root of a member_category_item layout.
   */
  public static MemberCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemberCategoryItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (MemberCategoryItemBinding)bind(component, view, R.layout.member_category_item);
  }
}
