/*
 * Declares the binding for the mine_fragment_head_item layout, which exposes one count text view
 * and carries title and name strings plus a Callback. MineFragmentBinding holds five of these:
 * layoutCart, layoutCoupon, layoutMakeMoney, layoutOrder and layoutWallet. The setters are
 * abstract and the getters return the protected fields. The static inflate and bind overloads
 * create or attach instances through DataBindingUtil against R.layout.mine_fragment_head_item.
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
import com.welnetro.core.api.Callback;

public abstract class MineFragmentHeadItemBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes by reference.
   */
  @NonNull
  public final TextView countOrder;

  @Bindable
  protected String mTitle;

  /**
   * Null until setName is called, and getName returns null in the meantime.
   */
  @Bindable
  protected String mName;

  /**
   * Like the title and name, the callback stays null until its setter runs.
   */
  @Bindable
  protected Callback mCallback;

  protected MineFragmentHeadItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView countOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countOrder = countOrder;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setCallback(@Nullable Callback Callback);

  @Nullable
  public Callback getCallback() {
    return mCallback;
  }

  @NonNull
  public static MineFragmentHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the inflated item to root; false uses root only for layout
    // parameters.
    return DataBindingUtil.<MineFragmentHeadItemBinding>inflate(inflater, R.layout.mine_fragment_head_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MineFragmentHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root.
    return DataBindingUtil.<MineFragmentHeadItemBinding>inflate(inflater, R.layout.mine_fragment_head_item, null, false, bindingComponent);
  }

  public static MineFragmentHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineFragmentHeadItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from mine_fragment_head_item, since the layout id
    // selects the binding class.
    return (MineFragmentHeadItemBinding)bind(bindingComponent, view, R.layout.mine_fragment_head_item);
  }
}
