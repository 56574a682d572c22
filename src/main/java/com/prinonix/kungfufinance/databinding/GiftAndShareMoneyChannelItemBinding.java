/*
 * Gives typed access to the gift_and_share_money_channel_item layout, exposing layoutGift, the
 * left and total texts, a linearLayout and a shareMakeMoney text. Its one bindable input is a
 * GiftAndShareMoney item stored in mItem; setItem is abstract, and getItem only returns what was
 * stored. Callers inflate the layout or bind an existing view through the static methods. These
 * hand this layout id to DataBindingUtil or ViewDataBinding.bind and supply the default
 * DataBindingComponent when none is given.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.GiftAndShareMoney;

public abstract class GiftAndShareMoneyChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutGift;

  @NonNull
  public final TextView left;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView shareMakeMoney;

  @NonNull
  public final TextView total;

  /**
   * Null until the subclass's setItem assigns it.
   */
  @Bindable
  protected GiftAndShareMoney mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the views are
   * stored as given.
   */
  protected GiftAndShareMoneyChannelItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutGift, TextView left, LinearLayout linearLayout,
      TextView shareMakeMoney, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGift = layoutGift;
    this.left = left;
    this.linearLayout = linearLayout;
    this.shareMakeMoney = shareMakeMoney;
    this.total = total;
  }

  /**
   * Subclasses decide how the item reaches the views; getItem returns null until this is called.
   */
  public abstract void setItem(@Nullable GiftAndShareMoney item);

  @Nullable
  public GiftAndShareMoney getItem() {
    return mItem;
  }

  @NonNull
  public static GiftAndShareMoneyChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftAndShareMoneyChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<GiftAndShareMoneyChannelItemBinding>inflate(inflater, R.layout.gift_and_share_money_channel_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GiftAndShareMoneyChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftAndShareMoneyChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false, so the root view comes back detached.
    return DataBindingUtil.<GiftAndShareMoneyChannelItemBinding>inflate(inflater, R.layout.gift_and_share_money_channel_item, null, false, bindingComponent);
  }

  public static GiftAndShareMoneyChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GiftAndShareMoneyChannelItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the binding found for this layout id on a view that is already inflated.
    return (GiftAndShareMoneyChannelItemBinding)bind(bindingComponent, view, R.layout.gift_and_share_money_channel_item);
  }
}
