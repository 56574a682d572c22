/*
 * Typed holder for the four views of the buy_checking_activity layout: a PatternIndicatorView, a
 * PatternLockerView, an AppCompatTextView and a Toolbar. Every inflate overload reaches
 * DataBindingUtil.inflate with that layout id, and the bind overloads attach to a view already
 * inflated from it. When no component is given, the overloads fill in
 * DataBindingUtil.getDefaultComponent(). Views reach the final fields only through the protected
 * constructor.
 */
package com.welnetro.buy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.buy.R;
import com.welnetro.component.gesture.PatternIndicatorView;
import com.welnetro.component.gesture.PatternLockerView;

public abstract class BuyCheckingActivityBinding extends ViewDataBinding {
  @NonNull
  public final PatternIndicatorView indicator;

  @NonNull
  public final PatternLockerView locker;

  @NonNull
  public final AppCompatTextView msg;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Arguments follow the field order indicator, locker, msg, toolBar, which differs from the slot
   * order the subclass reads them in.
   */
  protected BuyCheckingActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PatternIndicatorView indicator, PatternLockerView locker,
      AppCompatTextView msg, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.locker = locker;
    this.msg = msg;
    this.toolBar = toolBar;
  }

  @NonNull
  public static BuyCheckingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuyCheckingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<BuyCheckingActivityBinding>inflate(inflater, R.layout.buy_checking_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BuyCheckingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuyCheckingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Works like the four-argument form with a null parent and attachToRoot false, so the caller
    // must add the returned root view to a container itself.
    return DataBindingUtil.<BuyCheckingActivityBinding>inflate(inflater, R.layout.buy_checking_activity, null, false, bindingComponent);
  }

  public static BuyCheckingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BuyCheckingActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the base bind pick the matching binding, and the cast then narrows its
    // ViewDataBinding result to this type.
    return (BuyCheckingActivityBinding)bind(bindingComponent, view, R.layout.buy_checking_activity);
  }
}
