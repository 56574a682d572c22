/*
 * Gives typed access to the community_share_item layout: a logo image, name and brief text views,
 * and one bindable Community item. Callers get an instance from an inflate overload, which ends in
 * DataBindingUtil.inflate with this layout, or from bind, which wraps a view inflated elsewhere.
 * Overloads without a DataBindingComponent pass the default component. A concrete subclass
 * implements setItem, which stores the value in mItem for getItem to return.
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
 * Abstract base for community_share_item.
 */
@SuppressWarnings("unused")
public abstract class CommunityShareItemBinding extends ViewDataBinding {
  /**
   * Subclasses pass the three views already cast from the inflated hierarchy. The fields are
   * final, so they are set once here and never replaced.
   */
  protected CommunityShareItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView logo,
      android.widget.TextView name,
      android.widget.TextView brief) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.name = name;
    this.brief = brief;
  }

  @NonNull
  public final android.widget.ImageView logo;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView brief;

  /**
   * Held here so getItem can return it. Only the subclass's setItem writes it, and it may be null
   * before the first call.
   */
  @Bindable
  protected com.welnetro.community.model.Community mItem;

  public abstract void setItem(@Nullable com.welnetro.community.model.Community item);

  @Nullable
  public com.welnetro.community.model.Community getItem() {
    return mItem;
  }

  /**
   * The root supplies layout parameters; the inflated view is added to it only when attachToRoot
   * is true, as with LayoutInflater.
   */
  @NonNull
  public static CommunityShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CommunityShareItemBinding>inflate(inflater, R.layout.community_share_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so no container's layout parameters are applied
   * to the root view.
   */
  @NonNull
  public static CommunityShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CommunityShareItemBinding>inflate(inflater, R.layout.community_share_item, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from community_share_item, since the result is cast to this
   * type.
   */
  public static CommunityShareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommunityShareItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (CommunityShareItemBinding)bind(bindingComponent, view, R.layout.community_share_item);
  }
}
