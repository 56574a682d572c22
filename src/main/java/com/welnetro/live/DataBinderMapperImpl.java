/*
 * Lets data binding turn this module's two layouts into their generated binding classes and
 * translate between layout tags, layout ids and variable names. getDataBinder maps a layout id to
 * a local code, checks the root view's tag and builds the binding. The other lookups read tables
 * in nested holder classes whose static maps fill on first use, and collectDependencies names the
 * other modules' mappers so they can answer what this one cannot.
 */
package com.welnetro.live;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.live.databinding.LiveActivityBindingImpl;
import com.welnetro.live.databinding.LiveListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LIVEACTIVITY = 1;

  private static final int LAYOUT_LIVELISTITEM = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity, LAYOUT_LIVEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_list_item, LAYOUT_LIVELISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for an unknown key and the local codes start at 1, so a layout from
    // another module fails the check below and gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LIVEACTIVITY: {
          // Only the exact tag layout/live_activity_0 is accepted; any other tag on this known
          // layout throws rather than returning null.
          if("layout/live_activity_0".equals(tag)) {
            return new LiveActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVELISTITEM: {
          if("layout/live_list_item_0".equals(tag)) {
            return new LiveListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Covers layouts whose root is split across several views; neither layout here is listed in
    // the switch, so a tagged first view still ends at null.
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
    if (tag == null) {
      return 0;
    }
    // For example, "layout/live_list_item_0" gives R.layout.live_list_item, while an unknown tag
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id missing from the table, such as any id above 26.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welnetro.component.DataBinderMapperImpl());
    result.add(new com.welnetro.core.DataBinderMapperImpl());
    result.add(new com.welnetro.im.DataBinderMapperImpl());
    result.add(new com.welnetro.pay.DataBinderMapperImpl());
    result.add(new com.welnetro.player.DataBinderMapperImpl());
    result.add(new com.welnetro.share.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the same tag strings that getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/live_activity_0", R.layout.live_activity);
      sKeys.put("layout/live_list_item_0", R.layout.live_list_item);
    }
  }

  private static class InnerBrLookup {
    /**
     * Holds ids 0 to 26; a name is found only for an id that is put here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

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
      sKeys.put(14, "isGift");
      sKeys.put(15, "notSend");
      sKeys.put(16, "send");
      sKeys.put(17, "module");
      sKeys.put(18, "time");
      sKeys.put(19, "checkCoupon");
      sKeys.put(20, "select");
      sKeys.put(21, "receiver");
      sKeys.put(22, "coupon");
      sKeys.put(23, "in");
      sKeys.put(24, "composite");
      sKeys.put(25, "isExchange");
      sKeys.put(26, "liveDetail");
    }
  }
}
