/*
 * Exposes the views of the buy_invest_buy layout as public final fields, together with one
 * bindable InvestBuy model, so callers can reach widgets without lookups. The abstract class only
 * stores what a concrete subclass hands to its constructor, and it leaves setInvestBuy to that
 * subclass, which turns the model into view updates. Static inflate and bind methods create or
 * attach an instance through DataBindingUtil. Each overload that takes no DataBindingComponent
 * passes the default component on to the fuller overload.
 */
package com.welnetro.buy.databinding;

import android.databinding.Bindable;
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
import com.welnetro.buy.bean.InvestBuy;
import com.welnetro.buy.widget.MyEditText;

public abstract class BuyInvestBuyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView agree;

  @NonNull
  public final Button agreeAndContinue;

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
  public final TextView fundAgreement;

  @NonNull
  public final AppCompatImageView modify;

  @NonNull
  public final MyEditText money;

  @NonNull
  public final AppCompatImageView moneyAppcompatimageview3;

  @NonNull
  public final TextView moneyTextview29;

  @NonNull
  public final TextView moneyTextview30;

  @NonNull
  public final TextView moneyTextview45;

  @NonNull
  public final TextView moneyTextview46;

  @NonNull
  public final TextView moneyTextview49;

  @NonNull
  public final TextView moneyTextview50;

  @NonNull
  public final TextView moneyTextview51;

  @NonNull
  public final View moneyView3;

  @NonNull
  public final View moneyView4;

  @NonNull
  public final View moneyView6;

  @NonNull
  public final View moneyView7;

  @NonNull
  public final View moneyView9;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nextDate;

  @NonNull
  public final AppCompatTextView organization;

  @NonNull
  public final TextView realAmount;

  /**
   * Holds the NestedScrollView passed in as root2. It is a separate field from the root View that
   * the constructor forwards to ViewDataBinding.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final AppCompatTextView sale;

  @NonNull
  public final AppCompatTextView seeDetail;

  @NonNull
  public final TextView serviceAgreement;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected InvestBuy mInvestBuy;

  protected BuyInvestBuyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      AppCompatImageView agree, Button agreeAndContinue, TextView amount, AppCompatTextView bank,
      AppCompatImageView bankLogo, TextView bankName, AppCompatTextView buyAppcompattextview2,
      AppCompatTextView buyAppcompattextview4, AppCompatImageView clear, TextView fundAgreement,
      AppCompatImageView modify, MyEditText money, AppCompatImageView moneyAppcompatimageview3,
      TextView moneyTextview29, TextView moneyTextview30, TextView moneyTextview45,
      TextView moneyTextview46, TextView moneyTextview49, TextView moneyTextview50,
      TextView moneyTextview51, View moneyView3, View moneyView4, View moneyView6, View moneyView7,
      View moneyView9, TextView name, TextView nextDate, AppCompatTextView organization,
      TextView realAmount, NestedScrollView root2, AppCompatTextView sale, AppCompatTextView seeDetail,
      TextView serviceAgreement, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.agree = agree;
    this.agreeAndContinue = agreeAndContinue;
    this.amount = amount;
    this.bank = bank;
    this.bankLogo = bankLogo;
    this.bankName = bankName;
    this.buyAppcompattextview2 = buyAppcompattextview2;
    this.buyAppcompattextview4 = buyAppcompattextview4;
    this.clear = clear;
    this.fundAgreement = fundAgreement;
    this.modify = modify;
    this.money = money;
    this.moneyAppcompatimageview3 = moneyAppcompatimageview3;
    this.moneyTextview29 = moneyTextview29;
    this.moneyTextview30 = moneyTextview30;
    this.moneyTextview45 = moneyTextview45;
    this.moneyTextview46 = moneyTextview46;
    this.moneyTextview49 = moneyTextview49;
    this.moneyTextview50 = moneyTextview50;
    this.moneyTextview51 = moneyTextview51;
    this.moneyView3 = moneyView3;
    this.moneyView4 = moneyView4;
    this.moneyView6 = moneyView6;
    this.moneyView7 = moneyView7;
    this.moneyView9 = moneyView9;
    this.name = name;
    this.nextDate = nextDate;
    this.organization = organization;
    this.realAmount = realAmount;
    this.root = root2;
    this.sale = sale;
    this.seeDetail = seeDetail;
    this.serviceAgreement = serviceAgreement;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules a rebind; null is
   * accepted.
   */
  public abstract void setInvestBuy(@Nullable InvestBuy investBuy);

  @Nullable
  public InvestBuy getInvestBuy() {
    return mInvestBuy;
  }

  @NonNull
  public static BuyInvestBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuyInvestBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates buy_invest_buy into root and attaches it only when attachToRoot is true. The cast
    // holds because the layout resolves to this binding type.
    return (BuyInvestBuyBinding)DataBindingUtil.<BuyInvestBuyBinding>inflate(inflater, R.layout.buy_invest_buy, root, attachToRoot, component);
  }

  @NonNull
  public static BuyInvestBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuyInvestBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller can add the returned root view
    // to a container later.
    return (BuyInvestBuyBinding)DataBindingUtil.<BuyInvestBuyBinding>inflate(inflater, R.layout.buy_invest_buy, null, false, component);
  }

  public static BuyInvestBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BuyInvestBuyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an already inflated view, which is expected to be the root of a buy_invest_buy layout.
    return (BuyInvestBuyBinding)bind(component, view, R.layout.buy_invest_buy);
  }
}
