/*
 * Exposes the file download screen's toolbar, image, name, progress bar and download label as
 * typed final fields. It also offers static factories that inflate file_download_activity or bind
 * to a view inflated from it. The layout has no variables, so there are no setters; a caller works
 * on the views directly once it holds an instance. Every overload without a component argument
 * uses DataBindingUtil.getDefaultComponent().
 */
package com.welnetro.im.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welnetro.im.R;

public abstract class FileDownloadActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView download;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Called by the subclass once the views are located. Each field is assigned exactly once and is
   * annotated non-null.
   */
  protected FileDownloadActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView download, AppCompatImageView image, TextView name,
      ProgressBar progress, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.image = image;
    this.name = name;
    this.progress = progress;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FileDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only lends layout parameters; with true, the tree is also
    // added to it.
    return (FileDownloadActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.file_download_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FileDownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no container layout parameters are applied and the caller must
    // attach the root itself.
    return (FileDownloadActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.file_download_activity, null, false, bindingComponent);
  }

  public static FileDownloadActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FileDownloadActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from file_download_activity; the result is cast to this type.
    return (FileDownloadActivityBinding)bind(bindingComponent, view, R.layout.file_download_activity);
  }
}
