/*
 * Loads the "teacher" group into the caller's atlas, mapping "/teacher/qa" to MyQAActivity and
 * "/teacher/qa/recommend" to ScholarDetailActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prinonix.kungfufinance.ui.user.MyQAActivity;
import com.prinonix.kungfufinance.ui.user.ScholarDetailActivity;

import java.util.Map;

public class ARouter$$Group$$teacher implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The two paths are separate map keys, so this entry and the next both stay in the map even
    // though one path is a prefix of the other.
    atlas.put("/teacher/qa", RouteMeta.build(RouteType.ACTIVITY, MyQAActivity.class, "/teacher/qa", "teacher", null, -1, -2147483648));
    // The recommend route declares mid with type code 8.
    atlas.put("/teacher/qa/recommend", RouteMeta.build(RouteType.ACTIVITY, ScholarDetailActivity.class, "/teacher/qa/recommend", "teacher", new java.util.HashMap<String, Integer>(){{put("mid", 8); }}, -1, -2147483648));
  }
}
