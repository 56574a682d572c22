/*
 * Gives typed access to the card, image and title views of the item_safe layout, and creates or
 * attaches instances of it. There are no setters or bindable variables; the three views are
 * exposed only as public final fields. Inflate overloads that omit a component fall back to
 * DataBindingUtil.getDefaultComponent(), and every path resolves R.layout.item_safe through
 * DataBindingUtil.
 */
package com.prinonix.kungfufinance.databinding;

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

import com.prinonix.kungfufinance.R;

public abstract class ItemSafeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores views already found in the inflated hierarchy; they are assigned once and never
   * replaced.
   */
  protected ItemSafeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      CardView cardView, AppCompatImageView image, AppCompatTextView title) {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ItemSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the new row is added to root straight away; with false, root only
    // supplies layout params.
    return (ItemSafeBinding)DataBindingUtil.<ItemSafeBinding>inflate(inflater, R.layout.item_safe, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller has to add the returned root view to a container.
    return (ItemSafeBinding)DataBindingUtil.<ItemSafeBinding>inflate(inflater, R.layout.item_safe, null, false, bindingComponent);
  }

  public static ItemSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSafeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated item_safe view instead of creating a new one.
    return (ItemSafeBinding)bind(bindingComponent, view, R.layout.item_safe);
  }
}
