/*
 * Declares the binding for the books_item layout: two image views, a text view, and a bindable
 * PhysicalGoods item whose setter a subclass supplies. The static inflate and bind overloads pass
 * the books_item layout id to DataBindingUtil, and they use the default binding component when
 * none is given.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.PhysicalGoods;

public abstract class BooksItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final AppCompatImageView appCompatImageView9;

  @NonNull
  public final TextView textView24;

  /**
   * The subclass's setItem sets this field and getItem returns it; it is null until then.
   */
  @Bindable
  protected PhysicalGoods mItem;

  /**
   * The views arrive already found and cast; _localFieldCount is the number of observables the
   * subclass watches.
   */
  protected BooksItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView8, AppCompatImageView appCompatImageView9,
      TextView textView24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView8 = appCompatImageView8;
    this.appCompatImageView9 = appCompatImageView9;
    this.textView24 = textView24;
  }

  public abstract void setItem(@Nullable PhysicalGoods item);

  @Nullable
  public PhysicalGoods getItem() {
    return mItem;
  }

  @NonNull
  public static BooksItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, which may be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BooksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // With no parent and attachToRoot false, the caller must attach the returned view.
    return DataBindingUtil.<BooksItemBinding>inflate(inflater, R.layout.books_item, null, false, _bindingComponent);
  }

  @NonNull
  public static BooksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BooksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    return DataBindingUtil.<BooksItemBinding>inflate(inflater, R.layout.books_item, root, attachToRoot, _bindingComponent);
  }

  public static BooksItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BooksItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The view must be the root of a books_item layout for the cast to hold.
    return (BooksItemBinding)bind(_bindingComponent, view, R.layout.books_item);
  }
}
