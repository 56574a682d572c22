/*
 * Gives typed access to the recycler view, root ConstraintLayout and toolbar of the
 * activity_star_scholars layout. All inflate and bind overloads go through DataBindingUtil with
 * R.layout.activity_star_scholars. The layout id decides which subclass is built, and that
 * subclass passes the views it found in the tree to the protected constructor. Overloads without a
 * DataBindingComponent use the default component.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;

public abstract class ActivityStarScholarsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same top view that getRoot() returns, but typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar toolbar;

  /**
   * root_ is the inflated view given to the parent class, while root is the typed field; the
   * trailing underscore keeps the two names apart.
   */
  protected ActivityStarScholarsBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, RecyclerView recyclerView, ConstraintLayout root, Toolbar toolbar) {
    super(bindingComponent, root_, localFieldCount);
    this.recyclerView = recyclerView;
    this.root = root;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityStarScholarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStarScholarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil builds the binding class registered for this layout
    // id.
    return (ActivityStarScholarsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_star_scholars, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityStarScholarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStarScholarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given and attachToRoot is false, so the root is returned detached, without
    // parent layout params.
    return (ActivityStarScholarsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_star_scholars, null, false, bindingComponent);
  }

  public static ActivityStarScholarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStarScholarsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches to an existing view of this layout instead of inflating a new one.
    return (ActivityStarScholarsBinding)bind(bindingComponent, view, R.layout.activity_star_scholars);
  }
}
