/*
 * Abstract binding for the share_editor_activity layout, exposing its toolbar, an EditText for
 * content, an image view and a title view. It declares no bindable variable, so callers use the
 * view fields directly. Static inflate and bind overloads go through DataBindingUtil, passing the
 * default DataBindingComponent when none is given.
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

/**
 * Abstract base for share_editor_activity.
 */
@SuppressWarnings("unused")
public abstract class ShareEditorActivityBinding extends ViewDataBinding {
  /**
   * All four views are resolved by the subclass before being handed in; the field count goes to
   * ViewDataBinding unchanged.
   */
  protected ShareEditorActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.Toolbar toolBar,
      android.widget.EditText content,
      android.widget.ImageView image,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.content = content;
    this.image = image;
    this.title = title;
  }

  /**
   * The toolbar is the support library Toolbar, not the platform one.
   */
  @NonNull
  public final android.support.v7.widget.Toolbar toolBar;

  /**
   * Editable field; text the user types lives in the view and is not mirrored into any binding
   * variable.
   */
  @NonNull
  public final android.widget.EditText content;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public static ShareEditorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component keeps this overload on the same inflation path as the explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareEditorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Attaches to root only when attachToRoot is true; otherwise root serves for layout
    // parameters.
    return DataBindingUtil.<ShareEditorActivityBinding>inflate(inflater, R.layout.share_editor_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ShareEditorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareEditorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the returned root is detached until the caller places it.
    return DataBindingUtil.<ShareEditorActivityBinding>inflate(inflater, R.layout.share_editor_activity, null, false, bindingComponent);
  }

  public static ShareEditorActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ShareEditorActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view; the cast expects it to be inflated from share_editor_activity.
    return (ShareEditorActivityBinding)bind(bindingComponent, view, R.layout.share_editor_activity);
  }
}
