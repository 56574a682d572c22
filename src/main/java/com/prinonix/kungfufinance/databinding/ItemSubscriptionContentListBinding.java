/*
 * Holds the seven views of the subscription content list row and two bindable inputs, an Article
 * and a type string, with static helpers that inflate or attach this layout. Inflate overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and all of them resolve
 * R.layout.item_subscription_content_list. setType and setItem are abstract, while getType and
 * getItem only return the protected fields. A value therefore appears in a getter only after a
 * subclass setter has written it.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Article;

public abstract class ItemSubscriptionContentListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView12;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatImageView durationSign;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView type;

  /**
   * Article for this row; null until set, and returned as-is by getItem.
   */
  @Bindable
  protected Article mItem;

  /**
   * String returned by getType. It is separate from the view field type, which is the text view
   * with a similar name.
   */
  @Bindable
  protected String mType;

  /**
   * Each view argument is already located in the inflated hierarchy; all are stored once and never
   * reassigned.
   */
  protected ItemSubscriptionContentListBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, CardView cardView12, AppCompatTextView duration,
      AppCompatImageView durationSign, AppCompatImageView image, AppCompatTextView time,
      AppCompatTextView title, AppCompatTextView type) {
    super(bindingComponent, root, localFieldCount);
    this.cardView12 = cardView12;
    this.duration = duration;
    this.durationSign = durationSign;
    this.image = image;
    this.time = time;
    this.title = title;
    this.type = type;
  }

  /**
   * Abstract, so storing into mType and refreshing any views belong to the subclass.
   */
  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  /**
   * Abstract like setType; getItem reads only mItem, so it sees whatever the subclass stored
   * there.
   */
  public abstract void setItem(@Nullable Article item);

  @Nullable
  public Article getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSubscriptionContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscriptionContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a root with attachToRoot false still lets the inflater resolve the row's layout
    // params against that parent.
    return (ItemSubscriptionContentListBinding)DataBindingUtil.<ItemSubscriptionContentListBinding>inflate(inflater, R.layout.item_subscription_content_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSubscriptionContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscriptionContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller has to add the returned root view.
    return (ItemSubscriptionContentListBinding)DataBindingUtil.<ItemSubscriptionContentListBinding>inflate(inflater, R.layout.item_subscription_content_list, null, false, bindingComponent);
  }

  public static ItemSubscriptionContentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSubscriptionContentListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemSubscriptionContentListBinding)bind(bindingComponent, view, R.layout.item_subscription_content_list);
  }
}
