/*
 * Declares the binding for channel_index_listen_book_item. It exposes the brief and name text
 * views, the CardView that frames the image and the thumbnail ImageView, together with a bindable
 * Book item that subclasses store through setItem. getItem returns the last stored book, or null
 * before any is set. The static inflate overloads and the bind methods all resolve the same layout
 * id, and the overloads without a component use DataBindingUtil's default one.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Book;

public abstract class ChannelIndexListenBookItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView brief;

  @NonNull
  public final CardView layoutImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView thumb;

  @Bindable
  protected Book mItem;

  /**
   * All four views must come from the inflated tree; the base constructor receives only the
   * component, the root and the observed field count.
   */
  protected ChannelIndexListenBookItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView brief, CardView layoutImage, TextView name, ImageView thumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brief = brief;
    this.layoutImage = layoutImage;
    this.name = name;
    this.thumb = thumb;
  }

  public abstract void setItem(@Nullable Book item);

  @Nullable
  public Book getItem() {
    return mItem;
  }

  @NonNull
  public static ChannelIndexListenBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelIndexListenBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ChannelIndexListenBookItemBinding)DataBindingUtil.inflate(inflater, R.layout.channel_index_listen_book_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChannelIndexListenBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelIndexListenBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached root for the caller to attach.
    return (ChannelIndexListenBookItemBinding)DataBindingUtil.inflate(inflater, R.layout.channel_index_listen_book_item, null, false, bindingComponent);
  }

  public static ChannelIndexListenBookItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ChannelIndexListenBookItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the lookup select the binding class tied to
    // channel_index_listen_book_item.
    return (ChannelIndexListenBookItemBinding)bind(bindingComponent, view, R.layout.channel_index_listen_book_item);
  }
}
