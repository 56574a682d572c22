/*
 * Gives typed access to the views of the text_dividing_line layout and holds the TextDividingLine
 * item shown in them. Callers get an instance in one of two ways: by inflating the layout through
 * an inflate overload, or by wrapping an already inflated view with bind. Both paths go through
 * DataBindingUtil, and each overload that takes no DataBindingComponent passes the default one.
 * Writing the item into the views is left to the subclass, which implements setItem, while getItem
 * only returns what was last stored.
 */
package com.prinonix.kungfufinance.databinding;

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

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.TextDividingLine;

public abstract class TextDividingLineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView49;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Item last stored by setItem and returned by getItem. It may be null, in which case the text
   * view gets no text.
   */
  @Bindable
  protected TextDividingLine mItem;

  protected TextDividingLineBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AppCompatTextView appCompatTextView49, View view1, View view2) {
    super(bindingComponent, root, localFieldCount);
    this.appCompatTextView49 = appCompatTextView49;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * The implementation in this package stores the item, marks it dirty and schedules a rebind, so
   * the views change on the next binding pass rather than at once.
   */
  public abstract void setItem(@Nullable TextDividingLine item);

  @Nullable
  public TextDividingLine getItem() {
    return mItem;
  }

  @NonNull
  public static TextDividingLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextDividingLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is cast to this type, so the layout id must map to this binding class or the cast
    // throws. With attachToRoot true and a non-null root, the inflated view is added to root.
    return (TextDividingLineBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.text_dividing_line, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TextDividingLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextDividingLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the view is not attached anywhere and gets no layout params from
    // a parent.
    return (TextDividingLineBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.text_dividing_line, null, false, bindingComponent);
  }

  public static TextDividingLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TextDividingLineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from text_dividing_line instead of inflating a new one.
    return (TextDividingLineBinding)bind(bindingComponent, view, R.layout.text_dividing_line);
  }
}
