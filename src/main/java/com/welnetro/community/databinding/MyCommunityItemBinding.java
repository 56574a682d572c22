/*
 * Defines the binding type for the my_community_item layout. It exposes the brief and name text
 * views, the unread-count text, the logo image inside its CardView and a layout Guideline, and it
 * holds the bound Community. The setter is abstract, so a subclass decides how the community's
 * data reaches these views. The static inflate methods build a new tree and binding through
 * DataBindingUtil. The bind methods attach a binding to a view already inflated from this layout.
 * The overloads that take no component use the default component.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.model.Community;

@SuppressWarnings("unused")
public abstract class MyCommunityItemBinding extends ViewDataBinding {
  /**
   * The subclass passes the views in this order from its mapped bindings; each one is stored in
   * the matching public field.
   */
  protected MyCommunityItemBinding(DataBindingComponent _bindingComponent,
      android.view.View _root, int _localFieldCount, android.widget.TextView brief,
      Guideline guideline,
      CardView layoutLogo, android.widget.ImageView logo,
      android.widget.TextView name, android.widget.TextView unreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brief = brief;
    this.guideline = guideline;
    this.layoutLogo = layoutLogo;
    this.logo = logo;
    this.name = name;
    this.unreadCount = unreadCount;
  }

  @NonNull
  public final android.widget.TextView brief;

  /**
   * Exposes the layout guideline, which positions the other views and has nothing to show itself.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The CardView that wraps the logo image; it is separate from logo so callers can reach either
   * one.
   */
  @NonNull
  public final CardView layoutLogo;

  @NonNull
  public final android.widget.ImageView logo;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView unreadCount;

  /**
   * Bindable backing field for getItem; only the subclass's setItem assigns it.
   */
  @Bindable
  protected Community mItem;

  /**
   * Left to the subclass, which decides whether setting an item marks the views for rebinding.
   */
  public abstract void setItem(@Nullable Community Item);

  @Nullable
  public Community getItem() {
    return mItem;
  }

  @NonNull
  public static MyCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates my_community_item; the tree is added to root only when attachToRoot is true.
    return DataBindingUtil.<MyCommunityItemBinding>inflate(inflater, R.layout.my_community_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MyCommunityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The null parent and false flag return a tree with no parent or parent layout parameters.
    return DataBindingUtil.<MyCommunityItemBinding>inflate(inflater, R.layout.my_community_item, null, false, bindingComponent);
  }

  public static MyCommunityItemBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MyCommunityItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding for the my_community_item layout id on the view and casts it to this
    // type.
    return (MyCommunityItemBinding)bind(bindingComponent, view, R.layout.my_community_item);
  }
}
