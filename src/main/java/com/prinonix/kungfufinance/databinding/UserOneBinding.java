/*
 * Gives typed access to six views of the user_one layout: a CircleImageView, an AppCompatImageView
 * and four text views. The layout declares no variables, so this class holds only view references
 * and has no setter or rebinding logic of its own. Instances come from inflating the layout
 * through an inflate overload or from wrapping an existing view with bind. Both paths go through
 * DataBindingUtil, using the default component when none is passed.
 */
package com.prinonix.kungfufinance.databinding;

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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserOneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView articleContent;

  @NonNull
  public final AppCompatImageView articleImage;

  @NonNull
  public final AppCompatTextView articleTitle;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Uses the CircleImageView class from the de.hdodenhof circleimageview library, so that library
   * must stay on the classpath for this binding to load.
   */
  @NonNull
  public final CircleImageView userPhoto;

  /**
   * Stores the six views handed over by a subclass. Each field is final and annotated non-null, so
   * the subclass must supply every view.
   */
  protected UserOneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      AppCompatTextView articleContent, AppCompatImageView articleImage,
      AppCompatTextView articleTitle, AppCompatTextView time, AppCompatTextView userName,
      CircleImageView userPhoto) {
    super(bindingComponent, root, localFieldCount);
    this.articleContent = articleContent;
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
    this.time = time;
    this.userName = userName;
    this.userPhoto = userPhoto;
  }

  @NonNull
  public static UserOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The result is cast to this type, so R.layout.user_one must map to this binding class or the
    // cast throws.
    return (UserOneBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.user_one, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the view is not attached and gets no layout params from a
    // parent.
    return (UserOneBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.user_one, null, false, bindingComponent);
  }

  public static UserOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserOneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from user_one instead of inflating a new one, and casts the
    // result to this type.
    return (UserOneBinding)bind(bindingComponent, view, R.layout.user_one);
  }
}
