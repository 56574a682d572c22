/*
 * Declares the typed data-binding holder for the downloaded_fragment layout. It references the top
 * bar, the select-all checkbox, the count, cancel, delete and size texts, the bottom card, two
 * relative layouts and the BaseRecyclerView list, plus one bindable show flag. The static inflate
 * and bind factories delegate to DataBindingUtil or ViewDataBinding with that layout id and cast
 * to this type. setShow is abstract, and getShow returns the stored flag.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseRecyclerView;

public abstract class DownloadedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final CardView layoutBottom;

  @NonNull
  public final RelativeLayout layoutCheck;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final BaseRecyclerView list;

  @NonNull
  public final AppCompatCheckBox selectAll;

  @NonNull
  public final AppCompatTextView showCheck;

  @NonNull
  public final AppCompatTextView size;

  /**
   * The only bindable flag; it is false until the subclass stores a value, and getShow reports it
   * unchanged.
   */
  @Bindable
  protected boolean mShow;

  /**
   * Receives views already located by the subclass and keeps them in final fields, so each
   * reference is fixed for the binding's lifetime.
   */
  protected DownloadedFragmentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AppCompatTextView cancel, AppCompatTextView count,
      AppCompatTextView delete, CardView layoutBottom, RelativeLayout layoutCheck,
      RelativeLayout layoutDelete, FrameLayout layoutTop, BaseRecyclerView list,
      AppCompatCheckBox selectAll, AppCompatTextView showCheck, AppCompatTextView size) {
    super(bindingComponent, root, localFieldCount);
    this.cancel = cancel;
    this.count = count;
    this.delete = delete;
    this.layoutBottom = layoutBottom;
    this.layoutCheck = layoutCheck;
    this.layoutDelete = layoutDelete;
    this.layoutTop = layoutTop;
    this.list = list;
    this.selectAll = selectAll;
    this.showCheck = showCheck;
    this.size = size;
  }

  public abstract void setShow(boolean show);

  public boolean getShow() {
    return mShow;
  }

  @NonNull
  public static DownloadedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component. With attachToRoot true the layout is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DownloadedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DownloadedFragmentBinding)DataBindingUtil.<DownloadedFragmentBinding>inflate(inflater, R.layout.downloaded_fragment, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static DownloadedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DownloadedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attaching, so the caller adds the returned root view to a hierarchy itself.
    return (DownloadedFragmentBinding)DataBindingUtil.<DownloadedFragmentBinding>inflate(inflater, R.layout.downloaded_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static DownloadedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from downloaded_fragment; bindingComponent may be null.
   */
  @NonNull
  public static DownloadedFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DownloadedFragmentBinding)bind(bindingComponent, view, R.layout.downloaded_fragment);
  }
}
