/*
 * Gives typed access to two views of the the_same_course_item layout, a text view and a card, and
 * holds the Channel shown in the layout. Instances are created by inflating that layout or by
 * wrapping an inflated view with bind. Both paths go through DataBindingUtil, using the default
 * component when none is passed. Writing the Channel into the views is left to the subclass's
 * setItem, and getItem only returns what was last stored.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.model.Channel;

public abstract class TheSameCourseItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView46;

  @NonNull
  public final CardView cardView13;

  /**
   * Channel last stored by setItem. It may be null, in which case the bound text and image value
   * are both null.
   */
  @Bindable
  protected Channel mItem;

  protected TheSameCourseItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AppCompatTextView appCompatTextView46, CardView cardView13) {
    super(bindingComponent, root, localFieldCount);
    this.appCompatTextView46 = appCompatTextView46;
    this.cardView13 = cardView13;
  }

  /**
   * The implementation in this package stores the channel, marks it dirty and requests a rebind.
   * Views update on the next binding pass, not during this call.
   */
  public abstract void setItem(@Nullable Channel item);

  @Nullable
  public Channel getItem() {
    return mItem;
  }

  @NonNull
  public static TheSameCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TheSameCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is cast to this type, so the layout id must map to this binding class or the cast
    // throws.
    return (TheSameCourseItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.the_same_course_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TheSameCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TheSameCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the item view is not attached and takes no layout params from a
    // parent.
    return (TheSameCourseItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.the_same_course_item, null, false, bindingComponent);
  }

  public static TheSameCourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TheSameCourseItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from the_same_course_item instead of inflating a new one.
    return (TheSameCourseItemBinding)bind(bindingComponent, view, R.layout.the_same_course_item);
  }
}
