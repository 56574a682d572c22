/*
 * Declares the binding for channel_index_banner_item, with one Banner view as a public field and a
 * bindable carousel item that subclasses must store through setItem. The static inflate overloads
 * and bind all resolve to the same layout id, and the overloads without a component fall back to
 * DataBindingUtil's default. getItem returns whatever setItem last stored, or null before any
 * call.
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

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.CarouselList;
import com.youth.banner.Banner;

public abstract class ChannelIndexBannerItemBinding extends ViewDataBinding {

  @NonNull
  public final Banner banner;

  @Bindable
  protected CarouselList mItem;

  protected ChannelIndexBannerItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setItem(@Nullable CarouselList item);

  @Nullable
  public CarouselList getItem() {
    return mItem;
  }

  @NonNull
  public static ChannelIndexBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelIndexBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ChannelIndexBannerItemBinding)DataBindingUtil.inflate(inflater, R.layout.channel_index_banner_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChannelIndexBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelIndexBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false the returned root is detached, and the caller
    // places it in a container.
    return (ChannelIndexBannerItemBinding)DataBindingUtil.inflate(inflater, R.layout.channel_index_banner_item, null, false, bindingComponent);
  }

  public static ChannelIndexBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ChannelIndexBannerItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the lookup pick the binding class that belongs to
    // channel_index_banner_item.
    return (ChannelIndexBannerItemBinding)bind(bindingComponent, view, R.layout.channel_index_banner_item);
  }
}
