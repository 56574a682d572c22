/*
 * Holds the single PDFView of the activity_show_user_privacy layout and offers the usual ways to
 * create or attach a binding for it. Every inflate and bind overload ends in DataBindingUtil with
 * R.layout.activity_show_user_privacy. That call selects the concrete subclass, which hands the
 * view to the protected constructor. Overloads that take no DataBindingComponent use the default
 * one.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.joanzapata.pdfview.PDFView;

public abstract class ActivityShowUserPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  /**
   * The subclass passes the PDFView it found in the inflated tree. localFieldCount sizes the
   * parent's tracking of observable fields.
   */
  protected ActivityShowUserPrivacyBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, PDFView pdfView) {
    super(bindingComponent, root_, localFieldCount);
    this.pdfView = pdfView;
  }

  @NonNull
  public static ActivityShowUserPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowUserPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil builds the binding class registered for this layout
    // id.
    return (ActivityShowUserPrivacyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_show_user_privacy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityShowUserPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowUserPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given and attachToRoot is false, so the root comes back detached.
    return (ActivityShowUserPrivacyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_show_user_privacy, null, false, bindingComponent);
  }

  public static ActivityShowUserPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShowUserPrivacyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityShowUserPrivacyBinding)bind(bindingComponent, view, R.layout.activity_show_user_privacy);
  }
}
