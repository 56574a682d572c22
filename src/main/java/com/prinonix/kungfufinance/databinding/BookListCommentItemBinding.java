/*
 * Declares the view references and the item variable for a book-list comment row. It also provides
 * static entry points that either inflate book_list_comment_item or attach to a view already
 * inflated from it. Every inflate overload ends in DataBindingUtil with that layout id, and the
 * forms without a component use the default DataBindingComponent. The concrete subclass supplies
 * setItem and fills in the views.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.BookList;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BookListCommentItemBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TextView content;
  @NonNull
  public final TextView name;
  @NonNull
  public final CircleImageView photo;
  @Bindable
  protected BookList.Comment mItem;

  protected BookListCommentItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                       TextView content, TextView name, CircleImageView photo) {
    super(bindingComponent, root, localFieldCount);
    this.content = content;
    this.name = name;
    this.photo = photo;
  }

  public abstract void setItem(@Nullable BookList.Comment item);
  @Nullable
  public BookList.Comment getItem() {
    return mItem;
  }

  @NonNull
  public static BookListCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers that have no custom component get the same
    // result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BookListCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.<BookListCommentItemBinding>inflate(inflater, R.layout.book_list_comment_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static BookListCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BookListCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the row starts detached and without layout parameters from a
    // container.
    return DataBindingUtil.<BookListCommentItemBinding>inflate(inflater, R.layout.book_list_comment_item, null, false, bindingComponent);
  }
  public static BookListCommentItemBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static BookListCommentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Finds or creates the binding for a view inflated from book_list_comment_item.
    return (BookListCommentItemBinding)bind(bindingComponent, view, R.layout.book_list_comment_item);
  }
}
