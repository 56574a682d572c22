/*
 * Gives typed access to the fragment_subscription_content_list layout through six views:
 * layoutMoney, shareEarn, the total and left texts, the shareMakeMoney text and a RecyclerView
 * list. A ChannelDetail is the single bindable input. setDetail is left to the concrete subclass,
 * which turns the detail into texts and visibility, while getDetail only returns what was last
 * stored. Inflation and bind go through DataBindingUtil or ViewDataBinding.bind with this layout
 * id, using the default DataBindingComponent when none is passed.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ChannelDetail;

public abstract class FragmentSubscriptionContentListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMoney;

  @NonNull
  public final TextView left;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout shareEarn;

  @NonNull
  public final TextView shareMakeMoney;

  @NonNull
  public final TextView total;

  /**
   * Null until setDetail runs; it must be assigned through setDetail so that a rebind is scheduled
   * and the subclass reads it again.
   */
  @Bindable
  protected ChannelDetail mDetail;

  /**
   * Stores the views located by the subclass; the fields are final and never reassigned.
   */
  protected FragmentSubscriptionContentListBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, LinearLayout layoutMoney, TextView left,
      RecyclerView list, RelativeLayout shareEarn, TextView shareMakeMoney, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMoney = layoutMoney;
    this.left = left;
    this.list = list;
    this.shareEarn = shareEarn;
    this.shareMakeMoney = shareMakeMoney;
    this.total = total;
  }

  /**
   * Implementations store the value, mark the binding dirty and request a rebind; null is
   * accepted.
   */
  public abstract void setDetail(@Nullable ChannelDetail detail);

  @Nullable
  public ChannelDetail getDetail() {
    return mDetail;
  }

  @NonNull
  public static FragmentSubscriptionContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubscriptionContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentSubscriptionContentListBinding>inflate(inflater, R.layout.fragment_subscription_content_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSubscriptionContentListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubscriptionContentListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Uses no parent and attachToRoot false, so the root view comes back detached.
    return DataBindingUtil.<FragmentSubscriptionContentListBinding>inflate(inflater, R.layout.fragment_subscription_content_list, null, false, bindingComponent);
  }

  public static FragmentSubscriptionContentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSubscriptionContentListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches to a view already inflated from this layout and casts the binding found for the
    // layout id.
    return (FragmentSubscriptionContentListBinding)bind(bindingComponent, view, R.layout.fragment_subscription_content_list);
  }
}
