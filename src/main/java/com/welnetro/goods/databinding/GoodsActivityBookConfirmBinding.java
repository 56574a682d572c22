/*
 * Data binding base for the goods_activity_book_confirm layout. It holds the layout's commitOrder
 * button, RecyclerView and Toolbar as final view fields, plus a bindable physicalScore string. The
 * static inflate overloads inflate that layout through DataBindingUtil, with or without a parent
 * and attach flag, and with the default or a given binding component. bind attaches to a view that
 * is already inflated. setPhysicalScore is abstract, so a subclass decides how mPhysicalScore, the
 * value getPhysicalScore returns, gets set.
 */
package com.welnetro.goods.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.goods.R;

/**
 * Binding for goods_activity_book_confirm: the receiver and the book to redeem, its score price and the commit button.
 */
public abstract class GoodsActivityBookConfirmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button commitOrder;

  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;

  @Bindable
  protected java.lang.String mPhysicalScore;

  /**
   * Stores the three views passed in as final fields, so they never change after construction.
   */
  protected GoodsActivityBookConfirmBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.Button commitOrder, android.support.v7.widget.RecyclerView recyclerView, android.support.v7.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitOrder = commitOrder;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setPhysicalScore(@Nullable java.lang.String physicalScore);

  @Nullable
  public java.lang.String getPhysicalScore() {
    return mPhysicalScore;
  }

  @NonNull
  public static GoodsActivityBookConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is a global setting and may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsActivityBookConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<GoodsActivityBookConfirmBinding>inflate(inflater, R.layout.goods_activity_book_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsActivityBookConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsActivityBookConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached and the
    // caller must add it to a container.
    return DataBindingUtil.<GoodsActivityBookConfirmBinding>inflate(inflater, R.layout.goods_activity_book_confirm, null, false, component);
  }

  public static GoodsActivityBookConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsActivityBookConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view hierarchy that is already inflated. The view must come from
    // goods_activity_book_confirm, since the layout id passed here selects the binding class
    // behind the cast.
    return (GoodsActivityBookConfirmBinding)bind(component, view, R.layout.goods_activity_book_confirm);
  }
}
