/*
 * Declares the typed handle for one list row showing a Channel: nine row views as final fields and
 * a single bindable item, whose setter the subclass implements. Static inflate overloads build it
 * from the list_item layout, optionally into a parent and with a given DataBindingComponent. The
 * bind overloads wrap a view already inflated from that layout. The constructor stores views in
 * the order the subclass passes them, so that order must match its parameter list exactly.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.model.Channel;

public abstract class ListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView brief;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final CardView layoutImage;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final TextView newProduct;

  @NonNull
  public final AppCompatTextView originalPrice;

  @NonNull
  public final AppCompatTextView person;

  @NonNull
  public final AppCompatTextView price;

  /**
   * The row's data; getItem returns whatever setItem last stored, possibly null.
   */
  @Bindable
  protected Channel mItem;

  /**
   * Each view comes from the subclass's mapBindings lookup; several parameters share
   * AppCompatTextView or TextView, so a swapped argument still compiles but wires the wrong view.
   */
  protected ListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView brief, AppCompatImageView image, TextView label,
      CardView layoutImage, AppCompatTextView name, TextView newProduct,
      AppCompatTextView originalPrice, AppCompatTextView person, AppCompatTextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brief = brief;
    this.image = image;
    this.label = label;
    this.layoutImage = layoutImage;
    this.name = name;
    this.newProduct = newProduct;
    this.originalPrice = originalPrice;
    this.person = person;
    this.price = price;
  }

  public abstract void setItem(@Nullable Channel Item);

  @Nullable
  public Channel getItem() {
    return mItem;
  }

  /**
   * Overloads without a component delegate with DataBindingUtil.getDefaultComponent(), so every
   * inflate path reaches one of the two component-taking versions.
   */
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ListItemBinding)DataBindingUtil.<ListItemBinding>inflate(inflater, R.layout.list_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Builds a detached row: with no parent, no parent layout params are produced and the caller
   * must attach the view itself.
   */
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ListItemBinding)DataBindingUtil.<ListItemBinding>inflate(inflater, R.layout.list_item, null, false, bindingComponent);
  }

  public static ListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for a view already inflated from list_item, using the supplied
   * component for binding adapters.
   */
  public static ListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ListItemBinding)bind(bindingComponent, view, R.layout.list_item);
  }
}
