/*
 * Abstract binding for the play_list_item layout. It holds two text views and two bindable
 * variables: a MediaMetadataCompat item and a playing flag. The setters are abstract, so a
 * subclass decides how each value reaches title and subTitle. Static factories inflate or wrap the
 * layout through DataBindingUtil, and the overloads without a component forward with the default
 * one.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaMetadataCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;

public abstract class PlayListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Media metadata for this row. It stays null until setData is called.
   */
  @Bindable
  protected MediaMetadataCompat mData;

  /**
   * Java's default leaves this false until setPlaying is called.
   */
  @Bindable
  protected boolean mPlaying;

  /**
   * The subclass supplies subTitle and title already cast, in this parameter order.
   */
  protected PlayListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setData(@Nullable MediaMetadataCompat data);

  @Nullable
  public MediaMetadataCompat getData() {
    return mData;
  }

  /**
   * A separate variable from the metadata, so changing play state does not require replacing the
   * MediaMetadataCompat.
   */
  public abstract void setPlaying(boolean playing);

  public boolean getPlaying() {
    return mPlaying;
  }

  @NonNull
  public static PlayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil mapping R.layout.play_list_item to this binding type.
    return (PlayListItemBinding)DataBindingUtil.<PlayListItemBinding>inflate(inflater, R.layout.play_list_item, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static PlayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated without a parent, so the root's XML layout parameters take effect only once the
    // caller attaches it.
    return (PlayListItemBinding)DataBindingUtil.<PlayListItemBinding>inflate(inflater, R.layout.play_list_item, null, false, bindingComponent);
  }

  public static PlayListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PlayListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view inflated from play_list_item instead of inflating again.
    return (PlayListItemBinding)bind(bindingComponent, view, R.layout.play_list_item);
  }
}
