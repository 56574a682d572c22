/*
 * Abstract type for one row of a SimpleData option list. It holds the row's text view and the
 * bound SimpleData. Callers get it from the inflate overloads, which create the row under an
 * optional parent, or from the bind overloads, which wrap a row already inflated. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The subclass implements setItem,
 * which stores the item and schedules the view update.
 */
package com.welnetro.component.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.component.R;
import com.welnetro.component.dialog.SimpleData;

/**
 * Binding for R.layout.component_simple_data_item: one option's text, shown selected when it is, from one SimpleData variable.
 */
public abstract class ComponentSimpleDataItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView value;

  /**
   * Written by the subclass's setItem; getItem returns it, or null before the first set.
   */
  @Bindable
  protected SimpleData mItem;

  protected ComponentSimpleDataItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.value = value;
  }

  public abstract void setItem(@Nullable SimpleData item);

  @Nullable
  public SimpleData getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentSimpleDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentSimpleDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters, which is what a list adapter that adds rows itself needs.
    return DataBindingUtil.<ComponentSimpleDataItemBinding>inflate(inflater, R.layout.component_simple_data_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSimpleDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentSimpleDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ComponentSimpleDataItemBinding>inflate(inflater, R.layout.component_simple_data_item, null, false, component);
  }

  public static ComponentSimpleDataItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ComponentSimpleDataItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Works only for a view inflated from component_simple_data_item, the layout id that selects
    // this binding class.
    return (ComponentSimpleDataItemBinding)bind(component, view, R.layout.component_simple_data_item);
  }
}
