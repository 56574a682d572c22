/*
 * Resolves this module's single data-binding layout. Given a layout resource id and an inflated
 * root view, it checks the view's tag and builds the matching binding object. It also turns a tag
 * string back into a layout id, turns a small local property number into its name, and names three
 * other mappers for layouts and properties it does not cover itself. Each lookup table is filled
 * once in a static initializer and only read afterwards.
 */
package com.welnetro.fund;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.fund.databinding.InvestCheckingActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * the layout is not registered here.
   */
  private static final int LAYOUT_INVESTCHECKINGACTIVITY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invest_checking_activity, LAYOUT_INVESTCHECKINGACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INVESTCHECKINGACTIVITY: {
          // The root view's tag must equal this exact string. Any other non-null tag throws
          // instead of returning null.
          if ("layout/invest_checking_activity_0".equals(tag)) {
            return new InvestCheckingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invest_checking_activity is invalid. Received: " + tag);
        }
      }
    }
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
      // The switch has no cases, so after the tag check this overload always returns null, even
      // for the registered layout. A null or empty array returns null before any tag is read.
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
    // An unknown tag yields 0, the same value returned for null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for id 15 and above or for any other unregistered id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welnetro.component.DataBinderMapperImpl());
    result.add(new com.welnetro.core.DataBinderMapperImpl());
    return result;
  }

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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/invest_checking_activity_0", com.welnetro.fund.R.layout.invest_checking_activity);
    }
  }
}
