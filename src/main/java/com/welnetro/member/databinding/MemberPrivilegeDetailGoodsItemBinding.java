/*
 * Declares the views and the one variable bound for a goods row in the privilege detail layout: an
 * exchange button, an image, name and price texts, and a Goods item. setItem is abstract and is
 * implemented by MemberPrivilegeDetailGoodsItemBindingImpl, and getItem returns the last stored
 * value. The static inflate and bind helpers go through DataBindingUtil with
 * member_privilege_detail_goods_item, using the default DataBindingComponent when none is given.
 */
package com.welnetro.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.core.model.Goods;
import com.welnetro.member.R;

public abstract class MemberPrivilegeDetailGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton exchange;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView price;

  @Bindable
  protected Goods mItem;

  /**
   * _localFieldCount is the number of observed fields the subclass watches. The goods Impl passes
   * 0.
   */
  protected MemberPrivilegeDetailGoodsItemBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, AppCompatButton exchange, AppCompatImageView image,
      AppCompatTextView name, AppCompatTextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchange = exchange;
    this.image = image;
    this.name = name;
    this.price = price;
  }

  public abstract void setItem(@Nullable Goods item);

  @Nullable
  public Goods getItem() {
    return mItem;
  }

  @NonNull
  public static MemberPrivilegeDetailGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberPrivilegeDetailGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MemberPrivilegeDetailGoodsItemBinding>inflate(inflater, R.layout.member_privilege_detail_goods_item, root, attachToRoot, component);
  }

  @NonNull
  public static MemberPrivilegeDetailGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberPrivilegeDetailGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, no parent layout params are applied and the view is not attached.
    return DataBindingUtil.<MemberPrivilegeDetailGoodsItemBinding>inflate(inflater, R.layout.member_privilege_detail_goods_item, null, false, component);
  }

  public static MemberPrivilegeDetailGoodsItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemberPrivilegeDetailGoodsItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (MemberPrivilegeDetailGoodsItemBinding)bind(component, view, R.layout.member_privilege_detail_goods_item);
  }
}
