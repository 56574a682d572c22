/*
 * Connects a single address row's layout to a Java object, giving direct access to its address,
 * name and phone texts, the edit and delete actions with their icon, and a default checkbox. The
 * row's data is one bindable receiver, stored here and pushed to the views by the subclass setter.
 * Rows are created with inflate, or attached to an existing row view with bind.
 */
package com.welnetro.pay.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.core.model.Receiver;
import com.welnetro.pay.R;

/**
 * The view fields come after the constructor, but they are final and the constructor assigns each
 * one once.
 */
public abstract class AddressItemBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected Receiver mReceiver;

  /**
   * The constructor receives views that the subclass has already mapped from the row layout; it
   * only stores them.
   */
  protected AddressItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView address, AppCompatTextView delete,
      AppCompatTextView edit, AppCompatImageView icDelete, AppCompatTextView name,
      AppCompatTextView phone, AppCompatCheckBox setDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.delete = delete;
    this.edit = edit;
    this.icDelete = icDelete;
    this.name = name;
    this.phone = phone;
    this.setDefault = setDefault;
  }

  /**
   * Fixed references into the row; the receiver can change over the row's life, but these views do
   * not.
   */
  @NonNull public final AppCompatTextView address;
  @NonNull public final AppCompatTextView delete;
  @NonNull public final AppCompatTextView edit;
  @NonNull public final AppCompatImageView icDelete;
  @NonNull public final AppCompatTextView name;
  @NonNull public final AppCompatTextView phone;
  @NonNull public final AppCompatCheckBox setDefault;
  /**
   * The implementation stores the receiver, marks it dirty and requests a rebind, so a reused row
   * shows the new values on the next pass.
   */
  public abstract void setReceiver(@Nullable Receiver Receiver);

  @Nullable
  public Receiver getReceiver() {
    return mReceiver;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (AddressItemBinding) DataBindingUtil.<AddressItemBinding>inflate(inflater, R.layout.address_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the row comes back detached; a list adapter usually uses the
    // overload that takes a parent.
    return (AddressItemBinding) DataBindingUtil.<AddressItemBinding>inflate(inflater, R.layout.address_item, null, false, bindingComponent);
  }
  public static AddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddressItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Gets the binding for a row view already inflated from address_item.
    return (AddressItemBinding)bind(bindingComponent, view, R.layout.address_item);
  }
}
