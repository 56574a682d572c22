/*
 * Gives typed access to the fragment_user_star_person layout, exposing an arrow image, a bottom
 * ConstraintLayout, a noAnswerCount text and a RecyclerView. There are two bindable inputs, a
 * String type and an int noAnswerCount. Their abstract setters are implemented by the concrete
 * subclass to mark its state dirty and rebind, while the getters only return the stored values.
 * The static inflate and bind methods resolve the binding for this layout id through
 * DataBindingUtil or ViewDataBinding.bind, defaulting the DataBindingComponent.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;

public abstract class FragmentUserStarPersonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowWhite;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * Shares its name with the int property below; this field is the view, while getNoAnswerCount
   * returns the number.
   */
  @NonNull
  public final AppCompatTextView noAnswerCount;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setType runs; the subclass compares it with "4".
   */
  @Bindable
  protected String mType;

  /**
   * Defaults to 0, which the subclass treats as nothing to show in layoutBottom.
   */
  @Bindable
  protected int mNoAnswerCount;

  protected FragmentUserStarPersonBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrowWhite, ConstraintLayout layoutBottom,
      AppCompatTextView noAnswerCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowWhite = arrowWhite;
    this.layoutBottom = layoutBottom;
    this.noAnswerCount = noAnswerCount;
    this.recyclerView = recyclerView;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  /**
   * Takes a primitive int, so setVariable must unbox the value it is given.
   */
  public abstract void setNoAnswerCount(int noAnswerCount);

  public int getNoAnswerCount() {
    return mNoAnswerCount;
  }

  @NonNull
  public static FragmentUserStarPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserStarPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentUserStarPersonBinding>inflate(inflater, R.layout.fragment_user_star_person, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentUserStarPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserStarPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses no parent and attachToRoot false, so the root view comes back detached.
    return DataBindingUtil.<FragmentUserStarPersonBinding>inflate(inflater, R.layout.fragment_user_star_person, null, false, bindingComponent);
  }

  public static FragmentUserStarPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUserStarPersonBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches to a view already inflated from this layout and casts the binding found for it.
    return (FragmentUserStarPersonBinding)bind(bindingComponent, view, R.layout.fragment_user_star_person);
  }
}
