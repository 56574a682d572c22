/*
 * Declares the typed holder for the community_module_item_new layout. The constructor receives the
 * name and count text views, already found by the subclass. mItem holds the bound Module. The
 * static inflate and bind overloads create or attach an instance through DataBindingUtil. setItem
 * is abstract, so the concrete subclass marks its dirty flags and schedules the rebind.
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

/**
 * Abstract base for community_module_item_new.
 */
@SuppressWarnings("unused")
public abstract class CommunityModuleItemNewBinding extends ViewDataBinding {
  protected CommunityModuleItemNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView name,
      android.widget.TextView count) {
    // _localFieldCount is the number of observable fields the subclass watches. The implementing
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.count = count;
  }

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView count;

  @Bindable
  protected com.welnetro.community.model.CommunityDetail.Module mItem;

  public abstract void setItem(@Nullable com.welnetro.community.model.CommunityDetail.Module item);

  @Nullable
  public com.welnetro.community.model.CommunityDetail.Module getItem() {
    // Returns null until setItem has been called, and again after setItem is called with null.
    return mItem;
  }

  @NonNull
  public static CommunityModuleItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityModuleItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // parameters.
    return DataBindingUtil.<CommunityModuleItemNewBinding>inflate(inflater, R.layout.community_module_item_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommunityModuleItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityModuleItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached to one.
    return DataBindingUtil.<CommunityModuleItemNewBinding>inflate(inflater, R.layout.community_module_item_new, null, false, bindingComponent);
  }

  public static CommunityModuleItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommunityModuleItemNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the binding lookup which class to build for view. The result is then
    // cast to this type.
    return (CommunityModuleItemNewBinding)bind(bindingComponent, view, R.layout.community_module_item_new);
  }
}
