/*
 * Abstract type for a banner row. It holds the row's text view and the bound ContentBanner. The
 * inflate overloads create the row under an optional parent, and the bind overloads wrap a row
 * already inflated. Any overload without a component passes DataBindingUtil.getDefaultComponent().
 * The subclass implements setItem, which stores the banner and schedules the text update.
 */
package com.welnetro.component.databinding;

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

import com.welnetro.component.R;
import com.welnetro.core.model.ContentBanner;

/**
 * Binding for R.layout.content_banner_item: the banner's text, from one ContentBanner variable.
 */
public abstract class ContentBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView content;

  /**
   * Set by the subclass's setItem; getItem returns it, or null before the first set.
   */
  @Bindable
  protected ContentBanner mItem;

  /**
   * _localFieldCount goes to ViewDataBinding; content is stored as given.
   */
  protected ContentBannerItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setItem(@Nullable ContentBanner item);

  @Nullable
  public ContentBanner getItem() {
    return mItem;
  }

  @NonNull
  public static ContentBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return DataBindingUtil.<ContentBannerItemBinding>inflate(inflater, R.layout.content_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContentBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ContentBannerItemBinding>inflate(inflater, R.layout.content_banner_item, null, false, component);
  }

  public static ContentBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ContentBannerItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from content_banner_item, the layout id that selects this binding class.
    return (ContentBannerItemBinding)bind(component, view, R.layout.content_banner_item);
  }
}
