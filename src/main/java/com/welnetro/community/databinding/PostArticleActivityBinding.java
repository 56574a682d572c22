/*
 * Holds the views of the post_article_activity layout for typed access: three edit texts, an image
 * container, an image picker view and a toolbar, with no bindable variables. Every inflate and
 * bind overload ends in DataBindingUtil with R.layout.post_article_activity. Overloads that take
 * no component pass DataBindingUtil.getDefaultComponent(). The concrete subclass built by
 * DataBindingUtil hands the located views to the protected constructor.
 */
package com.welnetro.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.R;

public abstract class PostArticleActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText comment;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final AppCompatEditText link;

  @NonNull
  public final AppCompatImageView selectImage;

  @NonNull
  public final AppCompatEditText title;

  @NonNull
  public final Toolbar toolBar;

  protected PostArticleActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText comment, ConstraintLayout layoutImage,
      AppCompatEditText link, AppCompatImageView selectImage, AppCompatEditText title,
      Toolbar toolBar) {
    // _localFieldCount is the number of observed fields the subclass tracks;
    // PostArticleActivityBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.layoutImage = layoutImage;
    this.link = link;
    this.selectImage = selectImage;
    this.title = title;
    this.toolBar = toolBar;
  }

  @NonNull
  public static PostArticleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostArticleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root. False uses root
    // only for layout parameters. The explicit type argument fixes the return type.
    return DataBindingUtil.<PostArticleActivityBinding>inflate(inflater, R.layout.post_article_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PostArticleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostArticleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return DataBindingUtil.<PostArticleActivityBinding>inflate(inflater, R.layout.post_article_activity, null, false, bindingComponent);
  }

  public static PostArticleActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PostArticleActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a view already inflated from this layout. The cast depends on the layout id mapping to
    // this binding class.
    return (PostArticleActivityBinding)bind(bindingComponent, view, R.layout.post_article_activity);
  }
}
