/*
 * Declares the typed binding for the goods detail screen layout. It holds the views found during
 * inflation as final fields, plus three bindable variables: a resource, a retry callback and a
 * goods item. Their setters are left abstract for the implementation class. Every static inflate
 * and bind factory routes into the data binding library with the same layout resource, and uses
 * the default binding component when none is given. The error layout is an included binding
 * registered as a child of this one.
 */
package com.welnetro.goods.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Goods;
import com.welnetro.core.model.Resource;
import com.welnetro.goods.R;
import com.youth.banner.Banner;

public abstract class GoodsDetailActivityBinding extends ViewDataBinding {
  /**
   * The bindable backing fields are written by the setters in the implementation class, and the
   * getters return them as last set, which is null until a setter is called.
   */
  @Bindable
  protected Resource mResource;

  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected Goods mGoods;

  @NonNull
  public final Button addToCart;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Button buy;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final WebView content;

  @NonNull
  public final Button freePay;

  @NonNull
  public final Button freePrivilege;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final CardView layoutBottom;

  @NonNull
  public final LayoutNetworkErrorBindingBinding layoutError;

  @NonNull
  public final View layoutInit;

  @NonNull
  public final NestedScrollView layoutMain;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView storeCount;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Receives views already located by the implementation's mapping pass. The local field count
   * tells the base class how many observable fields to track; the implementation passes 1, for the
   * included error layout.
   */
  protected GoodsDetailActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button addToCart, Banner banner, Button buy,
      CollapsingToolbarLayout collapsingToolbar, WebView content, Button freePay,
      Button freePrivilege, AppBarLayout layoutAppBar, CardView layoutBottom,
      LayoutNetworkErrorBindingBinding layoutError, View layoutInit, NestedScrollView layoutMain,
      TextView name, TextView price, TextView storeCount, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.banner = banner;
    this.buy = buy;
    this.collapsingToolbar = collapsingToolbar;
    this.content = content;
    this.freePay = freePay;
    this.freePrivilege = freePrivilege;
    this.layoutAppBar = layoutAppBar;
    this.layoutBottom = layoutBottom;
    this.layoutError = layoutError;
    // Marks the included error binding as contained by this one, so its rebind requests are
    // forwarded here instead of being scheduled on their own.
    setContainedBinding(this.layoutError);
    this.layoutInit = layoutInit;
    this.layoutMain = layoutMain;
    this.name = name;
    this.price = price;
    this.storeCount = storeCount;
    this.toolBar = toolBar;
  }

  /**
   * A null resource is accepted.
   */
  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  public abstract void setGoods(@Nullable Goods goods);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  /**
   * Inflates the goods detail layout with the default binding component. As with LayoutInflater,
   * the new view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static GoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the library picks the generated implementation from the layout id,
    // and this layout is generated with this binding type.
    return (GoodsDetailActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_detail_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no container layout params are applied and the view is left
    // detached.
    return (GoodsDetailActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_detail_activity, null, false, bindingComponent);
  }

  /**
   * Binds a view that was inflated from the goods detail layout by other means, using the default
   * component.
   */
  public static GoodsDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsDetailActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (GoodsDetailActivityBinding)bind(bindingComponent, view, R.layout.goods_detail_activity);
  }
}
