/*
 * Gives typed access to the views of the file download screen and the ways to create it. The
 * inflate overloads build the layout from scratch, under a given parent or with none. The bind
 * overloads wrap a view tree that is already inflated. Each overload without a component uses
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the final view fields through
 * the protected constructor.
 */
package com.welnetro.component.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.welnetro.component.R;

/**
 * Binding for R.layout.component_file_download_activity. Each view with an id in that layout is
 * exposed as a final field; the layout has no variables.
 */
public abstract class ComponentFileDownloadActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton download;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view argument is stored unchanged in
   * its field.
   */
  protected ComponentFileDownloadActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton download, AppCompatImageView image,
      AppCompatTextView name, ProgressBar progress, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.image = image;
    this.name = name;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ComponentFileDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new views are added to root; with false, root only supplies their
   * layout parameters.
   */
  @NonNull
  public static ComponentFileDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ComponentFileDownloadActivityBinding>inflate(inflater, R.layout.component_file_download_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentFileDownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentFileDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root view gets no layout parameters from one and is not attached
    // anywhere.
    return DataBindingUtil.<ComponentFileDownloadActivityBinding>inflate(inflater, R.layout.component_file_download_activity, null, false, component);
  }

  public static ComponentFileDownloadActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ComponentFileDownloadActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view tree must come from component_file_download_activity, because the layout id passed
    // here is what selects this binding class.
    return (ComponentFileDownloadActivityBinding)bind(component, view, R.layout.component_file_download_activity);
  }
}
