/*
 * Declares the typed handle for a second Channel row layout, list_item_new, which has six views
 * and no label, price or original-price views. Apart from the layout id and the view set, it
 * follows the same pattern as ListItemBinding. It has a single bindable item with an abstract
 * setter, and the constructor stores the view references once. Static inflate and bind overloads
 * fall back to DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class ListItemNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView brief;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView layoutImage;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final TextView newProduct;

  @NonNull
  public final AppCompatTextView person;

  /**
   * Set only through the subclass's setItem; getItem returns it as stored, null included.
   */
  @Bindable
  protected Channel mItem;

  /**
   * The subclass passes views in parameter order; brief, name and person share AppCompatTextView,
   * so swapping two of them compiles but wires the wrong view.
   */
  protected ListItemNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView brief, AppCompatImageView image, CardView layoutImage,
      AppCompatTextView name, TextView newProduct, AppCompatTextView person) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brief = brief;
    this.image = image;
    this.layoutImage = layoutImage;
    this.name = name;
    this.newProduct = newProduct;
    this.person = person;
  }

  public abstract void setItem(@Nullable Channel Item);

  @Nullable
  public Channel getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates list_item_new into root; pass attachToRoot false when a RecyclerView adapter will add
   * the row itself.
   */
  @NonNull
  public static ListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ListItemNewBinding)DataBindingUtil.<ListItemNewBinding>inflate(inflater, R.layout.list_item_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds a detached row with no parent, so no parent layout params are produced and the caller
   * attaches the view.
   */
  @NonNull
  public static ListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ListItemNewBinding)DataBindingUtil.<ListItemNewBinding>inflate(inflater, R.layout.list_item_new, null, false, bindingComponent);
  }

  public static ListItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from list_item_new, using the given component for binding
   * adapters.
   */
  public static ListItemNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ListItemNewBinding)bind(bindingComponent, view, R.layout.list_item_new);
  }
}
