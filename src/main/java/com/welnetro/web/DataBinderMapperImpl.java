/*
 * Maps this module's one data-bound layout, web_content_activity, to its binding class and lists
 * the mappers of the base adapters and core modules as dependencies. getDataBinder turns the
 * resource layout ID into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag and builds WebContentActivityBindingImpl. getLayoutId goes the other way, from tag to
 * resource ID, and convertBrIdToString turns a numeric property ID back into its name. Layouts
 * that are not in these tables give null or 0.
 */
package com.welnetro.web;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_WEBCONTENTACTIVITY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnetro.web.R.layout.web_content_activity, LAYOUT_WEBCONTENTACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A known layout with a tag that does not match throws instead of returning null, which
      // turns a mismatched layout into an immediate error.
      switch(localizedLayoutId) {
        case  LAYOUT_WEBCONTENTACTIVITY: {
          if ("layout/web_content_activity_0".equals(tag)) {
            return new com.welnetro.web.databinding.WebContentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_content_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * For a layout made of several views, only the first view's tag is checked, and only when the
   * layout ID is known; every path then returns null.
   */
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
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that is not in InnerBrLookup, so an unknown ID gives
    // null, not an empty string.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 fits the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welnetro.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds keys 0 to 11, one entry for each property name this module maps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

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
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The key must equal the tag string checked in getDataBinder, or getLayoutId and
      // getDataBinder will disagree about this layout.
      sKeys.put("layout/web_content_activity_0", com.welnetro.web.R.layout.web_content_activity);
    }
  }
}
