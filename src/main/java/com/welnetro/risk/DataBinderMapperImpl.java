/*
 * Maps layout ids and root-view tags to binding classes for this module. getDataBinder turns the
 * risk_assessment_result_activity layout into a RiskAssessmentResultActivityBindingImpl after
 * checking the root view's tag. getLayoutId maps a tag back to the layout id, and
 * convertBrIdToString turns a local property id into its name. Lookups that miss return null or 0.
 * collectDependencies names two further mappers, from the base adapters library and the core
 * module, to be consulted alongside this one.
 */
package com.welnetro.risk;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.risk.databinding.RiskAssessmentResultActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_RISKASSESSMENTRESULTACTIVITY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.risk_assessment_result_activity, LAYOUT_RISKASSESSMENTRESULTACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown layout id, and local ids start at 1, so the
    // check below lets only the one known layout through.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RISKASSESSMENTRESULTACTIVITY: {
          // The tag must match exactly. The known layout with any other tag is rejected with
          // IllegalArgumentException instead of falling through to null.
          if ("layout/risk_assessment_result_activity_0".equals(tag)) {
            return new RiskAssessmentResultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for risk_assessment_result_activity is invalid. Received: " + tag);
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
      // No layout here binds from several root views, so after the tag check this overload always
      // returns null.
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags give 0, the same value returned for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry, such as any value above 12.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welnetro.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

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
      sKeys.put(12, "assessmentResult");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/risk_assessment_result_activity_0", R.layout.risk_assessment_result_activity);
    }
  }
}
