/*
 * Declares the view references and the BookList item for a book-list row. It also provides static
 * entry points that inflate book_list_item or attach to an existing view of that layout. Each
 * inflate form funnels into DataBindingUtil with the layout id, using the default binding
 * component when none is passed. The card around the image is held as a reference even though no
 * value is bound to it.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.BookList;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BookListItemBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TextView brief;
  @NonNull
  public final ImageView image;
  @NonNull
  public final CardView layoutImage;
  @NonNull
  public final TextView name;
  @NonNull
  public final CircleImageView photo;
  @NonNull
  public final TextView teacher;
  @Bindable
  protected BookList mItem;

  protected BookListItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                TextView brief, ImageView image, CardView layoutImage, TextView name,
                                CircleImageView photo, TextView teacher) {
    super(bindingComponent, root, localFieldCount);
    this.brief = brief;
    this.image = image;
    this.layoutImage = layoutImage;
    this.name = name;
    this.photo = photo;
    this.teacher = teacher;
  }

  public abstract void setItem(@Nullable BookList item);
  @Nullable
  public BookList getItem() {
    return mItem;
  }

  @NonNull
  public static BookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the row is added to root; with false, the row only borrows root's
    // layout parameters.
    return DataBindingUtil.<BookListItemBinding>inflate(inflater, R.layout.book_list_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static BookListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is used, so the row is created detached and without container layout parameters.
    return DataBindingUtil.<BookListItemBinding>inflate(inflater, R.layout.book_list_item, null, false, bindingComponent);
  }
  public static BookListItemBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static BookListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Finds or creates the binding for a view inflated from book_list_item.
    return (BookListItemBinding)bind(bindingComponent, view, R.layout.book_list_item);
  }
}
