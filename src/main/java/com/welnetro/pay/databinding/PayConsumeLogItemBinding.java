/*
 * Declares the binding of pay_consume_log_item: one log record, its time text and whether it is
 * income, each kept in a bindable field. The setters are abstract so the implementing class can
 * mark its dirty flags and request a rebind. The getters only read back the last value set. The
 * static inflate and bind overloads create the binding from the layout, falling back to the
 * default component.
 */
package com.welnetro.pay.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.pay.R;

/**
 * Binding for pay_consume_log_item: one wallet record with its action, money and date.
 */
public abstract class PayConsumeLogItemBinding extends ViewDataBinding {
  /**
   * The record whose action and money are shown; when it is null those texts show empty.
   */
  @Bindable
  protected com.welnetro.pay.model.ConsumeLog mItem;

  /**
   * Date text, shown exactly as given; nothing formats it here.
   */
  @Bindable
  protected java.lang.String mTime;

  /**
   * True for income and chooses the money text colour; it starts false, so a record counts as
   * spending until set.
   */
  @Bindable
  protected boolean mIn;

  protected PayConsumeLogItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the value and request a rebind, or the view keeps showing the old
   * text.
   */
  public abstract void setItem(@Nullable com.welnetro.pay.model.ConsumeLog item);

  @Nullable
  public com.welnetro.pay.model.ConsumeLog getItem() {
    return mItem;
  }

  public abstract void setTime(@Nullable java.lang.String time);

  @Nullable
  public java.lang.String getTime() {
    return mTime;
  }

  public abstract void setIn(boolean in);

  public boolean getIn() {
    return mIn;
  }

  @NonNull
  public static PayConsumeLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayConsumeLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PayConsumeLogItemBinding>inflate(inflater, R.layout.pay_consume_log_item, root, attachToRoot, component);
  }

  @NonNull
  public static PayConsumeLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayConsumeLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PayConsumeLogItemBinding>inflate(inflater, R.layout.pay_consume_log_item, null, false, component);
  }

  /**
   * The view must be the root of a pay_consume_log_item layout.
   */
  public static PayConsumeLogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PayConsumeLogItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (PayConsumeLogItemBinding)bind(component, view, R.layout.pay_consume_log_item);
  }
}
