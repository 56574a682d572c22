/*
 * Gives typed access to the four views of the sign_record layout and holds the Day item shown in
 * them. The static inflate and bind methods create a binding through DataBindingUtil, and a
 * concrete subclass implements setItem and pushes the item into the views. Each overload without a
 * DataBindingComponent delegates to its counterpart, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Day;

public abstract class SignRecordBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final View signLine;

  @NonNull
  public final TextView signTime;

  /**
   * The last item passed to setItem; it stays null until one is set, and getItem returns it as is.
   */
  @Bindable
  protected Day mItem;

  protected SignRecordBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      View background, TextView scoreText, View signLine, TextView signTime) {
    super(bindingComponent, root_, localFieldCount);
    this.background = background;
    this.scoreText = scoreText;
    this.signLine = signLine;
    this.signTime = signTime;
  }

  /**
   * Implementations store the item and schedule a rebind of the views.
   */
  public abstract void setItem(@Nullable Day item);

  @Nullable
  public Day getItem() {
    return mItem;
  }

  @NonNull
  public static SignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil returns the binding class tied to
    // R.layout.sign_record; root and attachToRoot act as in LayoutInflater.inflate.
    return (SignRecordBinding)DataBindingUtil.<SignRecordBinding>inflate(inflater, R.layout.sign_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SignRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return (SignRecordBinding)DataBindingUtil.<SignRecordBinding>inflate(inflater, R.layout.sign_record, null, false, bindingComponent);
  }

  public static SignRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SignRecordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated sign_record root view instead of inflating a new one.
    return (SignRecordBinding)bind(bindingComponent, view, R.layout.sign_record);
  }
}
