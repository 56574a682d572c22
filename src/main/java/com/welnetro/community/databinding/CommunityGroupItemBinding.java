/*
 * Abstract data binding for the community_group_item layout. It holds the layout's views as final
 * fields and keeps the bound CommunityGroup in mItem, which the subclass's setItem writes. The
 * static inflate and bind overloads all go through DataBindingUtil with either the default or a
 * given component and cast the result to this type.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetro.community.R;
import com.welnetro.community.model.CommunityGroup;

public abstract class CommunityGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView name;

  /**
   * Starts out null and is written only through setItem; getItem returns it unchanged.
   */
  @Bindable
  protected CommunityGroup mItem;

  /**
   * Receives the views already located by the subclass and passes the observed-field count to
   * ViewDataBinding.
   */
  protected CommunityGroupItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView icon, LinearLayout more, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icon = icon;
    this.more = more;
    this.name = name;
  }

  public abstract void setItem(@Nullable CommunityGroup item);

  @Nullable
  public CommunityGroup getItem() {
    return mItem;
  }

  @NonNull
  public static CommunityGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (CommunityGroupItemBinding) DataBindingUtil.inflate(inflater, R.layout.community_group_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root parameters are not applied
   * to any parent.
   */
  @Nullable
  public static CommunityGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (CommunityGroupItemBinding) DataBindingUtil.inflate(inflater, R.layout.community_group_item, null, false, component);
  }

  /**
   * Wraps an already inflated community_group_item view instead of inflating a new one.
   */
  @NonNull
  public static CommunityGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityGroupItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (CommunityGroupItemBinding) bind(component, view, R.layout.community_group_item);
  }
}
