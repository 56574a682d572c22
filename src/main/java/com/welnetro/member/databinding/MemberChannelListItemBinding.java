/*
 * Wraps the layout that holds one RecyclerView for a privilege's channels and offers the usual
 * ways to obtain it. The inflate overloads create the views, and the bind overloads attach to an
 * existing root. It declares no bindable variables, so the list field is the only handle it gives.
 */
package com.welnetro.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.member.R;

/**
 * Binding for member_channel_list_item: the channel grid of one privilege.
 */
public abstract class MemberChannelListItemBinding extends ViewDataBinding {
  /**
   * Found by id during mapping and fixed for the life of the binding; this binding sets no adapter
   * on it.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView list;

  /**
   * _localFieldCount is the number of observable fields tracked, and the Impl passes zero.
   */
  protected MemberChannelListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static MemberChannelListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberChannelListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MemberChannelListItemBinding>inflate(inflater, R.layout.member_channel_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MemberChannelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberChannelListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return DataBindingUtil.<MemberChannelListItemBinding>inflate(inflater, R.layout.member_channel_list_item, null, false, component);
  }

  public static MemberChannelListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemberChannelListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on view being the root of a member_channel_list_item layout.
    return (MemberChannelListItemBinding)bind(component, view, R.layout.member_channel_list_item);
  }
}
