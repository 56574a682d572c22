/*
 * Gives typed access to the divider_item layout. Every static inflate and bind overload ends in
 * DataBindingUtil with R.layout.divider_item and casts the result to this type. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The class exposes no
 * view fields or variables, so callers use it only for its root view.
 */
package com.welnetro.component.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.component.R;

public abstract class DividerItemBinding extends ViewDataBinding {
  @NonNull
  public static DividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root supplies layout params for the inflated view even when attachToRoot is
    // false; with true the view is also added to root.
    return (DividerItemBinding) DataBindingUtil.inflate(inflater, R.layout.divider_item, root, attachToRoot, component);
  }

  @NonNull
  public static DividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the view gets no parent layout params and stays detached, so the caller must
    // add it to a container.
    return (DividerItemBinding) DataBindingUtil.inflate(inflater, R.layout.divider_item, null, false, component);
  }

  public static DividerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DividerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Builds the binding for a view that is already inflated, picking the binding class through
    // the divider_item layout id.
    return (DividerItemBinding)bind(component, view, R.layout.divider_item);
  }

  protected DividerItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
