/*
 * Declares the view references for the book-list header and the BookList item they are bound from.
 * The static inflate overloads all resolve to DataBindingUtil with book_list_head, and they fall
 * back to the default binding component when none is given. The bind overloads attach to a view
 * already inflated from that layout. The subclass implements setItem and decides each view's text
 * and visibility.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.BookList;

public abstract class BookListHeadBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TextView brief;
  @NonNull
  public final ImageView image;
  @NonNull
  public final RelativeLayout layoutGift;
  @NonNull
  public final TextView left;
  @NonNull
  public final LinearLayout linearLayout;
  @NonNull
  public final TextView shareMakeMoney;
  @NonNull
  public final TextView total;
  @Bindable
  protected BookList mItem;

  protected BookListHeadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                TextView brief, ImageView image, RelativeLayout layoutGift, TextView left,
                                LinearLayout linearLayout, TextView shareMakeMoney, TextView total) {
    super(bindingComponent, root, localFieldCount);
    this.brief = brief;
    this.image = image;
    this.layoutGift = layoutGift;
    this.left = left;
    this.linearLayout = linearLayout;
    this.shareMakeMoney = shareMakeMoney;
    this.total = total;
  }

  public abstract void setItem(@Nullable BookList item);
  @Nullable
  public BookList getItem() {
    return mItem;
  }

  @NonNull
  public static BookListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BookListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the header is added to root; with false, root only lends its layout
    // parameters.
    return DataBindingUtil.<BookListHeadBinding>inflate(inflater, R.layout.book_list_head, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static BookListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BookListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the header starts detached.
    return DataBindingUtil.<BookListHeadBinding>inflate(inflater, R.layout.book_list_head, null, false, bindingComponent);
  }
  public static BookListHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static BookListHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding tied to a view inflated from book_list_head, creating it on the first
    // call.
    return (BookListHeadBinding)bind(bindingComponent, view, R.layout.book_list_head);
  }
}
