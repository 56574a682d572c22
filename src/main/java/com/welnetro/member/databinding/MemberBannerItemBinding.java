/*
 * Gives typed access to the single image of the banner item layout and to one bindable Banner
 * model, item, whose setter the subclass supplies. Instances come from the inflate overloads,
 * which create the view tree, or from bind on an existing root. Overloads without a component use
 * DataBindingUtil's default one. The image field is fixed at construction.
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
 * Binding for member_banner_item: one privilege banner image.
 */
public abstract class MemberBannerItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from slot 1 of the mapped views.
   */
  @NonNull
  public final android.widget.ImageView image;

  /**
   * Last Banner passed to setItem, or null until setItem is called.
   */
  @Bindable
  protected com.welnetro.member.model.Banner mItem;

  /**
   * Takes the view the subclass has found. _localFieldCount is the number of observable fields
   * tracked, and the Impl passes zero.
   */
  protected MemberBannerItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setItem(@Nullable com.welnetro.member.model.Banner item);

  @Nullable
  public com.welnetro.member.model.Banner getItem() {
    return mItem;
  }

  @NonNull
  public static MemberBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MemberBannerItemBinding>inflate(inflater, R.layout.member_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static MemberBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root stays detached until the caller adds it.
    return DataBindingUtil.<MemberBannerItemBinding>inflate(inflater, R.layout.member_banner_item, null, false, component);
  }

  public static MemberBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemberBannerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on view being the root of a member_banner_item layout.
    return (MemberBannerItemBinding)bind(component, view, R.layout.member_banner_item);
  }
}
