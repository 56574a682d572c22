/*
 * Declares the typed handle for the live_list_item layout. It holds eight view fields, two
 * bindable variables (a time string and a live item), and static inflate and bind factories. The
 * setters are abstract and are implemented by the concrete subclass, which marks the affected
 * views for rebinding; the getters only return the stored value. The layout contains no included
 * bindings, so every view is a plain field.
 */
package com.welnetro.live.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetro.core.model.Live;
import com.welnetro.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and is set once in the constructor from views that are already resolved.
 */
public abstract class LiveListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final CircleImageView teacherPhoto;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView userCount;

  /**
   * The time is held apart from the item, so the displayed time can be updated without rebinding
   * the item's views.
   */
  @Bindable
  protected String mTime;

  @Bindable
  protected Live mItem;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the views arrive in a fixed order that
   * the subclass must follow.
   */
  protected LiveListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView name, LinearLayout share, TextView state, TextView teacherName,
      CircleImageView teacherPhoto, ImageView thumb, TextView tvTime, TextView userCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.share = share;
    this.state = state;
    this.teacherName = teacherName;
    this.teacherPhoto = teacherPhoto;
    this.thumb = thumb;
    this.tvTime = tvTime;
    this.userCount = userCount;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setItem(@Nullable Live item);

  @Nullable
  public Live getItem() {
    return mItem;
  }

  @NonNull
  public static LiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on R.layout.live_list_item resolving to a LiveListItemBinding subclass.
    return (LiveListItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.live_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, as a list row is usually added by its
    // container.
    return (LiveListItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.live_list_item, null, false, component);
  }

  public static LiveListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LiveListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must have been inflated from live_list_item, or the cast fails.
    return (LiveListItemBinding)bind(component, view, R.layout.live_list_item);
  }
}
