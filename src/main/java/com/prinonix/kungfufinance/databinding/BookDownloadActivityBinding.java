/*
 * Declares the views and the single bindable selection count of the book_download_activity layout,
 * plus the static inflate and bind entry points. The subclass implements setSelectCount, which
 * feeds the count text. getSelectCount returns the last stored value, which is 0 until a value is
 * set.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;

public abstract class BookDownloadActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;
  @NonNull
  public final TextView download;
  @NonNull
  public final RelativeLayout layoutBottom;
  @NonNull
  public final RecyclerView list;
  @NonNull
  public final Toolbar toolBar;
  @Bindable
  protected int mSelectCount;

  /**
   * The subclass passes views already taken from its bindings array; _localFieldCount goes
   * straight to the superclass.
   */
  protected BookDownloadActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView count, TextView download, RelativeLayout layoutBottom,
      RecyclerView list, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.download = download;
    this.layoutBottom = layoutBottom;
    this.list = list;
    this.toolBar = toolBar;
  }

  public abstract void setSelectCount(int SelectCount);

  public int getSelectCount() {
    return mSelectCount;
  }

  @NonNull
  public static BookDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root and attachToRoot go straight to DataBindingUtil.inflate together with the given
    // component instead of the default one.
    return (BookDownloadActivityBinding) DataBindingUtil.inflate(inflater, R.layout.book_download_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BookDownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching.
    return (BookDownloadActivityBinding) DataBindingUtil.inflate(inflater, R.layout.book_download_activity, null, false, bindingComponent);
  }

  public static BookDownloadActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BookDownloadActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view as book_download_activity using the given component.
    return (BookDownloadActivityBinding) bind(bindingComponent, view, R.layout.book_download_activity);
  }
}
