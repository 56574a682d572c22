/*
 * Gives typed access to the divider, image, title and try-out views of the
 * small_channel_article_item layout and holds the Article shown in them. The static inflate and
 * bind methods obtain a binding from DataBindingUtil for that layout, and a concrete subclass
 * implements setItem and the view updates. Each overload without a DataBindingComponent forwards
 * to its counterpart, passing DataBindingUtil.getDefaultComponent().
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Article;

public abstract class SmallChannelArticleItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tryOut;

  /**
   * The last Article passed to setItem; it is null until one is set, and getItem returns it
   * unchanged.
   */
  @Bindable
  protected Article mItem;

  protected SmallChannelArticleItemBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, View divider, AppCompatImageView image, AppCompatTextView title,
      TextView tryOut) {
    super(bindingComponent, root_, localFieldCount);
    this.divider = divider;
    this.image = image;
    this.title = title;
    this.tryOut = tryOut;
  }

  /**
   * Implementations store the article and schedule a rebind.
   */
  public abstract void setItem(@Nullable Article item);

  @Nullable
  public Article getItem() {
    return mItem;
  }

  @NonNull
  public static SmallChannelArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmallChannelArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil returning the binding class for
    // R.layout.small_channel_article_item; root and attachToRoot follow LayoutInflater.inflate.
    return (SmallChannelArticleItemBinding)DataBindingUtil.<SmallChannelArticleItemBinding>inflate(inflater, R.layout.small_channel_article_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SmallChannelArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmallChannelArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller is responsible
    // for adding getRoot() to a parent.
    return (SmallChannelArticleItemBinding)DataBindingUtil.<SmallChannelArticleItemBinding>inflate(inflater, R.layout.small_channel_article_item, null, false, bindingComponent);
  }

  public static SmallChannelArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SmallChannelArticleItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated root view of this layout rather than inflating one.
    return (SmallChannelArticleItemBinding)bind(bindingComponent, view, R.layout.small_channel_article_item);
  }
}
