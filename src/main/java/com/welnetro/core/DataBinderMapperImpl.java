/*
 * Turns an inflated view and a layout resource id into the binding object for one of eight
 * layouts. It first maps the resource id to a small local code through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then checks that the view's tag is the exact string expected for that layout before building
 * the binding. getLayoutId works the other way, from tag string to resource id, and
 * convertBrIdToString turns a numeric id into a property name. collectDependencies supplies one
 * more mapper from the library's base adapters package.
 */
package com.welnetro.core;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.core.databinding.BasicActivityBindingImpl;
import com.welnetro.core.databinding.FindGoodClassBindingImpl;
import com.welnetro.core.databinding.LayoutEmptyBindingImpl;
import com.welnetro.core.databinding.LayoutNetworkErrorBindingBindingImpl;
import com.welnetro.core.databinding.LayoutToastViewBindingImpl;
import com.welnetro.core.databinding.LoadMoreActivityBindingImpl;
import com.welnetro.core.databinding.LoadMoreFragmentBindingImpl;
import com.welnetro.core.databinding.SingleListActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout does not belong to this mapper.
   */
  private static final int LAYOUT_BASICACTIVITY = 1;

  private static final int LAYOUT_FINDGOODCLASS = 2;

  private static final int LAYOUT_LAYOUTEMPTY = 3;

  private static final int LAYOUT_LAYOUTNETWORKERRORBINDING = 4;

  private static final int LAYOUT_LAYOUTTOASTVIEW = 5;

  private static final int LAYOUT_LOADMOREACTIVITY = 6;

  private static final int LAYOUT_LOADMOREFRAGMENT = 7;

  private static final int LAYOUT_SINGLELISTACTIVITY = 8;

  /**
   * Keyed by R.layout id. Adding a layout needs a new constant, an entry here, a case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup, or the new layout quietly gets null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_activity, LAYOUT_BASICACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_good_class, LAYOUT_FINDGOODCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_network_error_binding, LAYOUT_LAYOUTNETWORKERRORBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toast_view, LAYOUT_LAYOUTTOASTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_more_activity, LAYOUT_LOADMOREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_more_fragment, LAYOUT_LOADMOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_list_activity, LAYOUT_SINGLELISTACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.layout_empty gives 3 and selects the LAYOUT_LAYOUTEMPTY case, while
    // any other resource id gives 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is an error only for layouts this mapper knows; unknown layouts never reach
      // this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASICACTIVITY: {
          // The tag must equal "layout/<name>_0" exactly. Any other non-null tag throws
          // IllegalArgumentException with the tag that was received.
          if ("layout/basic_activity_0".equals(tag)) {
            return new BasicActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDGOODCLASS: {
          if ("layout/find_good_class_0".equals(tag)) {
            return new FindGoodClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_good_class is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new LayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNETWORKERRORBINDING: {
          if ("layout/layout_network_error_binding_0".equals(tag)) {
            return new LayoutNetworkErrorBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_network_error_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOASTVIEW: {
          if ("layout/layout_toast_view_0".equals(tag)) {
            return new LayoutToastViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toast_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADMOREACTIVITY: {
          if ("layout/load_more_activity_0".equals(tag)) {
            return new LoadMoreActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_more_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADMOREFRAGMENT: {
          if ("layout/load_more_fragment_0".equals(tag)) {
            return new LoadMoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_more_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLELISTACTIVITY: {
          if ("layout/single_list_activity_0".equals(tag)) {
            return new SingleListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_list_activity is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout with a tagged first view still returns null.
      // Only a missing tag changes the outcome, by throwing.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0. The null Integer from the map is checked first,
    // so it is never unboxed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so unknown ids come back as null, not
    // as a default name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds exactly one mapper, the base adapters mapper from the data binding library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys 0 through 11 fill twelve of the thirteen slots. This numbering is not BR's: here 1
     * gives "isLogin", while BR.isLogin is 23, so BR constants cannot be passed in and expected to
     * match.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isLogin");
      sKeys.put(2, "visible");
      sKeys.put(3, "resource");
      sKeys.put(4, "looker");
      sKeys.put(5, "retryCallBack");
      sKeys.put(6, "emptyTip");
      sKeys.put(7, "callback");
      sKeys.put(8, "clickText");
      sKeys.put(9, "login");
      sKeys.put(10, "retryCallback");
      sKeys.put(11, "jump");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so a tag accepted there
     * resolves here to the resource id that selected it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/basic_activity_0", com.welnetro.core.R.layout.basic_activity);
      sKeys.put("layout/find_good_class_0", com.welnetro.core.R.layout.find_good_class);
      sKeys.put("layout/layout_empty_0", com.welnetro.core.R.layout.layout_empty);
      sKeys.put("layout/layout_network_error_binding_0", com.welnetro.core.R.layout.layout_network_error_binding);
      sKeys.put("layout/layout_toast_view_0", com.welnetro.core.R.layout.layout_toast_view);
      sKeys.put("layout/load_more_activity_0", com.welnetro.core.R.layout.load_more_activity);
      sKeys.put("layout/load_more_fragment_0", com.welnetro.core.R.layout.load_more_fragment);
      sKeys.put("layout/single_list_activity_0", com.welnetro.core.R.layout.single_list_activity);
    }
  }
}
