/*
 * Declares the abstract binding for R.layout.head_line_article, which shows one HeadLine in a card
 * made of an image, a date and a title-style text view. The constructor receives the four views
 * already resolved and stores them in final fields, and the bindable HeadLine is left for a
 * subclass to set. Static inflate and bind overloads delegate to DataBindingUtil or
 * ViewDataBinding, using either the default component or a supplied one, and cast the result to
 * this type.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.HeadLine;

public abstract class ArticleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView4;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textView2;

  /**
   * Protected so the concrete subclass's setHeadLine can assign it; getHeadLine returns it
   * unchanged and may return null.
   */
  @Bindable
  protected HeadLine mHeadLine;

  /**
   * The views must arrive in this parameter order. Mixing up date and textView2, which are both
   * TextViews, would still compile.
   */
  protected ArticleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView cardView4, TextView date, ImageView image, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView4 = cardView4;
    this.date = date;
    this.image = image;
    this.textView2 = textView2;
  }

  @Nullable
  public HeadLine getHeadLine() {
    return mHeadLine;
  }

  /**
   * The subclass implements this setter to store the headline and schedule a rebind of the card.
   */
  public abstract void setHeadLine(@Nullable HeadLine HeadLine);

  @NonNull
  public static ArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout resource is head_line_article, not a layout named after this class.
    return (ArticleBinding)DataBindingUtil.inflate(inflater, R.layout.head_line_article, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false give a detached view tree for the caller to place.
    return (ArticleBinding)DataBindingUtil.inflate(inflater, R.layout.head_line_article, null, false, component);
  }

  public static ArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ArticleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Delegates to ViewDataBinding's static bind with head_line_article's id to supply the binding
    // for an already inflated view.
    return (ArticleBinding)bind(component, view, R.layout.head_line_article);
  }
}
