/*
 * Abstract binding for the activity_my_question_answer layout with no variables, holding final
 * references to a tab layout, a toolbar, two plain views and a view pager. Static inflate
 * overloads build a new hierarchy through DataBindingUtil, and bind overloads attach to an
 * existing root. The overloads without a component pass the default one.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;

public abstract class QuestionAnswerBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final View view5;
  @NonNull
  public final View view6;
  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes views it has already located; they are stored as final and cannot be
   * swapped after construction.
   */
  protected QuestionAnswerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, Toolbar toolbar, View view5, View view6,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.view5 = view5;
    this.view6 = view6;
    this.viewPager = viewPager;
  }

  @NonNull
  public static QuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The layout id, not this class name, selects which binding DataBindingUtil creates.
    return DataBindingUtil.<QuestionAnswerBinding>inflate(inflater, R.layout.activity_my_question_answer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static QuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent, so the root comes back detached, and the caller must add it to a view
    // tree.
    return DataBindingUtil.<QuestionAnswerBinding>inflate(inflater, R.layout.activity_my_question_answer, null, false, bindingComponent);
  }

  public static QuestionAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QuestionAnswerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing root instead of inflating; the view's layout decides which binding is
    // returned.
    return (QuestionAnswerBinding)bind(bindingComponent, view, R.layout.activity_my_question_answer);
  }
}
