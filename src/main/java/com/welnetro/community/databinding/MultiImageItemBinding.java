/*
 * Abstract binding for the multi_image_item layout: one image view and a bindable Image item.
 * Static inflate and bind overloads create instances through DataBindingUtil, using the default
 * DataBindingComponent when the caller gives none. A concrete subclass resolves the view and
 * implements setItem; getItem returns whatever that setter last stored.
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
 * Abstract base for multi_image_item.
 */
@SuppressWarnings("unused")
public abstract class MultiImageItemBinding extends ViewDataBinding {
  /**
   * The subclass passes the already-found image view; the local field count goes straight to
   * ViewDataBinding.
   */
  protected MultiImageItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public final android.widget.ImageView image;

  /**
   * Bindable so that notifyPropertyChanged for BR.item reaches listeners after the setter runs.
   */
  @Bindable
  protected com.welnetro.core.model.Image mItem;

  /**
   * Implementations store the image and schedule a rebind; null is allowed.
   */
  public abstract void setItem(@Nullable com.welnetro.core.model.Image item);

  @Nullable
  public com.welnetro.core.model.Image getItem() {
    return mItem;
  }

  @NonNull
  public static MultiImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so this overload follows the same inflation path as the explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultiImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return DataBindingUtil.<MultiImageItemBinding>inflate(inflater, R.layout.multi_image_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MultiImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultiImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent the returned root view stays detached until the caller adds it.
    return DataBindingUtil.<MultiImageItemBinding>inflate(inflater, R.layout.multi_image_item, null, false, bindingComponent);
  }

  public static MultiImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MultiImageItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that already exists; the cast expects it to come from multi_image_item.
    return (MultiImageItemBinding)bind(bindingComponent, view, R.layout.multi_image_item);
  }
}
