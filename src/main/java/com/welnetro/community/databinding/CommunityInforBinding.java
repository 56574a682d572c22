/*
 * Typed holder for the community_infor layout: two public text views and one bindable
 * CommunityDetail item that the subclass turns into text. The item is read through getItem and
 * written through the abstract setItem; the static inflate and bind methods go through
 * DataBindingUtil, which builds the subclass registered for the layout id.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.model.CommunityDetail;

public abstract class CommunityInforBinding extends android.databinding.ViewDataBinding {
  @Bindable
  protected CommunityDetail mItem;

  @NonNull
  public final AppCompatTextView communityAppcompattextview2;
  @NonNull
  public final AppCompatTextView communityAppcompattextview4;
  protected CommunityInforBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , android.support.v7.widget.AppCompatTextView communityAppcompattextview2, android.support.v7.widget.AppCompatTextView communityAppcompattextview4) {
    super(bindingComponent, root, localFieldCount);
    this.communityAppcompattextview2 = communityAppcompattextview2;
    this.communityAppcompattextview4 = communityAppcompattextview4;
  }
  /**
   * The implementation stores the item, marks it dirty and schedules a rebind, so it can be called
   * at any time after creation.
   */
  public abstract void setItem(@Nullable CommunityDetail item);
  @Nullable
  public CommunityDetail getItem() {
    // Returns the stored reference; null until setItem has run.
    return mItem;
  }
  @NonNull
  public static CommunityInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CommunityInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root, while the binding still refers
    // to the layout's own top view.
    return (CommunityInforBinding)DataBindingUtil.inflate(inflater, com.welnetro.community.R.layout.community_infor, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CommunityInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CommunityInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and never attaches; the caller adds the root view itself.
    return (CommunityInforBinding)DataBindingUtil.inflate(inflater, com.welnetro.community.R.layout.community_infor, null, false, bindingComponent);
  }
  public static CommunityInforBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static CommunityInforBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from community_infor.
    return (CommunityInforBinding)bind(bindingComponent, view, com.welnetro.community.R.layout.community_infor);
  }
}
