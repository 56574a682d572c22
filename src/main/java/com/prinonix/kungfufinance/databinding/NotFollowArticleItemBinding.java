/*
 * Exposes the time, title and tryOut text views of the not_follow_article_item layout and an
 * Article item slot, with factories that inflate the layout or bind an existing view. Inflate
 * overloads end in DataBindingUtil.inflate with R.layout.not_follow_article_item and default the
 * component when none is given; bind overloads wrap ViewDataBinding.bind with the same id. Views
 * are fixed at construction, and the item is replaced through the abstract setItem.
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
import com.prinonix.kungfufinance.bean.Article;

public abstract class NotFollowArticleItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tryOut;

  @Bindable
  protected Article mItem;

  protected NotFollowArticleItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView time, AppCompatTextView title,
      AppCompatTextView tryOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
    this.title = title;
    this.tryOut = tryOut;
  }

  /**
   * Null is accepted; NotFollowArticleItemBindingImpl then nulls the title and takes the
   * non-tryout colour.
   */
  public abstract void setItem(@Nullable Article item);

  @Nullable
  public Article getItem() {
    return mItem;
  }

  @NonNull
  public static NotFollowArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotFollowArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the view joins root; with false, root only supplies layout
    // params.
    return DataBindingUtil.<NotFollowArticleItemBinding>inflate(inflater, R.layout.not_follow_article_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NotFollowArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotFollowArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the caller attaches the returned root view.
    return DataBindingUtil.<NotFollowArticleItemBinding>inflate(inflater, R.layout.not_follow_article_item, null, false, bindingComponent);
  }

  public static NotFollowArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NotFollowArticleItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from not_follow_article_item for the cast to succeed.
    return (NotFollowArticleItemBinding)bind(bindingComponent, view, R.layout.not_follow_article_item);
  }
}
