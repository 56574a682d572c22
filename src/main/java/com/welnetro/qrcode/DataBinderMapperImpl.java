/*
 * Resolves data binding requests for the two layouts of this module: getDataBinder turns a layout
 * id into a small internal id and then checks the root view's tag to pick the binding class.
 * getLayoutId and convertBrIdToString answer the reverse lookups from the nested tables. Unknown
 * input gives null or 0 so the mappers from collectDependencies can answer instead.
 */
package com.welnetro.qrcode;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's layout ids and tags to binding classes. Anything it doesn't know gives
 * null or 0, and collectDependencies names the mappers that are asked next.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means not
   * this module's layout.
   */
  private static final int LAYOUT_CAPTUREACTIVITY = 1;

  private static final int LAYOUT_HUODONGDIALOG = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnetro.qrcode.R.layout.capture_activity, LAYOUT_CAPTUREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welnetro.qrcode.R.layout.huodong_dialog, LAYOUT_HUODONGDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id maps to 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag is an error, not a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CAPTUREACTIVITY: {
          // Only this exact tag is accepted; any other tag throws rather than returning null.
          if ("layout/capture_activity_0".equals(tag)) {
            return new com.welnetro.qrcode.databinding.CaptureActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for capture_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HUODONGDIALOG: {
          if ("layout/huodong_dialog_0".equals(tag)) {
            return new com.welnetro.qrcode.databinding.HuodongDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for huodong_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a known layout this returns null; only the missing-tag check can throw.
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
    // Unknown tags, like a null tag, give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are in the table; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welnetro.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/capture_activity_0", com.welnetro.qrcode.R.layout.capture_activity);
      sKeys.put("layout/huodong_dialog_0", com.welnetro.qrcode.R.layout.huodong_dialog);
    }
  }
}
