/*
 * Maps layout resource ids to generated binding classes for five layouts, and checks that the root
 * view carries the expected layout tag before it builds the binding. A layout id is first turned
 * into a local number from 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP, and an unknown id gives 0,
 * which makes the method return null. getLayoutId works in the other direction, from a tag string
 * to a resource id, and convertBrIdToString turns small ids into names. collectDependencies lists
 * other modules' mappers so their layouts and ids can be resolved as well.
 */
package com.welnetro.house;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.house.databinding.HouseGroupItemBindingImpl;
import com.welnetro.house.databinding.HouseIndexBannerItemBindingImpl;
import com.welnetro.house.databinding.HouseIndexCardItemBindingImpl;
import com.welnetro.house.databinding.HouseIndexListBannelItemBindingImpl;
import com.welnetro.house.databinding.HouseIndexNormalItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_HOUSEGROUPITEM = 1;

  private static final int LAYOUT_HOUSEINDEXBANNERITEM = 2;

  private static final int LAYOUT_HOUSEINDEXCARDITEM = 3;

  private static final int LAYOUT_HOUSEINDEXLISTBANNELITEM = 4;

  private static final int LAYOUT_HOUSEINDEXNORMALITEM = 5;

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of these five.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_group_item, LAYOUT_HOUSEGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_index_banner_item, LAYOUT_HOUSEINDEXBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_index_card_item, LAYOUT_HOUSEINDEXCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_index_list_bannel_item, LAYOUT_HOUSEINDEXLISTBANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.house_index_normal_item, LAYOUT_HOUSEINDEXNORMALITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.house_index_card_item gives 3, so the view's tag must equal
    // "layout/house_index_card_item_0" to produce a HouseIndexCardItemBindingImpl; any other tag
    // throws IllegalArgumentException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is compared with the layout's expected string below, so a view without one is an
      // error instead of a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HOUSEGROUPITEM: {
          if ("layout/house_group_item_0".equals(tag)) {
            return new HouseGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEINDEXBANNERITEM: {
          if ("layout/house_index_banner_item_0".equals(tag)) {
            return new HouseIndexBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_index_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEINDEXCARDITEM: {
          if ("layout/house_index_card_item_0".equals(tag)) {
            return new HouseIndexCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_index_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEINDEXLISTBANNELITEM: {
          if ("layout/house_index_list_bannel_item_0".equals(tag)) {
            return new HouseIndexListBannelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_index_list_bannel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEINDEXNORMALITEM: {
          if ("layout/house_index_normal_item_0".equals(tag)) {
            return new HouseIndexNormalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for house_index_normal_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup or tag check happens.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout whose first view is tagged the method still
      // returns null; only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same value a null tag returns, which matches the not-found value
    // used by the layout table above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check is needed because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so any id outside 0 to 14 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three mappers are returned, the library's base adapters plus the component and core modules'
    // mappers, so lookups this class cannot answer can be tried there.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welnetro.component.DataBinderMapperImpl());
    result.add(new com.welnetro.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: Java fills its map only when the class is first used, which is the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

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
    }
  }

  /**
   * Maps each tag string to its resource id; every tag ends in _0 and matches the string that
   * getDataBinder checks for the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/house_group_item_0", R.layout.house_group_item);
      sKeys.put("layout/house_index_banner_item_0", R.layout.house_index_banner_item);
      sKeys.put("layout/house_index_card_item_0", R.layout.house_index_card_item);
      sKeys.put("layout/house_index_list_bannel_item_0", R.layout.house_index_list_bannel_item);
      sKeys.put("layout/house_index_normal_item_0", R.layout.house_index_normal_item);
    }
  }
}
