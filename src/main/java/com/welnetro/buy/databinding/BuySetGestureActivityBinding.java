/*
 * Exposes the four named views of buy_set_gesture_activity as public final fields, with static
 * factories that inflate or bind that layout through DataBindingUtil. It declares no variables, so
 * after creation the fields are the whole interface. Overloads without a DataBindingComponent
 * forward the default component.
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

public abstract class BuySetGestureActivityBinding extends ViewDataBinding {
  @NonNull
  public final PatternIndicatorView indicator;

  @NonNull
  public final PatternLockerView locker;

  @NonNull
  public final AppCompatTextView msg;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Stores the views exactly as the subclass passes them; root and localFieldCount go to
   * ViewDataBinding unchanged.
   */
  protected BuySetGestureActivityBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, PatternIndicatorView indicator, PatternLockerView locker,
      AppCompatTextView msg, Toolbar toolBar) {
    super(bindingComponent, root, localFieldCount);
    this.indicator = indicator;
    this.locker = locker;
    this.msg = msg;
    this.toolBar = toolBar;
  }

  @NonNull
  public static BuySetGestureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuySetGestureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates into root and attaches only when attachToRoot is true. The cast relies on the
    // layout resolving to this binding type.
    return (BuySetGestureActivityBinding)DataBindingUtil.<BuySetGestureActivityBinding>inflate(inflater, R.layout.buy_set_gesture_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BuySetGestureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuySetGestureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, for callers that add the view themselves.
    return (BuySetGestureActivityBinding)DataBindingUtil.<BuySetGestureActivityBinding>inflate(inflater, R.layout.buy_set_gesture_activity, null, false, component);
  }

  public static BuySetGestureActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BuySetGestureActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects view to be the root of an already inflated buy_set_gesture_activity layout.
    return (BuySetGestureActivityBinding)bind(component, view, R.layout.buy_set_gesture_activity);
  }
}
