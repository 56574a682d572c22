/*
 * Declares the typed data-binding holder for the downloaded_not_article_item row layout: a delete
 * image view and download-state, name, size, time and title text views. It has two bindable
 * variables, an AudioDownload and a state string. The setters are abstract, and the getters return
 * the protected fields as last stored, null by default. The static inflate and bind factories
 * resolve to DataBindingUtil or ViewDataBinding with that layout id and cast the result to this
 * type.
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

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.AudioDownload;

public abstract class DownloadedNotArticleItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final AppCompatTextView downloadState;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Download shown by the row; it is null until set through setDownload.
   */
  @Bindable
  protected AudioDownload mDownload;

  /**
   * State text kept apart from the download object; it is null until set.
   */
  @Bindable
  protected String mState;

  /**
   * Keeps the views handed in by the implementing subclass in final fields; localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected DownloadedNotArticleItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AppCompatImageView delete, AppCompatTextView downloadState,
      AppCompatTextView name, AppCompatTextView size, AppCompatTextView time,
      AppCompatTextView title) {
    super(bindingComponent, root, localFieldCount);
    this.delete = delete;
    this.downloadState = downloadState;
    this.name = name;
    this.size = size;
    this.time = time;
    this.title = title;
  }

  public abstract void setDownload(@Nullable AudioDownload download);

  @Nullable
  public AudioDownload getDownload() {
    return mDownload;
  }

  public abstract void setState(@Nullable String state);

  @Nullable
  public String getState() {
    return mState;
  }

  @NonNull
  public static DownloadedNotArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DownloadedNotArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DownloadedNotArticleItemBinding)DataBindingUtil.<DownloadedNotArticleItemBinding>inflate(inflater, R.layout.downloaded_not_article_item, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static DownloadedNotArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DownloadedNotArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attaching, so the caller must place the row itself.
    return (DownloadedNotArticleItemBinding)DataBindingUtil.<DownloadedNotArticleItemBinding>inflate(inflater, R.layout.downloaded_not_article_item, null, false, bindingComponent);
  }

  @NonNull
  public static DownloadedNotArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from downloaded_not_article_item and casts the result to this
   * type.
   */
  @NonNull
  public static DownloadedNotArticleItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DownloadedNotArticleItemBinding)bind(bindingComponent, view, R.layout.downloaded_not_article_item);
  }
}
