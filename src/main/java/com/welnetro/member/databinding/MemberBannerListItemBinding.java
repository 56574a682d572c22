/*
 * Holds the banner view of the member_banner_list_item layout and creates that binding, either by
 * inflating the layout or by wrapping a view already inflated from it. Each overload without a
 * component fills in the default component and delegates to the fuller overload.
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
 * Binding for member_banner_list_item: several privilege banners in one Banner view.
 */
public abstract class MemberBannerListItemBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  /**
   * The banner arrives already found by the implementing class; _localFieldCount is how many
   * observed fields that class tracks.
   */
  protected MemberBannerListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static MemberBannerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberBannerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MemberBannerListItemBinding>inflate(inflater, R.layout.member_banner_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MemberBannerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the item's root gets no parent-based layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static MemberBannerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MemberBannerListItemBinding>inflate(inflater, R.layout.member_banner_list_item, null, false, component);
  }

  /**
   * The view must be the root of a member_banner_list_item layout.
   */
  public static MemberBannerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemberBannerListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MemberBannerListItemBinding)bind(component, view, R.layout.member_banner_list_item);
  }
}
