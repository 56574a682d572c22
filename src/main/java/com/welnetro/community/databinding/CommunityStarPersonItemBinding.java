/*
 * Gives typed access to the community_star_person_item layout, whose one named view is a
 * RecyclerView called list, and to one bindable StarPerson item. Each inflate overload ends in
 * DataBindingUtil.inflate with this layout, and bind wraps a view inflated elsewhere. Overloads
 * that omit a DataBindingComponent pass the default one. The concrete subclass implements setItem,
 * which stores the value in mItem for getItem.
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
 * Abstract base for community_star_person_item.
 */
@SuppressWarnings("unused")
public abstract class CommunityStarPersonItemBinding extends ViewDataBinding {
  /**
   * The list view arrives already cast by the subclass and stays fixed for the life of the
   * binding.
   */
  protected CommunityStarPersonItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public final android.support.v7.widget.RecyclerView list;

  /**
   * Null until setItem is called; getItem returns it as it is.
   */
  @Bindable
  protected com.welnetro.community.ui.index.adapter.StarPerson mItem;

  public abstract void setItem(@Nullable com.welnetro.community.ui.index.adapter.StarPerson item);

  @Nullable
  public com.welnetro.community.ui.index.adapter.StarPerson getItem() {
    return mItem;
  }

  /**
   * The root is used for layout parameters, and the view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static CommunityStarPersonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityStarPersonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CommunityStarPersonItemBinding>inflate(inflater, R.layout.community_star_person_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so no container's layout attributes reach the root view.
   */
  @NonNull
  public static CommunityStarPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityStarPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CommunityStarPersonItemBinding>inflate(inflater, R.layout.community_star_person_item, null, false, bindingComponent);
  }

  /**
   * The view must come from community_star_person_item, as the result is cast to this type.
   */
  public static CommunityStarPersonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommunityStarPersonItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (CommunityStarPersonItemBinding)bind(bindingComponent, view, R.layout.community_star_person_item);
  }
}
