/*
 * Declares the binding for one channel row in channel_subs_item_item: an image inside a card, a
 * title and an unread-count text, all driven by one Channel item. Subclasses implement setItem to
 * store the item and schedule a rebind, and getItem returns the stored value. The static inflate
 * and bind overloads all end in DataBindingUtil with that layout id; the shorter ones fill in the
 * default component or a null, unattached root.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.model.Channel;

public abstract class ChannelSubsItemItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView countNotRead;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView layoutImage;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected Channel mItem;

  /**
   * The four views are fixed at construction; the subclass passes them in from its binding array.
   */
  protected ChannelSubsItemItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView countNotRead, ImageView image, CardView layoutImage, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countNotRead = countNotRead;
    this.image = image;
    this.layoutImage = layoutImage;
    this.title = title;
  }

  /**
   * Implementations must set mItem and request a rebind, because binding reads the field rather
   * than an argument.
   */
  public abstract void setItem(@Nullable Channel Item);

  @Nullable
  public Channel getItem() {
    return mItem;
  }

  @NonNull
  public static ChannelSubsItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelSubsItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ChannelSubsItemItemBinding>inflate(inflater, R.layout.channel_subs_item_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChannelSubsItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelSubsItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ChannelSubsItemItemBinding>inflate(inflater, R.layout.channel_subs_item_item, null, false, bindingComponent);
  }

  public static ChannelSubsItemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ChannelSubsItemItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ChannelSubsItemItemBinding)bind(bindingComponent, view, R.layout.channel_subs_item_item);
  }
}
