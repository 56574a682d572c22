/*
 * Holds the two views of the money_hint_information layout and creates the binding by inflating
 * that layout or by binding an existing view. It declares no variables, so callers use it only to
 * reach the views through its public fields.
 */
package com.welnetro.money.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.money.R;

public abstract class MoneyHintInformationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout hintInformation;
  @NonNull
  public final AppCompatTextView moneyAppcompattextview;

  /**
   * The local field count passes straight to ViewDataBinding, and each view argument lands in the
   * final field of the same name.
   */
  protected MoneyHintInformationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout hintInformation,
      AppCompatTextView moneyAppcompattextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintInformation = hintInformation;
    this.moneyAppcompattextview = moneyAppcompattextview;
  }

  @NonNull
  public static MoneyHintInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MoneyHintInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the new view is added to root; with false, root only lends layout
    // parameters.
    return (MoneyHintInformationBinding)DataBindingUtil.<MoneyHintInformationBinding>inflate(inflater, R.layout.money_hint_information, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static MoneyHintInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MoneyHintInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent; the caller must attach getRoot() itself.
    return (MoneyHintInformationBinding)DataBindingUtil.<MoneyHintInformationBinding>inflate(inflater, R.layout.money_hint_information, null, false, bindingComponent);
  }
  public static MoneyHintInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static MoneyHintInformationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from money_hint_information, the layout id the library uses to pick
    // the binding class.
    return (MoneyHintInformationBinding)bind(bindingComponent, view, R.layout.money_hint_information);
  }
}
