/*
 * Connects the add-address form's layout to a Java object that exposes the toolbar, the area
 * picker row and its parts, the name and phone inputs, a detail input and a default checkbox. A
 * single bindable variable, a receiver, supplies the values shown in the form. Callers get an
 * instance through inflate or bind, and the subclass setter starts the rebind that moves the
 * receiver's fields into the views.
 */
package com.welnetro.pay.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.welnetro.core.model.Receiver;
import com.welnetro.pay.R;

public abstract class AddressAddActivityBinding extends ViewDataBinding {
  /**
   * Each view field is filled once in the constructor from the mapped layout and never reassigned.
   */
  @NonNull
  public final AppCompatTextView addressSelect;

  @NonNull
  public final AppCompatEditText areaDetail;

  @NonNull
  public final AppCompatImageView icArrowRight;

  @NonNull
  public final RelativeLayout layoutArea;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final AppCompatEditText phone;

  @NonNull
  public final AppCompatCheckBox setDefault;

  @NonNull
  public final AppCompatTextView textAddress;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Written through the subclass setter so that changes reach the views; the getter simply returns
   * the last value, or null.
   */
  @Bindable
  protected Receiver mReceiver;

  protected AddressAddActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addressSelect, AppCompatEditText areaDetail,
      AppCompatImageView icArrowRight, RelativeLayout layoutArea, AppCompatEditText name,
      AppCompatEditText phone, AppCompatCheckBox setDefault, AppCompatTextView textAddress,
      Toolbar toolBar) {
    // The local field count tells the base class how many observable fields this layout tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSelect = addressSelect;
    this.areaDetail = areaDetail;
    this.icArrowRight = icArrowRight;
    this.layoutArea = layoutArea;
    this.name = name;
    this.phone = phone;
    this.setDefault = setDefault;
    this.textAddress = textAddress;
    this.toolBar = toolBar;
  }

  /**
   * The implementation stores the receiver, marks it dirty and requests a rebind; the views update
   * on the next pass, and a null receiver clears them.
   */
  public abstract void setReceiver(@Nullable Receiver receiver);

  @Nullable
  public Receiver getReceiver() {
    return mReceiver;
  }

  @NonNull
  public static AddressAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; see the four-argument overload for the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The library picks the binding class for address_add_activity; the cast narrows its result to
    // this type.
    return (AddressAddActivityBinding) DataBindingUtil.<AddressAddActivityBinding>inflate(inflater, R.layout.address_add_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddressAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attaching, so the returned root is detached.
    return (AddressAddActivityBinding) DataBindingUtil.<AddressAddActivityBinding>inflate(inflater, R.layout.address_add_activity, null, false, bindingComponent);
  }

  public static AddressAddActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddressAddActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Gets the binding for a view that was already inflated from address_add_activity.
    return (AddressAddActivityBinding)bind(bindingComponent, view, R.layout.address_add_activity);
  }
}
