/*
 * Abstract binding for the selected_image_item layout: an image view, a remove view and a bindable
 * Uri item. Static inflate and bind overloads go through DataBindingUtil, substituting the default
 * DataBindingComponent when none is given. A concrete subclass resolves both views and implements
 * setItem, whose stored value getItem returns.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.R;

/**
 * Abstract base for selected_image_item.
 */
@SuppressWarnings("unused")
public abstract class SelectedImageItemBinding extends ViewDataBinding {
  /**
   * Both views arrive already resolved by the subclass; the local field count is forwarded to
   * ViewDataBinding.
   */
  protected SelectedImageItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView image,
      android.widget.ImageView remove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.remove = remove;
  }

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.ImageView remove;

  /**
   * Bindable so that notifyPropertyChanged for BR.item reaches listeners after the setter runs.
   */
  @Bindable
  protected android.net.Uri mItem;

  /**
   * Implementations keep the Uri and schedule a rebind; null is permitted.
   */
  public abstract void setItem(@Nullable android.net.Uri item);

  @Nullable
  public android.net.Uri getItem() {
    return mItem;
  }

  @NonNull
  public static SelectedImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so this overload follows the same inflation path as the
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectedImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the view is added to root; with false root only lends layout
    // parameters.
    return DataBindingUtil.<SelectedImageItemBinding>inflate(inflater, R.layout.selected_image_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SelectedImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectedImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller has to attach the returned root.
    return DataBindingUtil.<SelectedImageItemBinding>inflate(inflater, R.layout.selected_image_item, null, false, bindingComponent);
  }

  public static SelectedImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SelectedImageItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view; the cast expects the view to come from selected_image_item.
    return (SelectedImageItemBinding)bind(bindingComponent, view, R.layout.selected_image_item);
  }
}
