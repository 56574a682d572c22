/*
 * Abstract binding for the web_content_activity layout that exposes its toolbar and web view as
 * final fields. The static inflate overloads inflate the layout through DataBindingUtil, and those
 * without a component pass the default component. bind wraps a view that is already inflated.
 * WebContentActivityBindingImpl is the concrete class, which DataBinderMapperImpl picks from the
 * root view's tag.
 */
package com.welnetro.web.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public abstract class WebContentActivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observed fields; the implementation passes 0 because the
   * layout binds no variables.
   */
  protected WebContentActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.webView = webView;
  }

  /**
   * root and attachToRoot work as they do for LayoutInflater: the view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static WebContentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebContentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (WebContentActivityBinding)DataBindingUtil.<WebContentActivityBinding>inflate(inflater, com.welnetro.web.R.layout.web_content_activity, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static WebContentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebContentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (WebContentActivityBinding)DataBindingUtil.<WebContentActivityBinding>inflate(inflater, com.welnetro.web.R.layout.web_content_activity, null, false, bindingComponent);
  }

  public static WebContentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of web_content_activity tagged "layout/web_content_activity_0";
   * DataBinderMapperImpl throws for any other tag on this layout.
   */
  public static WebContentActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (WebContentActivityBinding)bind(bindingComponent, view, com.welnetro.web.R.layout.web_content_activity);
  }
}
