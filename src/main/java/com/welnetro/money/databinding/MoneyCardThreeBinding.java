/*
 * Declares typed view handles and the cardThree variable for the money_card_three layout, plus
 * static factories that inflate that layout or bind an existing view of it. The concrete subclass
 * passes the views in, and setCardThree keeps mCardThree current and schedules the copy of its
 * fields into the views. getCardThree reads the protected field back. Factories without a
 * component argument use DataBindingUtil's default component.
 */
package com.welnetro.money.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welnetro.money.R;
import com.welnetro.money.bean.CardThree;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MoneyCardThreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView fundName;
  @NonNull
  public final TextView invest;
  @NonNull
  public final Button investImmediately;
  @NonNull
  public final TextView investValue;
  @NonNull
  public final TextView moneyTextview12;
  @NonNull
  public final TextView moneyTextview13;
  @NonNull
  public final TextView regularValue;
  @NonNull
  public final ConstraintLayout teacherLayout;
  @NonNull
  public final AppCompatTextView teacherName;
  /**
   * A circular image view from the hdodenhof library; the subclass loads the teacher photo into
   * it.
   */
  @NonNull
  public final CircleImageView teacherPhoto;
  @NonNull
  public final AppCompatTextView teacherRecommend;
  /**
   * Null until setCardThree is called; the subclass writes it and then marks itself dirty.
   */
  @Bindable
  protected CardThree mCardThree;

  /**
   * Fields are stored in parameter order, and the subclass maps its bound slots onto that order,
   * so reordering one requires changing the other.
   */
  protected MoneyCardThreeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView fundName, TextView invest, Button investImmediately,
      TextView investValue, TextView moneyTextview12, TextView moneyTextview13,
      TextView regularValue, ConstraintLayout teacherLayout, AppCompatTextView teacherName,
      CircleImageView teacherPhoto, AppCompatTextView teacherRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fundName = fundName;
    this.invest = invest;
    this.investImmediately = investImmediately;
    this.investValue = investValue;
    this.moneyTextview12 = moneyTextview12;
    this.moneyTextview13 = moneyTextview13;
    this.regularValue = regularValue;
    this.teacherLayout = teacherLayout;
    this.teacherName = teacherName;
    this.teacherPhoto = teacherPhoto;
    this.teacherRecommend = teacherRecommend;
  }

  public abstract void setCardThree(@Nullable CardThree cardThree);

  @Nullable
  public CardThree getCardThree() {
    return mCardThree;
  }

  @NonNull
  public static MoneyCardThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MoneyCardThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only lends layout parameters; with true, the new view is added
    // to root.
    return (MoneyCardThreeBinding)DataBindingUtil.<MoneyCardThreeBinding>inflate(inflater, R.layout.money_card_three, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static MoneyCardThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MoneyCardThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Not attached to any parent; the caller adds getRoot() to its own view tree.
    return (MoneyCardThreeBinding)DataBindingUtil.<MoneyCardThreeBinding>inflate(inflater, R.layout.money_card_three, null, false, bindingComponent);
  }
  public static MoneyCardThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static MoneyCardThreeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be a money_card_three root so the library can create the matching binding
    // class.
    return (MoneyCardThreeBinding)bind(bindingComponent, view, R.layout.money_card_three);
  }
}
