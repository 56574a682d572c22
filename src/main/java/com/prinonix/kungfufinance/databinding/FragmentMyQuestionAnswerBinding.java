/*
 * Binds fragment_my_question_answer. It exposes the RecyclerView and the binding of an included
 * layout, and holds five bindable variables: a count, two nullable strings, a login flag and a
 * jump callback. Their setters are left to a concrete subclass, and instances come from the static
 * inflate or bind methods.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.api.Callback;
import com.welnetro.core.databinding.FindGoodClassBinding;

public abstract class FragmentMyQuestionAnswerBinding extends ViewDataBinding {
  /**
   * Registered as a contained binding in the constructor, so its rebinds are driven through this
   * binding.
   */
  @NonNull
  public final FindGoodClassBinding layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected int mCount;

  @Bindable
  protected String mLooker;

  @Bindable
  protected String mClickText;

  @Bindable
  protected boolean mIsLogin;

  @Bindable
  protected Callback mJump;

  /**
   * Only layoutEmpty goes through setContainedBinding. recyclerView is a plain view and is stored
   * directly.
   */
  protected FragmentMyQuestionAnswerBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, FindGoodClassBinding layoutEmpty, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.layoutEmpty = layoutEmpty;
    setContainedBinding(this.layoutEmpty);
    this.recyclerView = recyclerView;
  }

  public int getCount() {
    return mCount;
  }

  public abstract void setCount(int count);

  @Nullable
  public String getLooker() {
    return mLooker;
  }

  public abstract void setLooker(@Nullable String looker);

  @Nullable
  public String getClickText() {
    return mClickText;
  }

  public abstract void setClickText(@Nullable String clickText);

  public boolean getIsLogin() {
    return mIsLogin;
  }

  public abstract void setIsLogin(boolean isLogin);

  @Nullable
  public Callback getJump() {
    return mJump;
  }

  public abstract void setJump(@Nullable Callback jump);

  /**
   * Uses the default component. attachToRoot decides whether the new view is added to root or only
   * takes layout parameters from it.
   */
  @NonNull
  public static FragmentMyQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMyQuestionAnswerBinding)DataBindingUtil.<FragmentMyQuestionAnswerBinding>inflate(inflater, R.layout.fragment_my_question_answer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMyQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and does not attach, leaving the caller to place the returned root view.
   */
  @NonNull
  public static FragmentMyQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMyQuestionAnswerBinding)DataBindingUtil.<FragmentMyQuestionAnswerBinding>inflate(inflater, R.layout.fragment_my_question_answer, null, false, bindingComponent);
  }

  /**
   * Binds to a view already inflated from fragment_my_question_answer rather than creating one.
   */
  public static FragmentMyQuestionAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyQuestionAnswerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMyQuestionAnswerBinding)bind(bindingComponent, view, R.layout.fragment_my_question_answer);
  }
}
