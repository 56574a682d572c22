/*
 * Gives typed access to the views of the scholar_intro layout and to the QaTeacher item bound to
 * it. Callers get an instance through the static inflate or bind methods, which pass the layout id
 * to DataBindingUtil. The concrete subclass that call produces finds the views and hands them to
 * the constructor, which stores them in the public final fields. That subclass also implements
 * setItem to push the item into those views, and getItem reads back the mItem field that setItem
 * writes.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.QaTeacher;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ScholarIntroBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView54;

  @NonNull
  public final AppCompatTextView appCompatTextView55;

  @NonNull
  public final AppCompatTextView appCompatTextView56;

  @NonNull
  public final AppCompatTextView appCompatTextView58;

  @NonNull
  public final AppCompatTextView appCompatTextView60;

  @NonNull
  public final TextView audioName;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final AppCompatImageView member;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView startTime;

  @Bindable
  protected QaTeacher mItem;

  /**
   * Only a subclass calls this, with views already looked up from the inflated layout; each
   * argument is stored unchanged in the field of the same name, so the order of arguments must
   * match the parameter list.
   */
  protected ScholarIntroBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView54,
      AppCompatTextView appCompatTextView55, AppCompatTextView appCompatTextView56,
      AppCompatTextView appCompatTextView58, AppCompatTextView appCompatTextView60,
      TextView audioName, ConstraintLayout constraintLayout6, TextView endTime,
      CircleImageView image, AppCompatImageView member, TextView name, AppCompatImageView play,
      SeekBar seekBar, TextView startTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView54 = appCompatTextView54;
    this.appCompatTextView55 = appCompatTextView55;
    this.appCompatTextView56 = appCompatTextView56;
    this.appCompatTextView58 = appCompatTextView58;
    this.appCompatTextView60 = appCompatTextView60;
    this.audioName = audioName;
    this.constraintLayout6 = constraintLayout6;
    this.endTime = endTime;
    this.image = image;
    this.member = member;
    this.name = name;
    this.play = play;
    this.seekBar = seekBar;
    this.startTime = startTime;
  }

  public abstract void setItem(@Nullable QaTeacher item);

  @Nullable
  public QaTeacher getItem() {
    return mItem;
  }

  /**
   * Passes the default DataBindingComponent on, so binding adapters installed as the app-wide
   * default through DataBindingUtil apply to this layout.
   */
  @NonNull
  public static ScholarIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Following LayoutInflater rules, root supplies layout params and becomes the parent of the
   * inflated view only when attachToRoot is true.
   */
  @NonNull
  public static ScholarIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ScholarIntroBinding>inflate(inflater, R.layout.scholar_intro, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ScholarIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no layout params from a container and is not
   * attached anywhere; the caller must add it.
   */
  @NonNull
  public static ScholarIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ScholarIntroBinding>inflate(inflater, R.layout.scholar_intro, null, false, bindingComponent);
  }

  public static ScholarIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from scholar_intro instead of inflating a new one; the cast
   * relies on the layout id resolving to this binding type.
   */
  public static ScholarIntroBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ScholarIntroBinding)bind(bindingComponent, view, R.layout.scholar_intro);
  }
}
