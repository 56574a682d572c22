/*
 * Abstract view holder for the user privacy layout, built on the Android data binding library. It
 * exposes ten views of that layout as final fields, filled once by the subclass constructor, and
 * declares no bindable variables. Its static factories either inflate the layout or wrap a view
 * that is already inflated. All of them end in DataBindingUtil with the activity_user_privacy
 * layout id, and the overloads without a component pass the default component.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.view.AdaptiveSizeTextView;

public abstract class ActivityUserPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView11;

  @NonNull
  public final AppCompatTextView appCompatTextView20;

  @NonNull
  public final AppCompatTextView appCompatTextView21;

  @NonNull
  public final AppCompatTextView appCompatTextView22;

  /**
   * Declared as AdaptiveSizeTextView, not AppCompatTextView, so code that uses it must go by the
   * declared type.
   */
  @NonNull
  public final AdaptiveSizeTextView appCompatTextView24;

  @NonNull
  public final AppCompatTextView appCompatTextView25;

  /**
   * Also an AdaptiveSizeTextView, like appCompatTextView24.
   */
  @NonNull
  public final AdaptiveSizeTextView privacy;

  @NonNull
  public final AppCompatButton sayNo;

  @NonNull
  public final AppCompatButton sayYes;

  @NonNull
  public final AppCompatTextView userAgreement;

  /**
   * Only subclasses call this, once they have looked up every view. _localFieldCount is the number
   * of observable fields the subclass watches; the implementation passes 0.
   */
  protected ActivityUserPrivacyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView11,
      AppCompatTextView appCompatTextView20, AppCompatTextView appCompatTextView21,
      AppCompatTextView appCompatTextView22, AdaptiveSizeTextView appCompatTextView24,
      AppCompatTextView appCompatTextView25, AdaptiveSizeTextView privacy,
      AppCompatButton sayNo, AppCompatButton sayYes, AppCompatTextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView11 = appCompatTextView11;
    this.appCompatTextView20 = appCompatTextView20;
    this.appCompatTextView21 = appCompatTextView21;
    this.appCompatTextView22 = appCompatTextView22;
    this.appCompatTextView24 = appCompatTextView24;
    this.appCompatTextView25 = appCompatTextView25;
    this.privacy = privacy;
    this.sayNo = sayNo;
    this.sayYes = sayYes;
    this.userAgreement = userAgreement;
  }

  @NonNull
  public static ActivityUserPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the library picks the binding class from the layout id passed here.
    return (ActivityUserPrivacyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_user_privacy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUserPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return (ActivityUserPrivacyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_user_privacy, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated; the view must be the root of activity_user_privacy.
   */
  public static ActivityUserPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserPrivacyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the base class check that the view belongs to this layout before it
    // returns a binding.
    return (ActivityUserPrivacyBinding)bind(bindingComponent, view, R.layout.activity_user_privacy);
  }
}
