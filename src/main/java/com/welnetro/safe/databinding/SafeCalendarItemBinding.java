/*
 * Declares the view holder for the safe_calendar_item layout, exposing its name and value text
 * views and the Gene item they show. Instances come from the static inflate and bind methods
 * through DataBindingUtil. setItem is abstract, left to the concrete binding that writes the Gene
 * into the two views.
 */
package com.welnetro.safe.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.safe.R;
import com.welnetro.safe.model.Gene;

public abstract class SafeCalendarItemBinding extends ViewDataBinding {
  /**
   * Set only through setItem; getItem returns whatever was last set, possibly null.
   */
  @Bindable
  protected Gene mItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  /**
   * Receives the two views found for this layout and stores them as given.
   */
  protected SafeCalendarItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.value = value;
  }

  public abstract void setItem(@Nullable Gene item);

  @Nullable
  public Gene getItem() {
    return mItem;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also receives the new view.
   */
  @NonNull
  public static SafeCalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SafeCalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (SafeCalendarItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.safe_calendar_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SafeCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent the returned root view is detached, and the caller adds it where needed.
   */
  @NonNull
  public static SafeCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (SafeCalendarItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.safe_calendar_item, null, false, bindingComponent);
  }

  public static SafeCalendarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view inflated from safe_calendar_item instead of inflating again.
   */
  public static SafeCalendarItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (SafeCalendarItemBinding)bind(bindingComponent, view, R.layout.safe_calendar_item);
  }
}
