/*
 * Gives typed access to the community_star_person_item_item layout: a circular photo view, a name
 * text view, and one bindable Teacher item. Every inflate overload goes through
 * DataBindingUtil.inflate with this layout, and bind wraps an already inflated view. Overloads
 * without a DataBindingComponent use the default one. The subclass's setItem fills mItem, and
 * getItem reads it back.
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
 * Abstract base for community_star_person_item_item.
 */
@SuppressWarnings("unused")
public abstract class CommunityStarPersonItemItemBinding extends ViewDataBinding {
  /**
   * Both views arrive already cast by the subclass and are final, so they are assigned only here.
   */
  protected CommunityStarPersonItemItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView photo,
      android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.name = name;
  }

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView photo;

  @NonNull
  public final android.widget.TextView name;

  /**
   * May be null until setItem runs; no other code here writes it.
   */
  @Bindable
  protected com.welnetro.core.model.Teacher mItem;

  public abstract void setItem(@Nullable com.welnetro.core.model.Teacher item);

  @Nullable
  public com.welnetro.core.model.Teacher getItem() {
    return mItem;
  }

  /**
   * The root only lends layout parameters unless attachToRoot is true, in which case the view is
   * added to it.
   */
  @NonNull
  public static CommunityStarPersonItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityStarPersonItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CommunityStarPersonItemItemBinding>inflate(inflater, R.layout.community_star_person_item_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates detached with a null parent, so the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static CommunityStarPersonItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityStarPersonItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CommunityStarPersonItemItemBinding>inflate(inflater, R.layout.community_star_person_item_item, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from community_star_person_item_item, because the result is
   * cast to this type.
   */
  public static CommunityStarPersonItemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommunityStarPersonItemItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (CommunityStarPersonItemItemBinding)bind(bindingComponent, view, R.layout.community_star_person_item_item);
  }
}
