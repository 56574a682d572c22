/*
 * Typed holder for the five views of the buy_bind_bank_card_step_one layout, built on the Android
 * Data Binding library. Each inflate overload ends in DataBindingUtil.inflate with this layout id,
 * and each bind overload wraps a view already inflated from that layout. Any overload called
 * without a component uses DataBindingUtil.getDefaultComponent(). A subclass passes the view
 * references through the protected constructor, which stores them in final fields that never
 * change afterwards.
 */
package com.welnetro.buy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnetro.buy.R;
import com.welnetro.buy.widget.SpaceEditText;

public abstract class BuyBindBankCardStepOneBinding extends ViewDataBinding {
  @NonNull
  public final SpaceEditText bankCardNumber;

  @NonNull
  public final TextView banksName;

  @NonNull
  public final Toolbar bindCardToolbar;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final Button next;

  /**
   * Protected, so only a subclass can build an instance, and it must pass the views in exactly
   * this parameter order.
   */
  protected BuyBindBankCardStepOneBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SpaceEditText bankCardNumber, TextView banksName, Toolbar bindCardToolbar,
      ImageView delete, Button next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankCardNumber = bankCardNumber;
    this.banksName = banksName;
    this.bindCardToolbar = bindCardToolbar;
    this.delete = delete;
    this.next = next;
  }

  @NonNull
  public static BuyBindBankCardStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuyBindBankCardStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root as a child.
    return DataBindingUtil.<BuyBindBankCardStepOneBinding>inflate(inflater, R.layout.buy_bind_bank_card_step_one, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BuyBindBankCardStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuyBindBankCardStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with false returns the view unattached, and layout params on the layout's root
    // element are not applied against any parent.
    return DataBindingUtil.<BuyBindBankCardStepOneBinding>inflate(inflater, R.layout.buy_bind_bank_card_step_one, null, false, bindingComponent);
  }

  public static BuyBindBankCardStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BuyBindBankCardStepOneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this type.
    return (BuyBindBankCardStepOneBinding)bind(bindingComponent, view, R.layout.buy_bind_bank_card_step_one);
  }
}
