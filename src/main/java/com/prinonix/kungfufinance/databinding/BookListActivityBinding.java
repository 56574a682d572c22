/*
 * Declares the typed binding for the book_list_activity layout. It holds references to the
 * toolbar, the list, a bottom bar with price and buy texts, a playback container, an init view and
 * an included network-error binding. It also holds three bindable inputs: a book list, a resource
 * and a retry callback. Subclasses implement the setters. The static inflate and bind overloads
 * inflate without a parent when no root is given and use DataBindingUtil's default component when
 * none is passed.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.BookList;
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;

public abstract class BookListActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView buy;

  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * Bindable inputs. In BookListActivityBindingImpl, mBookList controls the bottom bar's
   * visibility, mResource feeds the error layout and the init view, and mRetryCallback receives
   * retry requests.
   */
  @Bindable
  protected BookList mBookList;

  @Bindable
  protected Resource mResource;

  @Bindable
  protected RetryCallback mRetryCallback;

  /**
   * Held as the included layout's binding rather than a plain view, so values such as the resource
   * and callback can be passed through its own setters.
   */
  @NonNull
  public final LayoutNetworkErrorBindingBinding layoutError;

  @NonNull
  public final View layoutInit;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout playbackControls;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final Toolbar toolBar;

  protected BookListActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView buy, RelativeLayout layoutBottom,
      LayoutNetworkErrorBindingBinding layoutError, View layoutInit, RecyclerView list,
      FrameLayout playbackControls, TextView price, TextView textPrice, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.layoutBottom = layoutBottom;
    this.layoutError = layoutError;
    // Registers the included binding as contained in this one, right after the field is assigned
    // and before any binding pass can run.
    setContainedBinding(this.layoutError);
    this.layoutInit = layoutInit;
    this.list = list;
    this.playbackControls = playbackControls;
    this.price = price;
    this.textPrice = textPrice;
    this.toolBar = toolBar;
  }

  /**
   * Setters are abstract. BookListActivityBindingImpl stores each value, marks a dirty bit and
   * requests a rebind, while the getters here only read the fields.
   */
  public abstract void setResource(@Nullable Resource Resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  public abstract void setRetryCallback(@Nullable RetryCallback RetryCallback);

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  public abstract void setBookList(@Nullable BookList BookList);

  @Nullable
  public BookList getBookList() {
    return mBookList;
  }

  @NonNull
  public static BookListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts DataBindingUtil's result for R.layout.book_list_activity and attaches the view to root
    // only when attachToRoot is true.
    return (BookListActivityBinding)DataBindingUtil.<BookListActivityBinding>inflate(inflater, R.layout.book_list_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BookListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (BookListActivityBinding)DataBindingUtil.<BookListActivityBinding>inflate(inflater, R.layout.book_list_activity, null, false, bindingComponent);
  }

  public static BookListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BookListActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for an already inflated view of this layout, located by its layout id,
    // without inflating again.
    return (BookListActivityBinding)bind(bindingComponent, view, R.layout.book_list_activity);
  }
}
