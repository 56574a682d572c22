/*
 * Exposes the four views of the not_download_item layout, the author, name and progress text views
 * and the delete image, together with a DownloadAudio item slot, and supplies factories that
 * inflate the layout or bind an existing view. All inflate overloads end in
 * DataBindingUtil.inflate with R.layout.not_download_item, those without a component pass the
 * default one, and the bind overloads wrap ViewDataBinding.bind with the same id. The view handles
 * are final and set once by the constructor, while the item changes through the abstract setItem.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.DownloadAudio;

public abstract class NotDownloadItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView progress;

  @Bindable
  protected DownloadAudio mItem;

  protected NotDownloadItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView author, AppCompatImageView delete, TextView name,
      TextView progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.delete = delete;
    this.name = name;
    this.progress = progress;
  }

  /**
   * Null is accepted; NotDownloadItemBindingImpl then sets the name text to null.
   */
  public abstract void setItem(@Nullable DownloadAudio item);

  @Nullable
  public DownloadAudio getItem() {
    return mItem;
  }

  @NonNull
  public static NotDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout params.
    return DataBindingUtil.<NotDownloadItemBinding>inflate(inflater, R.layout.not_download_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NotDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the caller must place the returned root view itself.
    return DataBindingUtil.<NotDownloadItemBinding>inflate(inflater, R.layout.not_download_item, null, false, bindingComponent);
  }

  public static NotDownloadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NotDownloadItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from not_download_item for the cast to hold.
    return (NotDownloadItemBinding)bind(bindingComponent, view, R.layout.not_download_item);
  }
}
