/*
 * Declares the binding for the books_index_fragment layout: the toolbar, the swipe-refresh
 * container, the recycler list and an included network-error binding, plus three bindable
 * variables for a resource, a retry callback and a book. A concrete subclass implements the
 * setters, and the getters here just return the stored fields. The static inflate and bind
 * overloads hand the layout id to DataBindingUtil and use the default binding component when none
 * is passed.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Book;
import com.welnetro.core.api.RetryCallback;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBinding;
import com.welnetro.core.model.Resource;

public abstract class BooksIndexFragmentBinding extends ViewDataBinding {

  @NonNull
  public final LayoutNetworkErrorBindingBinding layoutError;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The subclass's setters write these fields and the getters below read them back; each is null
   * until its setter is called.
   */
  @Bindable
  protected Resource mResource;

  @Bindable
  protected RetryCallback mRetryCallBack;

  @Bindable
  protected Book mBook;

  /**
   * _localFieldCount is how many observable objects the subclass watches; the views arrive already
   * found and cast.
   */
  protected BooksIndexFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LayoutNetworkErrorBindingBinding layoutError,
      RecyclerView list, SwipeRefreshLayout refresh, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    // Registers the included error layout's binding as a child of this one, so the two are driven
    // together.
    setContainedBinding(this.layoutError);
    this.list = list;
    this.refresh = refresh;
    this.toolBar = toolBar;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  public abstract void setRetryCallBack(@Nullable RetryCallback retryCallBack);

  @Nullable
  public RetryCallback getRetryCallBack() {
    return mRetryCallBack;
  }

  public abstract void setBook(@Nullable Book book);

  @Nullable
  public Book getBook() {
    return mBook;
  }

  @NonNull
  public static BooksIndexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BooksIndexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // With no parent and attachToRoot false, the new view is returned unattached and the caller
    // must add it to a parent.
    return DataBindingUtil.<BooksIndexFragmentBinding>inflate(inflater, R.layout.books_index_fragment, null, false, _bindingComponent);
  }

  @NonNull
  public static BooksIndexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BooksIndexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    return DataBindingUtil.<BooksIndexFragmentBinding>inflate(inflater, R.layout.books_index_fragment, root, attachToRoot, _bindingComponent);
  }

  public static BooksIndexFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BooksIndexFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The view must be the root of a books_index_fragment layout, because the cast assumes that
    // binding type.
    return (BooksIndexFragmentBinding)bind(_bindingComponent, view, R.layout.books_index_fragment);
  }
}
