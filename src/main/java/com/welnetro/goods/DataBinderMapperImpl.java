/*
 * Maps this module's six binding layouts to their generated binding classes. getDataBinder turns a
 * layout resource id into a local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against the expected "layout/<name>_0" string and constructs the matching binding;
 * getLayoutId runs the other way, from tag to resource id. convertBrIdToString answers property
 * names from its own table, and collectDependencies hands back the mappers of the other modules
 * and the base adapters library.
 */
package com.welnetro.goods;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.goods.databinding.GoodsActivityBookConfirmBindingImpl;
import com.welnetro.goods.databinding.GoodsCartItemItemBindingImpl;
import com.welnetro.goods.databinding.GoodsConfirmActivityBindingImpl;
import com.welnetro.goods.databinding.GoodsDetailActivityBindingImpl;
import com.welnetro.goods.databinding.GoodsPayResultActivityBindingImpl;
import com.welnetro.goods.databinding.GoodsReceiverItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these six.
   */
  private static final int LAYOUT_GOODSACTIVITYBOOKCONFIRM = 1;

  private static final int LAYOUT_GOODSCARTITEMITEM = 2;

  private static final int LAYOUT_GOODSCONFIRMACTIVITY = 3;

  private static final int LAYOUT_GOODSDETAILACTIVITY = 4;

  private static final int LAYOUT_GOODSPAYRESULTACTIVITY = 5;

  private static final int LAYOUT_GOODSRECEIVERITEM = 6;

  /**
   * The layout ids here come from com.welnetro.fund.R, and this table must list the same resources as
   * InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnetro.goods.R.layout.goods_activity_book_confirm, LAYOUT_GOODSACTIVITYBOOKCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnetro.goods.R.layout.goods_cart_item_item, LAYOUT_GOODSCARTITEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnetro.goods.R.layout.goods_confirm_activity, LAYOUT_GOODSCONFIRMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnetro.goods.R.layout.goods_detail_activity, LAYOUT_GOODSDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnetro.goods.R.layout.goods_pay_result_activity, LAYOUT_GOODSPAYRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnetro.goods.R.layout.goods_receiver_item, LAYOUT_GOODSRECEIVERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the goods_cart_item_item resource id maps to 2, and the view's tag must then be
    // "layout/goods_cart_item_item_0".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag is an error, not a miss, so it throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GOODSACTIVITYBOOKCONFIRM: {
          // The tag must match exactly; a known layout with any other tag throws
          // IllegalArgumentException naming the received tag.
          if("layout/goods_activity_book_confirm_0".equals(tag)) {
            return new GoodsActivityBookConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_book_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSCARTITEMITEM: {
          if("layout/goods_cart_item_item_0".equals(tag)) {
            return new GoodsCartItemItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_cart_item_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSCONFIRMACTIVITY: {
          if("layout/goods_confirm_activity_0".equals(tag)) {
            return new GoodsConfirmActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_confirm_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDETAILACTIVITY: {
          if("layout/goods_detail_activity_0".equals(tag)) {
            return new GoodsDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSPAYRESULTACTIVITY: {
          if("layout/goods_pay_result_activity_0".equals(tag)) {
            return new GoodsPayResultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_pay_result_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSRECEIVERITEM: {
          if("layout/goods_receiver_item_0".equals(tag)) {
            return new GoodsReceiverItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_receiver_item is invalid. Received: " + tag);
        }
      }
    }
    // Ids not in the table give null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Maps a tag string to its layout resource id, with null and unknown tags both giving 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the property name for an id, or null for ids outside the table, such as 25 or
    // higher.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 fits the five mappers added below, returned so data binding can also consult the
    // other modules and the base adapters library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welnetro.component.DataBinderMapperImpl());
    result.add(new com.welnetro.core.DataBinderMapperImpl());
    result.add(new com.welnetro.pay.DataBinderMapperImpl());
    result.add(new com.welnetro.share.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for convertBrIdToString, holding 25 entries with ids 0 through 24.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "info");
      sKeys.put(3, "isLogin");
      sKeys.put(4, "visible");
      sKeys.put(5, "resource");
      sKeys.put(6, "looker");
      sKeys.put(7, "retryCallBack");
      sKeys.put(8, "callback");
      sKeys.put(9, "emptyTip");
      sKeys.put(10, "clickText");
      sKeys.put(11, "login");
      sKeys.put(12, "retryCallback");
      sKeys.put(13, "jump");
      sKeys.put(14, "module");
      sKeys.put(15, "time");
      sKeys.put(16, "checkCoupon");
      sKeys.put(17, "select");
      sKeys.put(18, "receiver");
      sKeys.put(19, "coupon");
      sKeys.put(20, "in");
      sKeys.put(21, "composite");
      sKeys.put(22, "isExchange");
      sKeys.put(23, "physicalScore");
      sKeys.put(24, "goods");
    }
  }

  /**
   * Tag-to-resource table for getLayoutId, with the same six layouts and tags that getDataBinder
   * checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/goods_activity_book_confirm_0", com.welnetro.goods.R.layout.goods_activity_book_confirm);
      sKeys.put("layout/goods_cart_item_item_0", com.welnetro.goods.R.layout.goods_cart_item_item);
      sKeys.put("layout/goods_confirm_activity_0", com.welnetro.goods.R.layout.goods_confirm_activity);
      sKeys.put("layout/goods_detail_activity_0", com.welnetro.goods.R.layout.goods_detail_activity);
      sKeys.put("layout/goods_pay_result_activity_0", com.welnetro.goods.R.layout.goods_pay_result_activity);
      sKeys.put("layout/goods_receiver_item_0", com.welnetro.goods.R.layout.goods_receiver_item);
    }
  }
}
