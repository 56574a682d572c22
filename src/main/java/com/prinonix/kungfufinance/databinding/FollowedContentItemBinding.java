/*
 * Gives typed access to the views of the followed_content_item layout and holds the Article shown
 * in it, leaving setItem to the concrete subclass. Instances come from the static inflate
 * overloads, which all end in DataBindingUtil.inflate with R.layout.followed_content_item, or from
 * bind on a view inflated from that layout. Overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Article;

public abstract class FollowedContentItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView22;

  @NonNull
  public final AppCompatTextView appCompatTextView44;

  @NonNull
  public final AppCompatTextView appCompatTextView45;

  @NonNull
  public final CardView cardView12;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only a subclass's setItem writes this, so getItem returns null until an item is set.
   */
  @Bindable
  protected Article mItem;

  /**
   * The subclass looks up the views and passes them in; _localFieldCount goes to ViewDataBinding
   * as the number of observed fields it tracks.
   */
  protected FollowedContentItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView22,
      AppCompatTextView appCompatTextView44, AppCompatTextView appCompatTextView45,
      CardView cardView12, AppCompatImageView image, AppCompatTextView time,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView22 = appCompatImageView22;
    this.appCompatTextView44 = appCompatTextView44;
    this.appCompatTextView45 = appCompatTextView45;
    this.cardView12 = cardView12;
    this.image = image;
    this.time = time;
    this.title = title;
  }

  @Nullable
  public Article getItem() {
    return mItem;
  }

  /**
   * The subclass decides whether storing the item also marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setItem(@Nullable Article item);

  @NonNull
  public static FollowedContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowedContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When root is non-null and attachToRoot is true, the new view is added to root; a null root
    // leaves it unattached.
    return DataBindingUtil.<FollowedContentItemBinding>inflate(inflater, R.layout.followed_content_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FollowedContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowedContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the view comes back unattached to any parent.
    return DataBindingUtil.<FollowedContentItemBinding>inflate(inflater, R.layout.followed_content_item, null, false, bindingComponent);
  }

  public static FollowedContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowedContentItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets ViewDataBinding pick the binding class for followed_content_item, and the
    // result is cast to this type.
    return (FollowedContentItemBinding)bind(bindingComponent, view, R.layout.followed_content_item);
  }
}
