/*
 * Declares the views and the bindable Author item for one author row, with static helpers that
 * inflate or bind the author_item layout. The view fields are set once by the constructor, and
 * getItem returns the field that a subclass's setItem fills. The inflate overloads without a
 * component delegate to the ones that take DataBindingUtil's default component.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.model.Author;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AuthorItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView47;

  @NonNull
  public final AppCompatTextView brief;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final CircleImageView vipIcon;

  /**
   * The author shown in this row. It is null until setItem is called.
   */
  @Bindable
  protected Author mItem;

  /**
   * The views come from the subclass after mapping, and _localFieldCount is the number of
   * observable fields it tracks.
   */
  protected AuthorItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView47, AppCompatTextView brief,
      CircleImageView image, AppCompatTextView name, CircleImageView vipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView47 = appCompatTextView47;
    this.brief = brief;
    this.image = image;
    this.name = name;
    this.vipIcon = vipIcon;
  }

  @Nullable
  public Author getItem() {
    return mItem;
  }

  /**
   * Implementations store the author and schedule a rebind of the row.
   */
  public abstract void setItem(@Nullable Author item);

  @NonNull
  public static AuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToParent is true the root is added to parent. Otherwise parent only supplies the
    // layout params.
    return (AuthorItemBinding)DataBindingUtil.<AuthorItemBinding>inflate(inflater, R.layout.author_item, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static AuthorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated without a parent, so the caller attaches the root and sets its layout params.
    return (AuthorItemBinding)DataBindingUtil.<AuthorItemBinding>inflate(inflater, R.layout.author_item, null, false, bindingComponent);
  }

  public static AuthorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AuthorItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from author_item and casts the binding to this type.
    return (AuthorItemBinding)bind(bindingComponent, view, R.layout.author_item);
  }
}
