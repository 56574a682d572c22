/*
 * Types the binding for the index_live_item layout, holding seven views and two bindable values, a
 * Live item and a time string. The static inflate and bind overloads all resolve to
 * DataBindingUtil with R.layout.index_live_item, supplying the default binding component when none
 * is given. The setters are abstract: the concrete class stores the value, marks it dirty and
 * schedules a rebind that writes the views. The getters return whatever was last stored, which is
 * null before any set.
 */
package com.welnetro.component.databinding;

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

import com.welnetro.component.R;
import com.welnetro.core.model.Live;

public abstract class IndexLiveItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final CardView layoutImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView teacher;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView tvTime;

  /**
   * Feeds most of the views. Time is bound separately, so it can change without touching the views
   * driven by the item.
   */
  @Bindable
  protected Live mItem;

  @Bindable
  protected String mTime;

  /**
   * Views arrive in the order the subclass takes them from the inflated layout. layoutImage is
   * held only as a reference; no value is written to it.
   */
  protected IndexLiveItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView count, CardView layoutImage, TextView name, TextView state,
      TextView teacher, ImageView thumb, TextView tvTime) {
    super(bindingComponent, root, localFieldCount);
    this.count = count;
    this.layoutImage = layoutImage;
    this.name = name;
    this.state = state;
    this.teacher = teacher;
    this.thumb = thumb;
    this.tvTime = tvTime;
  }

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public Live getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable Live item);

  @NonNull
  public static IndexLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndexLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return (IndexLiveItemBinding) DataBindingUtil.inflate(inflater, R.layout.index_live_item, root, attachToRoot, component);
  }

  @NonNull
  public static IndexLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndexLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (IndexLiveItemBinding) DataBindingUtil.inflate(inflater, R.layout.index_live_item, null, false, component);
  }

  public static IndexLiveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IndexLiveItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (IndexLiveItemBinding)bind(component, view, R.layout.index_live_item);
  }
}
