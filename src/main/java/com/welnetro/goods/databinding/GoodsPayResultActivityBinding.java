/*
 * Declares the typed binding for the pay result screen, exposing its image, text, button and
 * toolbar as final fields located during inflation. It has no bindable variables, so it only
 * supplies view references. Every inflate and bind factory resolves to the data binding library
 * with the pay result layout, using the default binding component when none is given.
 */
package com.welnetro.goods.databinding;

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

import com.welnetro.goods.R;

public abstract class GoodsPayResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatButton seeOrder;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views passed in by the implementation, which sets the local field count to 0
   * because nothing is observed.
   */
  protected GoodsPayResultActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image, AppCompatButton seeOrder,
      AppCompatTextView text, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.seeOrder = seeOrder;
    this.text = text;
    this.toolbar = toolbar;
  }

  /**
   * Delegates to the four-argument overload with the default component; the view is added to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static GoodsPayResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsPayResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (GoodsPayResultActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_pay_result_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GoodsPayResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsPayResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, leaving the view detached.
    return (GoodsPayResultActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_pay_result_activity, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated pay result view, which must come from this layout for the cast to
   * hold.
   */
  public static GoodsPayResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsPayResultActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (GoodsPayResultActivityBinding)bind(bindingComponent, view, R.layout.goods_pay_result_activity);
  }
}
