/*
 * Connects this module's layout resources to their generated binding classes and answers the
 * reverse lookups the data binding runtime asks of a mapper. For a view, getDataBinder turns the
 * resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks that the
 * view's tag names the matching layout, and builds the binding. getLayoutId goes the other way,
 * from tag string to resource id, and convertBrIdToString turns numeric binding property ids into
 * names. All lookup tables are static and filled once when their class is initialized.
 * collectDependencies names four other mappers, one per related module.
 */
package com.welnetro.pay;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.pay.databinding.AddressActivityBindingImpl;
import com.welnetro.pay.databinding.AddressAddActivityBindingImpl;
import com.welnetro.pay.databinding.AddressItemBindingImpl;
import com.welnetro.pay.databinding.CheckCouponItemBindingImpl;
import com.welnetro.pay.databinding.ClassifyItemBindingImpl;
import com.welnetro.pay.databinding.CompositeConfirmItemBindingImpl;
import com.welnetro.pay.databinding.CompositeDialogFragmentBindingImpl;
import com.welnetro.pay.databinding.CompositeItemBindingImpl;
import com.welnetro.pay.databinding.CompositeItemItemBindingImpl;
import com.welnetro.pay.databinding.ConfirmActivityBindingImpl;
import com.welnetro.pay.databinding.CouponSelectActivityBindingImpl;
import com.welnetro.pay.databinding.InvalidCouponItemBindingImpl;
import com.welnetro.pay.databinding.PayCoinPriceItemBindingImpl;
import com.welnetro.pay.databinding.PayConsumeLogItemBindingImpl;
import com.welnetro.pay.databinding.PayWalletActivityBindingImpl;
import com.welnetro.pay.databinding.ReceiverItemBindingImpl;
import com.welnetro.pay.databinding.ValidCouponItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers the same way from the shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 17 and are never 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ADDRESSACTIVITY = 1;

  private static final int LAYOUT_ADDRESSADDACTIVITY = 2;

  private static final int LAYOUT_ADDRESSITEM = 3;

  private static final int LAYOUT_CHECKCOUPONITEM = 4;

  private static final int LAYOUT_CLASSIFYITEM = 5;

  private static final int LAYOUT_COMPOSITECONFIRMITEM = 6;

  private static final int LAYOUT_COMPOSITEDIALOGFRAGMENT = 7;

  private static final int LAYOUT_COMPOSITEITEM = 8;

  private static final int LAYOUT_COMPOSITEITEMITEM = 9;

  private static final int LAYOUT_CONFIRMACTIVITY = 10;

  private static final int LAYOUT_COUPONSELECTACTIVITY = 11;

  private static final int LAYOUT_INVALIDCOUPONITEM = 12;

  private static final int LAYOUT_PAYCOINPRICEITEM = 13;

  private static final int LAYOUT_PAYCONSUMELOGITEM = 14;

  private static final int LAYOUT_PAYWALLETACTIVITY = 15;

  private static final int LAYOUT_RECEIVERITEM = 16;

  private static final int LAYOUT_VALIDCOUPONITEM = 17;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The initial
   * capacity of 17 matches the seventeen put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each put pairs one resource with its local constant. A new layout needs a constant, a put
    // here, a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup, all kept in
    // step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_activity, LAYOUT_ADDRESSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_add_activity, LAYOUT_ADDRESSADDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_item, LAYOUT_ADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_coupon_item, LAYOUT_CHECKCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_item, LAYOUT_CLASSIFYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.composite_confirm_item, LAYOUT_COMPOSITECONFIRMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.composite_dialog_fragment, LAYOUT_COMPOSITEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.composite_item, LAYOUT_COMPOSITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.composite_item_item, LAYOUT_COMPOSITEITEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_activity, LAYOUT_CONFIRMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_select_activity, LAYOUT_COUPONSELECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invalid_coupon_item, LAYOUT_INVALIDCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_coin_price_item, LAYOUT_PAYCOINPRICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_consume_log_item, LAYOUT_PAYCONSUMELOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_wallet_activity, LAYOUT_PAYWALLETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receiver_item, LAYOUT_RECEIVERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.valid_coupon_item, LAYOUT_VALIDCOUPONITEM);
  }

  /**
   * Returns a binding for a single root view, or null when layoutId is not one of this module's
   * layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0, which fails the check below, so the method returns null
    // without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is expected to be a string of the form "layout/<layout name>_0". The switch below
      // compares it against exactly one such literal per layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is an error here, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Each case builds its binding only on an exact tag match and throws
      // IllegalArgumentException otherwise, quoting the tag it got. For example, the id of
      // R.layout.address_item maps to 3, so the tag must equal "layout/address_item_0" and the
      // result is an AddressItemBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDRESSACTIVITY: {
          // Calling equals on the literal keeps the comparison free of a null receiver. The tag is
          // already known to be non-null at this point.
          if("layout/address_activity_0".equals(tag)) {
            return new AddressActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSADDACTIVITY: {
          if("layout/address_add_activity_0".equals(tag)) {
            return new AddressAddActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_add_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSITEM: {
          if("layout/address_item_0".equals(tag)) {
            return new AddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKCOUPONITEM: {
          if("layout/check_coupon_item_0".equals(tag)) {
            return new CheckCouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_coupon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSIFYITEM: {
          if("layout/classify_item_0".equals(tag)) {
            return new ClassifyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classify_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPOSITECONFIRMITEM: {
          if("layout/composite_confirm_item_0".equals(tag)) {
            return new CompositeConfirmItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for composite_confirm_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPOSITEDIALOGFRAGMENT: {
          if("layout/composite_dialog_fragment_0".equals(tag)) {
            return new CompositeDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for composite_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPOSITEITEM: {
          if("layout/composite_item_0".equals(tag)) {
            return new CompositeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for composite_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPOSITEITEMITEM: {
          if("layout/composite_item_item_0".equals(tag)) {
            return new CompositeItemItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for composite_item_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMACTIVITY: {
          if("layout/confirm_activity_0".equals(tag)) {
            return new ConfirmActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPONSELECTACTIVITY: {
          if("layout/coupon_select_activity_0".equals(tag)) {
            return new CouponSelectActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_select_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INVALIDCOUPONITEM: {
          if("layout/invalid_coupon_item_0".equals(tag)) {
            return new InvalidCouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invalid_coupon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYCOINPRICEITEM: {
          if("layout/pay_coin_price_item_0".equals(tag)) {
            return new PayCoinPriceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_coin_price_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYCONSUMELOGITEM: {
          if("layout/pay_consume_log_item_0".equals(tag)) {
            return new PayConsumeLogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_consume_log_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYWALLETACTIVITY: {
          if("layout/pay_wallet_activity_0".equals(tag)) {
            return new PayWalletActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_wallet_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIVERITEM: {
          if("layout/receiver_item_0".equals(tag)) {
            return new ReceiverItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receiver_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VALIDCOUPONITEM: {
          if("layout/valid_coupon_item_0".equals(tag)) {
            return new ValidCouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for valid_coupon_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. Every positive value it can give, 1 to 17, has a case
    // above that either returns or throws.
    return null;
  }

  /**
   * Array form of the lookup. The shown body never builds a binding: it returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Rejecting a null or empty array first makes the views[0] access below safe.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and only to throw when it is missing.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known ones whose first view carries a tag.
    return null;
  }

  /**
   * Maps a tag string such as "layout/confirm_activity_0" back to its R.layout id, or to 0 when
   * the tag is absent or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives the same 0 as an unknown one, so callers need only one check.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The null test comes before unboxing, which
    // avoids a NullPointerException on tags that are not listed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so 12 gives "item" while 22 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call. Its order is the order of the add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welnetro.component.DataBinderMapperImpl());
    result.add(new com.welnetro.core.DataBinderMapperImpl());
    result.add(new com.welnetro.web.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding property ids 0 to 21 mapped to their names. Id 0, "_all", is the first entry, and the
   * ids after it have no gaps.
   */
  private static class InnerBrLookup {
    /**
     * Filled once, when convertBrIdToString first touches this class.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isLogin");
      sKeys.put(2, "visible");
      sKeys.put(3, "resource");
      sKeys.put(4, "looker");
      sKeys.put(5, "retryCallBack");
      sKeys.put(6, "callback");
      sKeys.put(7, "emptyTip");
      sKeys.put(8, "clickText");
      sKeys.put(9, "login");
      sKeys.put(10, "retryCallback");
      sKeys.put(11, "jump");
      sKeys.put(12, "item");
      sKeys.put(13, "module");
      sKeys.put(14, "time");
      sKeys.put(15, "checkCoupon");
      sKeys.put(16, "select");
      sKeys.put(17, "receiver");
      sKeys.put(18, "coupon");
      sKeys.put(19, "in");
      sKeys.put(20, "composite");
      sKeys.put(21, "isExchange");
    }
  }

  /**
   * The inverse of the tag check in getDataBinder, from tag string to R.layout id. Each key must
   * equal the literal in the matching switch case, or getLayoutId and getDataBinder will disagree
   * on that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Created with an initial capacity of 17 for the seventeen tags put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Every tag uses the "layout/<layout name>_0" form, and the value is the resource id of the
      // same layout.
      sKeys.put("layout/address_activity_0", com.welnetro.pay.R.layout.address_activity);
      sKeys.put("layout/address_add_activity_0", com.welnetro.pay.R.layout.address_add_activity);
      sKeys.put("layout/address_item_0", com.welnetro.pay.R.layout.address_item);
      sKeys.put("layout/check_coupon_item_0", com.welnetro.pay.R.layout.check_coupon_item);
      sKeys.put("layout/classify_item_0", com.welnetro.pay.R.layout.classify_item);
      sKeys.put("layout/composite_confirm_item_0", com.welnetro.pay.R.layout.composite_confirm_item);
      sKeys.put("layout/composite_dialog_fragment_0", com.welnetro.pay.R.layout.composite_dialog_fragment);
      sKeys.put("layout/composite_item_0", com.welnetro.pay.R.layout.composite_item);
      sKeys.put("layout/composite_item_item_0", com.welnetro.pay.R.layout.composite_item_item);
      sKeys.put("layout/confirm_activity_0", com.welnetro.pay.R.layout.confirm_activity);
      sKeys.put("layout/coupon_select_activity_0", com.welnetro.pay.R.layout.coupon_select_activity);
      sKeys.put("layout/invalid_coupon_item_0", com.welnetro.pay.R.layout.invalid_coupon_item);
      sKeys.put("layout/pay_coin_price_item_0", com.welnetro.pay.R.layout.pay_coin_price_item);
      sKeys.put("layout/pay_consume_log_item_0", com.welnetro.pay.R.layout.pay_consume_log_item);
      sKeys.put("layout/pay_wallet_activity_0", com.welnetro.pay.R.layout.pay_wallet_activity);
      sKeys.put("layout/receiver_item_0", com.welnetro.pay.R.layout.receiver_item);
      sKeys.put("layout/valid_coupon_item_0", com.welnetro.pay.R.layout.valid_coupon_item);
    }
  }
}
