/*
 * Types the binding for the index_huodong_item layout. It holds five views taken from the inflated
 * layout and two bindable values, a Huodong item and a time string. The static inflate and bind
 * overloads route through DataBindingUtil with the layout id, using the default component when
 * none is passed. The setters are abstract: the concrete class stores the value, marks it dirty
 * and schedules the rebind that writes the views. The getters return the last stored value, which
 * is null before any set.
 */
package com.welnetro.component.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.component.R;
import com.welnetro.core.model.Huodong;

public abstract class IndexHuodongItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView state;

  @NonNull
  public final TextView timeAddress;

  /**
   * Written only by the subclass setter and read back by getItem and during a rebind; null is
   * allowed.
   */
  @Bindable
  protected Huodong mItem;

  @Bindable
  protected String mTime;

  /**
   * Receives the views already found in the inflated layout. localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected IndexHuodongItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      AppCompatTextView appCompatTextView3, CardView cardView, AppCompatImageView image, AppCompatTextView state,
      TextView timeAddress) {
    super(bindingComponent, root, localFieldCount);
    this.appCompatTextView3 = appCompatTextView3;
    this.cardView = cardView;
    this.image = image;
    this.state = state;
    this.timeAddress = timeAddress;
  }

  /**
   * Implementations must store the item and mark it changed, so the next rebind refreshes the
   * texts that depend on it.
   */
  public abstract void setItem(@Nullable Huodong item);

  @Nullable
  public Huodong getItem() {
    return mItem;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static IndexHuodongItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndexHuodongItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (IndexHuodongItemBinding) DataBindingUtil.inflate(inflater, R.layout.index_huodong_item, root, attachToRoot, component);
  }

  @NonNull
  public static IndexHuodongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndexHuodongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (IndexHuodongItemBinding) DataBindingUtil.inflate(inflater, R.layout.index_huodong_item, null, false, component);
  }

  public static IndexHuodongItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IndexHuodongItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (IndexHuodongItemBinding)bind(component, view, R.layout.index_huodong_item);
  }
}
