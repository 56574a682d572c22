/*
 * Abstract view holder for the virtual goods coupon detail layout. It stores four bindable
 * variables, the goods item, a type code, an enable flag and a button text, together with eleven
 * views filled by the subclass constructor. The setters are abstract, and the implementation
 * stores the value, marks it dirty and schedules a rebind. The getters simply return the stored
 * field. The static factories inflate or wrap the activity_virtual_goods_coupon_detail_new layout
 * through DataBindingUtil, using the default component when none is given.
 */
package com.prinonix.kungfufinance.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.VirtualGoodsDetail;

public abstract class ActivityVirtualGoodsCouponDetailNewBinding extends ViewDataBinding {
  /**
   * In the implementation, type 5 passes true for webView and false for goodsIntro to the
   * show/hide adapter, and any other value passes the opposite.
   */
  @Bindable
  protected int mType;

  /**
   * Drives only redeemNow's enabled state; the button's colours are worked out from the item on
   * their own.
   */
  @Bindable
  protected boolean mEnable;

  /**
   * Becomes redeemNow's text on the next pass; the implementation does not derive it from the
   * item.
   */
  @Bindable
  protected String mTextMessage;

  /**
   * Supplies name, detail, price, store count, wallet and bought flag. A null item counts as a
   * store count of 0, which renders the goods as sold out.
   */
  @Bindable
  protected VirtualGoodsDetail mItem;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView goodsIntro;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatButton redeemNow;

  @NonNull
  public final TextView scoreNum;

  @NonNull
  public final TextView surplusNum;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Held as a plain View, so any view type in the layout fits it.
   */
  @NonNull
  public final View view12;

  @NonNull
  public final WebView webView;

  /**
   * Only subclasses call this, with the views in this parameter order; the implementation maps its
   * slot numbers onto it.
   */
  protected ActivityVirtualGoodsCouponDetailNewBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView couponName, TextView goodsIntro,
      AppCompatImageView image, NestedScrollView nestedScrollView, AppCompatButton redeemNow,
      TextView scoreNum, TextView surplusNum, TextView textView19, Toolbar toolbar, View view12,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponName = couponName;
    this.goodsIntro = goodsIntro;
    this.image = image;
    this.nestedScrollView = nestedScrollView;
    this.redeemNow = redeemNow;
    this.scoreNum = scoreNum;
    this.surplusNum = surplusNum;
    this.textView19 = textView19;
    this.toolbar = toolbar;
    this.view12 = view12;
    this.webView = webView;
  }

  /**
   * The implementation updates the views on a later binding pass, not inside the setter;
   * executePendingBindings applies the change at once.
   */
  public abstract void setType(int type);

  /**
   * Returns the stored value at once, even if the views have not been rebound yet.
   */
  public int getType() {
    return this.mType;
  }

  public abstract void setEnable(boolean enable);

  public boolean getEnable() {
    return this.mEnable;
  }

  public abstract void setTextMessage(@Nullable String textMessage);

  @Nullable
  public String getTextMessage() {
    return this.mTextMessage;
  }

  /**
   * Null is allowed; see mItem for how the view then renders.
   */
  public abstract void setItem(@Nullable VirtualGoodsDetail item);

  @Nullable
  public VirtualGoodsDetail getItem() {
    return this.mItem;
  }

  @NonNull
  public static ActivityVirtualGoodsCouponDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot works as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVirtualGoodsCouponDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the library picks the binding class from this layout id.
    return (ActivityVirtualGoodsCouponDetailNewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_virtual_goods_coupon_detail_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVirtualGoodsCouponDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVirtualGoodsCouponDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, so the root has no layout parameters until it
    // is added to a container.
    return (ActivityVirtualGoodsCouponDetailNewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_virtual_goods_coupon_detail_new, null, false, bindingComponent);
  }

  public static ActivityVirtualGoodsCouponDetailNewBinding bind(@NonNull View view) {
    // Wraps an existing view, which must be the root of the coupon detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVirtualGoodsCouponDetailNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the base class check the view before it hands back a binding.
    return (ActivityVirtualGoodsCouponDetailNewBinding)bind(bindingComponent, view, R.layout.activity_virtual_goods_coupon_detail_new);
  }
}
