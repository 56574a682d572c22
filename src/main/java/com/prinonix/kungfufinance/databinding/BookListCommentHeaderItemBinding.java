/*
 * Declares the typed binding for the book_list_comment_header_item layout, exposing the addComment
 * container, a divider view and one bindable BookListCommentHeader item. The setter is left to a
 * subclass, and getItem returns the stored value, which is null until set. Static inflate
 * overloads build the layout, with no parent when none is given and DataBindingUtil's default
 * component when none is passed. The bind overloads wrap an already inflated view.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.ui.book.BookListCommentHeader;

public abstract class BookListCommentHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addComment;

  @NonNull
  public final View divider;

  /**
   * Stored for the subclass to read during binding; within this class only getItem reads it.
   */
  @Bindable
  protected BookListCommentHeader mItem;

  protected BookListCommentHeaderItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addComment, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addComment = addComment;
    this.divider = divider;
  }

  public abstract void setItem(@Nullable BookListCommentHeader item);

  @Nullable
  public BookListCommentHeader getItem() {
    return mItem;
  }

  @NonNull
  public static BookListCommentHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookListCommentHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts DataBindingUtil's result for R.layout.book_list_comment_header_item and attaches the
    // view to root only when attachToRoot is true.
    return (BookListCommentHeaderItemBinding)DataBindingUtil.<BookListCommentHeaderItemBinding>inflate(inflater, R.layout.book_list_comment_header_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BookListCommentHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookListCommentHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (BookListCommentHeaderItemBinding)DataBindingUtil.<BookListCommentHeaderItemBinding>inflate(inflater, R.layout.book_list_comment_header_item, null, false, bindingComponent);
  }

  public static BookListCommentHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BookListCommentHeaderItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding for an existing view of this layout by its layout id, without
    // inflating.
    return (BookListCommentHeaderItemBinding)bind(bindingComponent, view, R.layout.book_list_comment_header_item);
  }
}
