/*
 * Typed entry point for the community_v_item layout, holding its three text views and the VItem
 * variable shown in them. The inflate and bind overloads route to DataBindingUtil with this layout
 * id and use the default DataBindingComponent when none is passed. setItem is left to the concrete
 * subclass, which stores mItem and schedules a rebind. getItem just reads the field back, so it
 * returns null until an item is set.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.model.VItem;

public abstract class CommunityVItemBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.AppCompatTextView communityOne;
  @NonNull
  public final android.support.v7.widget.AppCompatTextView communityThree;
  @NonNull
  public final android.support.v7.widget.AppCompatTextView communityTwo;
  @Bindable
  protected VItem mItem;
  /**
   * The subclass passes in views it has already looked up, picked from the mapped array by index.
   */
  protected CommunityVItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, android.support.v7.widget.AppCompatTextView communityOne,
      android.support.v7.widget.AppCompatTextView communityThree,
      android.support.v7.widget.AppCompatTextView communityTwo) {
    super(bindingComponent, root, localFieldCount);
    this.communityOne = communityOne;
    this.communityThree = communityThree;
    this.communityTwo = communityTwo;
  }
  public abstract void setItem(@Nullable VItem item);
  @Nullable
  public VItem getItem() {
    return mItem;
  }

  @NonNull
  public static CommunityVItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityVItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Every inflate overload ends in this call or the parentless one below; the layout id ties the
    // result to this class.
    return DataBindingUtil.<CommunityVItemBinding>inflate(inflater, R.layout.community_v_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommunityVItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityVItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CommunityVItemBinding>inflate(inflater, R.layout.community_v_item, null, false, bindingComponent);
  }

  public static CommunityVItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommunityVItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for a view already inflated from community_v_item; the cast depends on
    // the view coming from that layout.
    return (CommunityVItemBinding)bind(bindingComponent, view, R.layout.community_v_item);
  }
}
