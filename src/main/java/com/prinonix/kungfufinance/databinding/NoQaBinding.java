/*
 * Declares the two view handles and the NoQa item slot for the no_qa layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate overload ends in DataBindingUtil.inflate with R.layout.no_qa, and each bind overload
 * wraps ViewDataBinding.bind with the same id; overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor, while the item is replaced through the abstract setItem, which NoQaBindingImpl
 * implements by marking the views for a rebind.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.NoQa;

public abstract class NoQaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView24;

  @NonNull
  public final AppCompatTextView appCompatTextView57;

  @Bindable
  protected NoQa mItem;

  protected NoQaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView24, AppCompatTextView appCompatTextView57) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView24 = appCompatImageView24;
    this.appCompatTextView57 = appCompatTextView57;
  }

  /**
   * Null is accepted; in NoQaBindingImpl it leads to both bound texts being set to null.
   */
  public abstract void setItem(@Nullable NoQa item);

  @Nullable
  public NoQa getItem() {
    return mItem;
  }

  @NonNull
  public static NoQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the new view is added to root; root may still be passed with
    // false so its layout params apply.
    return DataBindingUtil.<NoQaBinding>inflate(inflater, R.layout.no_qa, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NoQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return DataBindingUtil.<NoQaBinding>inflate(inflater, R.layout.no_qa, null, false, bindingComponent);
  }

  public static NoQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NoQaBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast expects a view inflated from no_qa; a view from another layout gives a different
    // binding or none.
    return (NoQaBinding)bind(bindingComponent, view, R.layout.no_qa);
  }
}
