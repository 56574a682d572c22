/*
 * Gives typed access to the views of the scholar_item layout, together with the QaTeacher item it
 * displays. The static inflate and bind methods go through DataBindingUtil with the scholar_item
 * layout id, which yields the concrete subclass. That subclass passes the located views to the
 * constructor, which stores them in the public final fields. It also implements setItem to copy
 * the item's values into those views, and getItem returns what setItem stored.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.QaTeacher;
import com.welnetro.core.view.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ScholarItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView19;

  @NonNull
  public final AppCompatTextView appCompatTextView26;

  @NonNull
  public final AppCompatTextView appCompatTextView27;

  @NonNull
  public final AppCompatTextView appCompatTextView28;

  @NonNull
  public final AppCompatTextView appCompatTextView33;

  @NonNull
  public final AppCompatTextView ask;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final AppCompatTextView expandableText;

  @NonNull
  public final AppCompatTextView marketPrice;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final ExpandableTextView scholarIntro;

  @NonNull
  public final CircleImageView scholarPhoto;

  @NonNull
  public final TextView status;

  @NonNull
  public final View view27;

  /**
   * Holds the item last passed to setItem and is returned by getItem; it is null before the first
   * call.
   */
  @Bindable
  protected QaTeacher mItem;

  /**
   * Each view argument is stored in the field of the same name without checks, so a subclass must
   * pass the views in parameter order.
   */
  protected ScholarItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView19, AppCompatTextView appCompatTextView26,
      AppCompatTextView appCompatTextView27, AppCompatTextView appCompatTextView28,
      AppCompatTextView appCompatTextView33, AppCompatTextView ask, ImageButton expandCollapse,
      AppCompatTextView expandableText, AppCompatTextView marketPrice, AppCompatTextView price,
      ExpandableTextView scholarIntro, CircleImageView scholarPhoto, TextView status, View view27) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView19 = appCompatTextView19;
    this.appCompatTextView26 = appCompatTextView26;
    this.appCompatTextView27 = appCompatTextView27;
    this.appCompatTextView28 = appCompatTextView28;
    this.appCompatTextView33 = appCompatTextView33;
    this.ask = ask;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.marketPrice = marketPrice;
    this.price = price;
    this.scholarIntro = scholarIntro;
    this.scholarPhoto = scholarPhoto;
    this.status = status;
    this.view27 = view27;
  }

  /**
   * The implementation stores the item, marks it dirty and schedules a rebind, so the views do not
   * change during this call.
   */
  public abstract void setItem(@Nullable QaTeacher item);

  @Nullable
  public QaTeacher getItem() {
    return mItem;
  }

  /**
   * Uses the default DataBindingComponent, so adapters installed as the app-wide default apply to
   * this layout.
   */
  @NonNull
  public static ScholarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ScholarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ScholarItemBinding>inflate(inflater, R.layout.scholar_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ScholarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root view has no container layout params and the caller
   * must attach it.
   */
  @NonNull
  public static ScholarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ScholarItemBinding>inflate(inflater, R.layout.scholar_item, null, false, bindingComponent);
  }

  public static ScholarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from scholar_item; the cast holds only if the view came from that
   * layout.
   */
  public static ScholarItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ScholarItemBinding)bind(bindingComponent, view, R.layout.scholar_item);
  }
}
