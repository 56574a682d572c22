/*
 * Abstract binding for the not_follow_fragment layout. It holds final references to the layout's
 * views and the bindable ChannelDetail, and offers static factories that inflate or wrap that
 * layout through DataBindingUtil. A subclass supplies the views from its mapped array and
 * implements setDetail, which is what actually pushes bean values into the views. The overloads
 * without a DataBindingComponent all forward to the ones that take one, using the default
 * component.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ChannelDetail;

public abstract class NotFollowFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView brief;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView freeRead;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View layer;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolBar;

  @Bindable
  protected ChannelDetail mDetail;

  /**
   * The subclass passes each view already cast from its bindings array. The parameter order here
   * fixes which slot index each field receives there.
   */
  protected NotFollowFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView brief, CollapsingToolbarLayout collapsingToolbar,
      TextView freeRead, ImageView image, View layer, AppBarLayout layoutAppBar,
      LinearLayout layoutBottom, RecyclerView list, TextView price, TextView title,
      Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brief = brief;
    this.collapsingToolbar = collapsingToolbar;
    this.freeRead = freeRead;
    this.image = image;
    this.layer = layer;
    this.layoutAppBar = layoutAppBar;
    this.layoutBottom = layoutBottom;
    this.list = list;
    this.price = price;
    this.title = title;
    this.toolBar = toolBar;
  }

  /**
   * The implementation stores the bean, marks it dirty and schedules a rebind, so values reach the
   * views on the next binding pass, not within this call.
   */
  public abstract void setDetail(@Nullable ChannelDetail detail);

  @Nullable
  public ChannelDetail getDetail() {
    return mDetail;
  }

  @NonNull
  public static NotFollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component, which may be null if none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotFollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the binding class registered for R.layout.not_follow_fragment. The
    // cast relies on that layout mapping to this type.
    return (NotFollowFragmentBinding)DataBindingUtil.<NotFollowFragmentBinding>inflate(inflater, R.layout.not_follow_fragment, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static NotFollowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotFollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the root's layout parameters from the XML are
    // not applied until the caller adds the view to a parent.
    return (NotFollowFragmentBinding)DataBindingUtil.<NotFollowFragmentBinding>inflate(inflater, R.layout.not_follow_fragment, null, false, bindingComponent);
  }

  public static NotFollowFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NotFollowFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that was already inflated from not_follow_fragment, instead of inflating a new
    // one.
    return (NotFollowFragmentBinding)bind(bindingComponent, view, R.layout.not_follow_fragment);
  }
}
