/*
 * Gives typed access to the single RecyclerView of the the_same_course layout. The layout declares
 * no variables, so this binding holds no data and only hands out that view. Instances come from
 * inflating the layout or from wrapping an inflated view with bind. Both paths go through
 * DataBindingUtil, using the default component when none is given.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;

public abstract class TheSameCourseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected TheSameCourseBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    // This view is also the layout's root, as the implementing subclass maps it from slot 0.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static TheSameCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TheSameCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is cast to this type, so R.layout.the_same_course must map to this binding class.
    // The view is attached only when attachToRoot is true and root is non-null.
    return (TheSameCourseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.the_same_course, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TheSameCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TheSameCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the RecyclerView is detached and gets no layout params from a
    // parent.
    return (TheSameCourseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.the_same_course, null, false, bindingComponent);
  }

  public static TheSameCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TheSameCourseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from the_same_course instead of inflating a new one.
    return (TheSameCourseBinding)bind(bindingComponent, view, R.layout.the_same_course);
  }
}
