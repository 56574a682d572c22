/*
 * Gives typed access to the unlock_mode layout's two text views and one plain view, and holds the
 * UnlockMode item shown there. Instances come from inflating that layout or from wrapping an
 * inflated view with bind. Both paths go through DataBindingUtil, with the default component used
 * whenever none is passed. The subclass implements setItem, which decides how the item reaches the
 * views, and getItem returns the item last stored.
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
import com.prinonix.kungfufinance.bean.UnlockMode;

public abstract class UnlockModeBinding extends ViewDataBinding {
  /**
   * Found by id in the implementing subclass and never written by the binding itself.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView3;

  /**
   * The only view the binding writes: it receives the item's rule text.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final View view16;

  /**
   * Item last stored by setItem. When it is null, the rule text view is set to null text.
   */
  @Bindable
  protected UnlockMode mItem;

  protected UnlockModeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, View view16) {
    super(bindingComponent, root, localFieldCount);
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.view16 = view16;
  }

  /**
   * The implementation in this package stores the item, sets its dirty bit and requests a rebind
   * rather than writing the view at once.
   */
  public abstract void setItem(@Nullable UnlockMode item);

  @Nullable
  public UnlockMode getItem() {
    return mItem;
  }

  @NonNull
  public static UnlockModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnlockModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is cast to this type, so R.layout.unlock_mode must map to this binding class. The
    // view is attached to root only when attachToRoot is true and root is non-null.
    return (UnlockModeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.unlock_mode, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UnlockModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnlockModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the view is not attached and gets no layout params from a
    // parent.
    return (UnlockModeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.unlock_mode, null, false, bindingComponent);
  }

  public static UnlockModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UnlockModeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from unlock_mode instead of inflating a new one.
    return (UnlockModeBinding)bind(bindingComponent, view, R.layout.unlock_mode);
  }
}
