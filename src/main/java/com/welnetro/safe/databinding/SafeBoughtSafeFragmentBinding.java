/*
 * Declares the typed view holder for the safe_bought_safe_fragment layout: it keeps one final
 * reference per view with an id, plus the SafeDetail being shown. Its static inflate and bind
 * methods create or attach an instance through DataBindingUtil. The fields are set once in the
 * constructor, and SafeBoughtSafeFragmentBindingImpl supplies setDetail and the pass that copies
 * SafeDetail values into the views. Callers inflate or bind first, then call setDetail; views
 * change only on the next binding pass.
 */
package com.welnetro.safe.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.Group;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetro.safe.R;
import com.welnetro.safe.model.SafeDetail;

public abstract class SafeBoughtSafeFragmentBinding extends ViewDataBinding {
  /**
   * Read by the subclass's binding pass. setDetail stores it and also marks it dirty, so assigning
   * the field directly would leave the views unchanged.
   */
  @Bindable
  protected SafeDetail mDetail;

  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final FloatingActionButton consult;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView feature1;

  @NonNull
  public final TextView feature2;

  @NonNull
  public final TextView feature3;

  @NonNull
  public final Group featureGroup1;

  @NonNull
  public final Group featureGroup2;

  @NonNull
  public final Group featureGroup3;

  @NonNull
  public final TextView finalPrice;

  @NonNull
  public final AppCompatImageView ic1;

  @NonNull
  public final AppCompatImageView ic2;

  @NonNull
  public final AppCompatImageView ic3;

  @NonNull
  public final LinearLayout layoutTeacher;

  @NonNull
  public final RecyclerView listProtect;

  /**
   * Separate from listProtect: only listProtect is shown or hidden by the protect count, and the
   * binding pass never touches this list.
   */
  @NonNull
  public final RecyclerView listProtectList;

  @NonNull
  public final TextView name;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView protectDetail;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final ImageView teacherPhoto;

  @NonNull
  public final TextView textProtect;

  @NonNull
  public final TextView time;

  /**
   * Its title is set to the same detail name as the name text view.
   */
  @NonNull
  public final Toolbar toolBar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * passes 0. The views arrive in field order and are stored without checks.
   */
  protected SafeBoughtSafeFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView age, ImageView banner, Barrier barrier, TextView buy, TextView companyName,
      FloatingActionButton consult, View divider, View divider2, TextView feature1, TextView feature2,
      TextView feature3, Group featureGroup1, Group featureGroup2, Group featureGroup3, TextView finalPrice,
      AppCompatImageView ic1, AppCompatImageView ic2, AppCompatImageView ic3, LinearLayout layoutTeacher,
      RecyclerView listProtect, RecyclerView listProtectList, TextView name, ViewPager pager, TextView price,
      TextView protectDetail, TabLayout tab, TextView teacherName, ImageView teacherPhoto, TextView textProtect,
      TextView time, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.banner = banner;
    this.barrier = barrier;
    this.buy = buy;
    this.companyName = companyName;
    this.consult = consult;
    this.divider = divider;
    this.divider2 = divider2;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.featureGroup1 = featureGroup1;
    this.featureGroup2 = featureGroup2;
    this.featureGroup3 = featureGroup3;
    this.finalPrice = finalPrice;
    this.ic1 = ic1;
    this.ic2 = ic2;
    this.ic3 = ic3;
    this.layoutTeacher = layoutTeacher;
    this.listProtect = listProtect;
    this.listProtectList = listProtectList;
    this.name = name;
    this.pager = pager;
    this.price = price;
    this.protectDetail = protectDetail;
    this.tab = tab;
    this.teacherName = teacherName;
    this.teacherPhoto = teacherPhoto;
    this.textProtect = textProtect;
    this.time = time;
    this.toolBar = toolBar;
  }

  /**
   * The subclass stores the detail, sets its dirty bit and asks for a rebind; null is accepted.
   */
  public abstract void setDetail(@Nullable SafeDetail detail);

  @Nullable
  public SafeDetail getDetail() {
    return mDetail;
  }

  /**
   * Delegates with whatever default component DataBindingUtil currently holds, which may be null.
   */
  @NonNull
  public static SafeBoughtSafeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SafeBoughtSafeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // As with LayoutInflater, attachToRoot decides whether the new root view is added to root.
    return (SafeBoughtSafeFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.safe_bought_safe_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SafeBoughtSafeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SafeBoughtSafeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return (SafeBoughtSafeFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.safe_bought_safe_fragment, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from safe_bought_safe_fragment instead of inflating a new one.
   */
  public static SafeBoughtSafeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SafeBoughtSafeFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (SafeBoughtSafeFragmentBinding)bind(bindingComponent, view, R.layout.safe_bought_safe_fragment);
  }
}
