/*
 * Typed entry point for the file_item layout, holding an image view, two text views and a File
 * item variable. setItem is implemented by the subclass, which stores mItem and fills name and
 * time from it. getItem returns whatever was last stored, or null before any set. The inflate and
 * bind overloads route to DataBindingUtil with this layout id, using the default
 * DataBindingComponent when none is passed.
 */
package com.welnetro.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.model.File;

public abstract class FileItemBinding extends ViewDataBinding {
  /**
   * Exposed so callers can fill it themselves; the binding sets nothing on it.
   */
  @NonNull
  public final android.widget.ImageView image;
  @NonNull
  public final android.widget.TextView name;
  @NonNull
  public final android.widget.TextView time;
  @Bindable
  protected File mItem;
  protected FileItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      android.widget.ImageView image, android.widget.TextView name, android.widget.TextView time) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.name = name;
    this.time = time;
  }
  public abstract void setItem(@Nullable File item);
  @Nullable
  public File getItem() {
    return mItem;
  }

  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Parent-aware inflation; with attachToRoot false, root only supplies layout parameters.
    return DataBindingUtil.<FileItemBinding>inflate(inflater, R.layout.file_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller must attach the root view.
    return DataBindingUtil.<FileItemBinding>inflate(inflater, R.layout.file_item, null, false, bindingComponent);
  }

  public static FileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FileItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from file_item.
    return (FileItemBinding)bind(bindingComponent, view, R.layout.file_item);
  }
}
