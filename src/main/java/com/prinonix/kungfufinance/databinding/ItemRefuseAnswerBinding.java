/*
 * Declares typed handles to the views and two bindable variables of the item_refuse_answer row
 * layout, plus static factories that create or attach it. Each inflate overload ends in
 * DataBindingUtil.inflate with R.layout.item_refuse_answer. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap an already inflated view instead
 * of building a new one. Both setters are abstract, so storing item or selected and refreshing
 * views falls to a subclass, while the getters only read the protected fields.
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
import com.prinonix.kungfufinance.bean.RefuseAnswerItem;

public abstract class ItemRefuseAnswerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView status;

  @NonNull
  public final AppCompatTextView value;

  @NonNull
  public final View view6;

  /**
   * Row data whose value string is displayed; null until a setter stores one, and getItem returns
   * it unchanged.
   */
  @Bindable
  protected RefuseAnswerItem mItem;

  /**
   * Selection flag returned by getSelected; false until a setter stores true.
   */
  @Bindable
  protected boolean mSelected;

  /**
   * Receives views already located in the inflated hierarchy; localFieldCount is the number of
   * observable fields the base binding tracks.
   */
  protected ItemRefuseAnswerBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AppCompatImageView status, AppCompatTextView value, View view6) {
    super(bindingComponent, root, localFieldCount);
    this.status = status;
    this.value = value;
    this.view6 = view6;
  }

  public abstract void setItem(@Nullable RefuseAnswerItem item);

  @Nullable
  public RefuseAnswerItem getItem() {
    return mItem;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemRefuseAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, so adapters registered on it apply to this
    // row as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRefuseAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemRefuseAnswerBinding)DataBindingUtil.<ItemRefuseAnswerBinding>inflate(inflater, R.layout.item_refuse_answer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRefuseAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRefuseAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so the root's layout params are not resolved against a parent; the
    // caller must add the returned root view itself.
    return (ItemRefuseAnswerBinding)DataBindingUtil.<ItemRefuseAnswerBinding>inflate(inflater, R.layout.item_refuse_answer, null, false, bindingComponent);
  }

  public static ItemRefuseAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRefuseAnswerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view that was already inflated from item_refuse_answer, instead of inflating a
    // new one.
    return (ItemRefuseAnswerBinding)bind(bindingComponent, view, R.layout.item_refuse_answer);
  }
}
