/*
 * Declares typed view handles and the fiveStars variable for the money_five_stars_shares layout.
 * It also offers static factories that build an instance by inflating that layout or by binding a
 * view already inflated from it. The concrete subclass receives the views through the constructor
 * and implements setFiveStars; getFiveStars reads back the protected field that the subclass
 * writes. Each factory ends in DataBindingUtil.inflate or ViewDataBinding.bind with the same
 * layout id, and uses the default DataBindingComponent when none is passed.
 */
package com.welnetro.money.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnetro.money.R;
import com.welnetro.money.shares.bean.FiveStarShares;

public abstract class FiveStarsSharesBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstName;
  @NonNull
  public final TextView firstValue;
  @NonNull
  public final TextView fiveStar;
  @NonNull
  public final TextView info;
  @NonNull
  public final TextView moneyTextview;
  @NonNull
  public final TextView secondName;
  @NonNull
  public final TextView secondValue;
  @NonNull
  public final ConstraintLayout sharesConstraintlayout;
  @NonNull
  public final ImageView sharesImageview;
  @NonNull
  public final ImageView sharesImageview2;
  @NonNull
  public final ImageView sharesImageview3;
  @NonNull
  public final ConstraintLayout sharesRecommend;
  @NonNull
  public final TextView sharesTextview4;
  @NonNull
  public final TextView sharesTextview5;
  @NonNull
  public final TextView updateDate;
  /**
   * Holds the value passed to setFiveStars; it stays null until set, and getFiveStars returns it
   * as is.
   */
  @Bindable
  protected FiveStarShares mFiveStars;

  /**
   * Each view argument is stored in the final field of the same name, and the subclass decides
   * which mapped slot goes into which parameter. _localFieldCount is passed through to
   * ViewDataBinding for observable-field tracking.
   */
  protected FiveStarsSharesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , TextView firstName, TextView firstValue, TextView fiveStar, TextView info, TextView moneyTextview
    , TextView secondName, TextView secondValue, ConstraintLayout sharesConstraintlayout
    , ImageView sharesImageview, ImageView sharesImageview2, ImageView sharesImageview3
    , ConstraintLayout sharesRecommend, TextView sharesTextview4, TextView sharesTextview5
    , TextView updateDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstName = firstName;
    this.firstValue = firstValue;
    this.fiveStar = fiveStar;
    this.info = info;
    this.moneyTextview = moneyTextview;
    this.secondName = secondName;
    this.secondValue = secondValue;
    this.sharesConstraintlayout = sharesConstraintlayout;
    this.sharesImageview = sharesImageview;
    this.sharesImageview2 = sharesImageview2;
    this.sharesImageview3 = sharesImageview3;
    this.sharesRecommend = sharesRecommend;
    this.sharesTextview4 = sharesTextview4;
    this.sharesTextview5 = sharesTextview5;
    this.updateDate = updateDate;
  }

  /**
   * Implemented by the subclass, which writes mFiveStars; setVariable with BR.fiveStars also
   * routes here.
   */
  public abstract void setFiveStars(@Nullable FiveStarShares fiveStars);

  @Nullable
  public FiveStarShares getFiveStars() {
    return mFiveStars;
  }

  @NonNull
  public static FiveStarsSharesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FiveStarsSharesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to root.
    return (FiveStarsSharesBinding)DataBindingUtil.<FiveStarsSharesBinding>inflate(inflater, R.layout.money_five_stars_shares, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FiveStarsSharesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FiveStarsSharesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view tree
    // itself.
    return (FiveStarsSharesBinding)DataBindingUtil.<FiveStarsSharesBinding>inflate(inflater, R.layout.money_five_stars_shares, null, false, bindingComponent);
  }
  public static FiveStarsSharesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FiveStarsSharesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a money_five_stars_shares layout; the layout id tells the
    // library which binding class to build.
    return (FiveStarsSharesBinding)bind(bindingComponent, view, R.layout.money_five_stars_shares);
  }
}
