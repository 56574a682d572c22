/*
 * Typed handle for the community_item_star_scholars layout, holding the photo view and one
 * bindable author. Callers create it through inflate or bind and then call setAuthor, and the
 * subclass writes that author's data into the views.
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
import com.welnetro.core.model.Author;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemStarScholarsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView starPhoto;

  /**
   * Null until setAuthor is called; getAuthor returns whatever was last stored, not what the views
   * show.
   */
  @Bindable
  protected Author mAuthor;

  protected ItemStarScholarsBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, CircleImageView starPhoto) {
    super(bindingComponent, root, localFieldCount);
    this.starPhoto = starPhoto;
  }

  /**
   * Abstract so the subclass decides how a new author reaches the views.
   */
  public abstract void setAuthor(@Nullable Author Author);

  @Nullable
  public Author getAuthor() {
    return mAuthor;
  }

  @NonNull
  public static ItemStarScholarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStarScholarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the tree is added to root; the cast holds because this layout
    // resource maps to this binding type.
    return (ItemStarScholarsBinding)DataBindingUtil.inflate(inflater, R.layout.community_item_star_scholars, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemStarScholarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStarScholarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment, so the caller must add getRoot() to a container itself.
    return (ItemStarScholarsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.community_item_star_scholars, null, false, bindingComponent);
  }

  /**
   * Binds to an existing view tree of this layout instead of inflating a new one, using the
   * default component.
   */
  public static ItemStarScholarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStarScholarsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemStarScholarsBinding)bind(bindingComponent, view, R.layout.community_item_star_scholars);
  }
}
