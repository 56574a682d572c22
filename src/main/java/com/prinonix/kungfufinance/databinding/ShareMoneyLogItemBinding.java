/*
 * Declares the view handles and bindable variables for one share-money log row, namely the item, a
 * time string and an in flag, and provides the usual inflate and bind factories for
 * R.layout.share_money_log_item. Overloads without a component use DataBindingUtil's default
 * component. The setters are abstract so the implementation can mark a dirty bit and request a
 * rebind with each write, while the getters just return the stored fields.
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
import com.prinonix.kungfufinance.bean.ShareMoneyLog;

public abstract class ShareMoneyLogItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView logTime;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView title;

  @Bindable
  protected ShareMoneyLog mItem;

  @Bindable
  protected String mTime;

  /**
   * A primitive, so getIn has no null case and returns false until setIn is called.
   */
  @Bindable
  protected boolean mIn;

  /**
   * The implementation passes 0 for _localFieldCount because the row observes no fields, only
   * plain variables.
   */
  protected ShareMoneyLogItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView logTime, TextView money, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logTime = logTime;
    this.money = money;
    this.title = title;
  }

  /**
   * Abstract so the implementation can set the item's dirty bit and request a rebind along with
   * storing the value.
   */
  public abstract void setItem(@Nullable ShareMoneyLog item);

  @Nullable
  public ShareMoneyLog getItem() {
    return mItem;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setIn(boolean in);

  public boolean getIn() {
    return mIn;
  }

  @NonNull
  public static ShareMoneyLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so its adapters apply to this row as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareMoneyLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ShareMoneyLogItemBinding)DataBindingUtil.<ShareMoneyLogItemBinding>inflate(inflater, R.layout.share_money_log_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShareMoneyLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareMoneyLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and attachToRoot false, so the row gets no parent layout params
    // until an adapter or container adds it.
    return (ShareMoneyLogItemBinding)DataBindingUtil.<ShareMoneyLogItemBinding>inflate(inflater, R.layout.share_money_log_item, null, false, component);
  }

  public static ShareMoneyLogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ShareMoneyLogItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view inflated from share_money_log_item; the cast assumes the binding found for
    // that view matches this layout.
    return (ShareMoneyLogItemBinding)bind(component, view, R.layout.share_money_log_item);
  }
}
