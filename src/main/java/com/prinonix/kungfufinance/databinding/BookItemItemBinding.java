/*
 * Declares the typed binding for the book_item_item layout. It holds five view references, fixed
 * at construction, and three bindable inputs: an item, a subscribed flag and a state string.
 * Subclasses must supply the setters for those inputs, and static factories either inflate the
 * layout or attach to an existing view. The inflate overloads without a root inflate with no
 * parent and attachToRoot false, and every overload without a component falls back to
 * DataBindingUtil's default component.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.BatchDownloadItem;

public abstract class BookItemItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView downloadState;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tryOut;

  protected BookItemItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView downloadState, AppCompatImageView more, TextView name,
      TextView time, TextView tryOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadState = downloadState;
    this.more = more;
    this.name = name;
    this.time = time;
    this.tryOut = tryOut;
  }

  /**
   * Bindable inputs that the subclass reads when it rebinds. The getters return them as last set:
   * mItem and mState stay null and mSubed stays false until a setter runs.
   */
  @Bindable
  protected BatchDownloadItem mItem;

  @Bindable
  protected boolean mSubed;

  @Bindable
  protected String mState;

  /**
   * BookItemItemBindingImpl implements these setters by storing the value, marking a dirty bit and
   * requesting a rebind. The getters here only read the fields and never cause a rebind.
   */
  public abstract void setItem(@Nullable BatchDownloadItem item);

  @Nullable
  public BatchDownloadItem getItem() {
    return mItem;
  }

  public abstract void setSubed(boolean subed);

  public boolean getSubed() {
    return mSubed;
  }

  public abstract void setState(@Nullable String state);

  @Nullable
  public String getState() {
    return mState;
  }

  @NonNull
  public static BookItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the result of DataBindingUtil.inflate for R.layout.book_item_item. The new view is
    // added to root only when attachToRoot is true; otherwise root at most supplies layout
    // parameters.
    return (BookItemItemBinding)DataBindingUtil.<BookItemItemBinding>inflate(inflater, R.layout.book_item_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BookItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (BookItemItemBinding)DataBindingUtil.<BookItemItemBinding>inflate(inflater, R.layout.book_item_item, null, false, bindingComponent);
  }

  public static BookItemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BookItemItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated view of this layout instead of inflating a new one, passing the
    // layout id so the matching binding is returned.
    return (BookItemItemBinding)bind(bindingComponent, view, R.layout.book_item_item);
  }
}
