/*
 * Typed holder for the 30 views of the buy_dingtou_buy layout. Among them are a MyEditText money
 * field, fee and date texts, a bank logo and name, an agree-continue button, and a
 * NestedScrollView exposed as root. Instances are built only in a subclass, through the protected
 * constructor, which copies each argument into a matching final field. The static inflate
 * overloads all lead to DataBindingUtil.inflate for this layout id, and the bind overloads wrap a
 * view already inflated from it. Whenever no component is given, they substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.welnetro.buy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welnetro.buy.R;
import com.welnetro.buy.widget.MyEditText;

public abstract class BuyDingtouBuyBinding extends ViewDataBinding {
  @NonNull
  public final Button agreeContinue;

  @NonNull
  public final TextView amount;

  @NonNull
  public final AppCompatTextView bank;

  @NonNull
  public final AppCompatImageView bankLogo;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final AppCompatTextView buyAppcompattextview2;

  @NonNull
  public final AppCompatTextView buyAppcompattextview4;

  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView feeRatio;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final AppCompatImageView imageDate;

  @NonNull
  public final TextView latestWeeklyYield;

  @NonNull
  public final MyEditText money;

  @NonNull
  public final TextView moneyTextview29;

  @NonNull
  public final TextView moneyTextview30;

  @NonNull
  public final TextView moneyTextview31;

  @NonNull
  public final TextView moneyTextview33;

  @NonNull
  public final TextView moneyTextview35;

  @NonNull
  public final TextView moneyTextview39;

  /**
   * moneyView2, moneyView4 and moneyView5 are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View moneyView2;

  @NonNull
  public final View moneyView4;

  @NonNull
  public final View moneyView5;

  @NonNull
  public final TextView nextDate;

  @NonNull
  public final AppCompatTextView organization;

  /**
   * Filled from slot 0 of the subclass's array, the slot kept for the layout's root view. Its name
   * clashes with the inflate parameter named root, which is a parent container instead.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final AppCompatTextView sale;

  @NonNull
  public final AppCompatTextView seeDetail;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Thirty view arguments, in alphabetical order of the fields. A subclass must supply them in
   * exactly this order, because many share the type TextView and a swap would still compile.
   */
  protected BuyDingtouBuyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button agreeContinue, TextView amount, AppCompatTextView bank,
      AppCompatImageView bankLogo, TextView bankName, AppCompatTextView buyAppcompattextview2,
      AppCompatTextView buyAppcompattextview4, AppCompatImageView clear, TextView date,
      TextView fee, TextView feeRatio, TextView fundName, AppCompatImageView imageDate,
      TextView latestWeeklyYield, MyEditText money, TextView moneyTextview29,
      TextView moneyTextview30, TextView moneyTextview31, TextView moneyTextview33,
      TextView moneyTextview35, TextView moneyTextview39, View moneyView2, View moneyView4,
      View moneyView5, TextView nextDate, AppCompatTextView organization, NestedScrollView root,
      AppCompatTextView sale, AppCompatTextView seeDetail, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeContinue = agreeContinue;
    this.amount = amount;
    this.bank = bank;
    this.bankLogo = bankLogo;
    this.bankName = bankName;
    this.buyAppcompattextview2 = buyAppcompattextview2;
    this.buyAppcompattextview4 = buyAppcompattextview4;
    this.clear = clear;
    this.date = date;
    this.fee = fee;
    this.feeRatio = feeRatio;
    this.fundName = fundName;
    this.imageDate = imageDate;
    this.latestWeeklyYield = latestWeeklyYield;
    this.money = money;
    this.moneyTextview29 = moneyTextview29;
    this.moneyTextview30 = moneyTextview30;
    this.moneyTextview31 = moneyTextview31;
    this.moneyTextview33 = moneyTextview33;
    this.moneyTextview35 = moneyTextview35;
    this.moneyTextview39 = moneyTextview39;
    this.moneyView2 = moneyView2;
    this.moneyView4 = moneyView4;
    this.moneyView5 = moneyView5;
    this.nextDate = nextDate;
    this.organization = organization;
    this.root = root;
    this.sale = sale;
    this.seeDetail = seeDetail;
    this.toolbar = toolbar;
  }

  @NonNull
  public static BuyDingtouBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the optional parent ViewGroup, not the NestedScrollView field of the same name.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuyDingtouBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<BuyDingtouBuyBinding>inflate(inflater, R.layout.buy_dingtou_buy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BuyDingtouBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuyDingtouBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false leaves the inflated tree detached, so the caller must
    // add getRoot() to a container itself.
    return DataBindingUtil.<BuyDingtouBuyBinding>inflate(inflater, R.layout.buy_dingtou_buy, null, false, bindingComponent);
  }

  public static BuyDingtouBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BuyDingtouBuyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the base bind which binding to produce, and the cast narrows its
    // ViewDataBinding result to this class.
    return (BuyDingtouBuyBinding)bind(bindingComponent, view, R.layout.buy_dingtou_buy);
  }
}
