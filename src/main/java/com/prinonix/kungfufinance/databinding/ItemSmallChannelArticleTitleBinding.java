/*
 * Describes the small channel article title row: three text views for time, title and a try-out
 * label, plus a bindable Article. Static inflate and bind overloads create or attach a binding for
 * R.layout.item_small_channel_article_title. When no component is given they use
 * DataBindingUtil.getDefaultComponent(). setItem is abstract; getItem returns whatever is in
 * mItem, which is null until set.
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

public abstract class ItemSmallChannelArticleTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tryOut;

  /**
   * Article shown by the row; returned unchanged by getItem.
   */
  @Bindable
  protected Article mItem;

  /**
   * Views arrive already located in the inflated hierarchy and are stored once.
   */
  protected ItemSmallChannelArticleTitleBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AppCompatTextView time, AppCompatTextView title,
      AppCompatTextView tryOut) {
    super(bindingComponent, root, localFieldCount);
    this.time = time;
    this.title = title;
    this.tryOut = tryOut;
  }

  public abstract void setItem(@Nullable Article item);

  @Nullable
  public Article getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSmallChannelArticleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSmallChannelArticleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the row is added to root now or root only supplies layout
    // params.
    return (ItemSmallChannelArticleTitleBinding)DataBindingUtil.<ItemSmallChannelArticleTitleBinding>inflate(inflater, R.layout.item_small_channel_article_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSmallChannelArticleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSmallChannelArticleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller has to attach the returned root view.
    return (ItemSmallChannelArticleTitleBinding)DataBindingUtil.<ItemSmallChannelArticleTitleBinding>inflate(inflater, R.layout.item_small_channel_article_title, null, false, bindingComponent);
  }

  public static ItemSmallChannelArticleTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSmallChannelArticleTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemSmallChannelArticleTitleBinding)bind(bindingComponent, view, R.layout.item_small_channel_article_title);
  }
}
