/*
 * Connects layout resource ids and layout tag strings to the generated binding classes for this
 * module's ten layouts, and names two other mappers in collectDependencies. A resource id is first
 * turned into a local index from 1 to 10 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches
 * on that index and checks the view's tag before building the matching binding. getLayoutId does
 * the reverse, from tag string to resource id, and convertBrIdToString turns a numeric BR id into
 * its property name. All lookup tables are static and filled once in static initializers.
 */
package com.welnetro.component;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.component.databinding.ComponentFileDownloadActivityBindingImpl;
import com.welnetro.component.databinding.ComponentSimpleDataItemBindingImpl;
import com.welnetro.component.databinding.ContentBannerItemBindingImpl;
import com.welnetro.component.databinding.DividerItemBindingImpl;
import com.welnetro.component.databinding.IndexHuodongItemBindingImpl;
import com.welnetro.component.databinding.IndexLiveItemBindingImpl;
import com.welnetro.component.databinding.IndexLiveItemNewBindingImpl;
import com.welnetro.component.databinding.LoadMoreItemBindingImpl;
import com.welnetro.component.databinding.LoadingLayoutBindingImpl;
import com.welnetro.component.databinding.ModuleTitleItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_COMPONENTFILEDOWNLOADACTIVITY = 1;

  private static final int LAYOUT_COMPONENTSIMPLEDATAITEM = 2;

  private static final int LAYOUT_CONTENTBANNERITEM = 3;

  private static final int LAYOUT_DIVIDERITEM = 4;

  private static final int LAYOUT_INDEXHUODONGITEM = 5;

  private static final int LAYOUT_INDEXLIVEITEM = 6;

  private static final int LAYOUT_INDEXLIVEITEMNEW = 7;

  private static final int LAYOUT_LOADMOREITEM = 8;

  private static final int LAYOUT_LOADINGLAYOUT = 9;

  private static final int LAYOUT_MODULETITLEITEM = 10;

  /**
   * Sized for the ten layouts registered below; each key is a resource id and each value is one of
   * the LAYOUT_ constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_file_download_activity, LAYOUT_COMPONENTFILEDOWNLOADACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_simple_data_item, LAYOUT_COMPONENTSIMPLEDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_banner_item, LAYOUT_CONTENTBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.divider_item, LAYOUT_DIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_huodong_item, LAYOUT_INDEXHUODONGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_live_item, LAYOUT_INDEXLIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_live_item_new, LAYOUT_INDEXLIVEITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_more_item, LAYOUT_LOADMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_layout, LAYOUT_LOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_title_item, LAYOUT_MODULETITLEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id not put in the table gives 0, which skips the whole block and ends at the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be present before the switch; a null tag throws here for every known layout,
      // and a non-matching tag throws IllegalArgumentException in its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a view inflated from R.layout.divider_item gives index 4; with tag
      // "layout/divider_item_0" it yields a DividerItemBindingImpl, while any other tag, such as
      // "layout/divider_item_1", throws.
      switch(localizedLayoutId) {
        case  LAYOUT_COMPONENTFILEDOWNLOADACTIVITY: {
          if("layout/component_file_download_activity_0".equals(tag)) {
            return new ComponentFileDownloadActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_file_download_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSIMPLEDATAITEM: {
          if("layout/component_simple_data_item_0".equals(tag)) {
            return new ComponentSimpleDataItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_simple_data_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTBANNERITEM: {
          if("layout/content_banner_item_0".equals(tag)) {
            return new ContentBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIVIDERITEM: {
          if("layout/divider_item_0".equals(tag)) {
            return new DividerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for divider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXHUODONGITEM: {
          if("layout/index_huodong_item_0".equals(tag)) {
            return new IndexHuodongItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_huodong_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXLIVEITEM: {
          if("layout/index_live_item_0".equals(tag)) {
            return new IndexLiveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_live_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXLIVEITEMNEW: {
          if("layout/index_live_item_new_0".equals(tag)) {
            return new IndexLiveItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_live_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADMOREITEM: {
          if("layout/load_more_item_0".equals(tag)) {
            return new LoadMoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_more_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGLAYOUT: {
          if("layout/loading_layout_0".equals(tag)) {
            return new LoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULETITLEITEM: {
          if("layout/module_title_item_0".equals(tag)) {
            return new ModuleTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_title_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside this module's table.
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
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 instead of throwing, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds exactly two mappers: the data binding library's base adapters and the one from the
    // core module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welnetro.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR id to property name table with ids 0 to 14, where 0 is "_all"; "retryCallBack" (5) and
   * "retryCallback" (10) are separate names with separate ids.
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
   * Inverse of the tag checks in getDataBinder; each key must match the tag string in the switch
   * exactly, or getLayoutId returns 0 for it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/component_file_download_activity_0", R.layout.component_file_download_activity);
      sKeys.put("layout/component_simple_data_item_0", R.layout.component_simple_data_item);
      sKeys.put("layout/content_banner_item_0", R.layout.content_banner_item);
      sKeys.put("layout/divider_item_0", R.layout.divider_item);
      sKeys.put("layout/index_huodong_item_0", R.layout.index_huodong_item);
      sKeys.put("layout/index_live_item_0", R.layout.index_live_item);
      sKeys.put("layout/index_live_item_new_0", R.layout.index_live_item_new);
      sKeys.put("layout/load_more_item_0", R.layout.load_more_item);
      sKeys.put("layout/loading_layout_0", R.layout.loading_layout);
      sKeys.put("layout/module_title_item_0", R.layout.module_title_item);
    }
  }
}
