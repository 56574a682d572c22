/*
 * Declares the binding for the mine_fragment_head_icon_item layout, exposing a count text view, an
 * icon view and a title view. It carries a title, an icon drawable, an integer count and a
 * Callback. MineFragmentHeadIconItemBindingImpl implements the abstract setters by storing into
 * the protected fields and scheduling a rebind, and the getters return those fields.
 * MineFragmentBinding holds three of these as included layouts, and the static inflate and bind
 * overloads create instances through DataBindingUtil.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.api.Callback;

public abstract class MineFragmentHeadIconItemBinding extends ViewDataBinding {
  /**
   * Shows mCount as text; the Impl also passes count > 0 to BindingAdapters.showHide for this
   * view.
   */
  @NonNull
  public final AppCompatTextView countMessage;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mIcon;

  /**
   * Starts at 0, which the Impl treats as a count not to show.
   */
  @Bindable
  protected int mCount;

  /**
   * Read when the item is clicked rather than during rebinding; a null value makes clicks do
   * nothing.
   */
  @Bindable
  protected Callback mCallback;

  protected MineFragmentHeadIconItemBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, AppCompatTextView countMessage,
      AppCompatImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countMessage = countMessage;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIcon(@Nullable Drawable Icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  /**
   * Takes a primitive int, so there is no null count through this setter.
   */
  public abstract void setCount(int Count);

  public int getCount() {
    return mCount;
  }

  public abstract void setCallback(@Nullable Callback Callback);

  @Nullable
  public Callback getCallback() {
    return mCallback;
  }

  @NonNull
  public static MineFragmentHeadIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentHeadIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the inflated item to root; false uses root only for layout
    // parameters.
    return DataBindingUtil.<MineFragmentHeadIconItemBinding>inflate(inflater, R.layout.mine_fragment_head_icon_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MineFragmentHeadIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentHeadIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return DataBindingUtil.<MineFragmentHeadIconItemBinding>inflate(inflater, R.layout.mine_fragment_head_icon_item, null, false, bindingComponent);
  }

  public static MineFragmentHeadIconItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineFragmentHeadIconItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view came from mine_fragment_head_icon_item, since that layout id
    // decides the binding class.
    return (MineFragmentHeadIconItemBinding)bind(bindingComponent, view, R.layout.mine_fragment_head_icon_item);
  }
}
