/*
 * Adds the single "money" group route to the caller's atlas map: the path "/money/regular/plan"
 * mapped to an activity RouteMeta for RegularActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welnetro.money.regular.RegularActivity;

import java.util.Map;

public class ARouter$$Group$$money implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path string is used both as the map key and as the RouteMeta path, and fund_id and
    // fund_name are both declared with type code 8.
    atlas.put("/money/regular/plan", RouteMeta.build(RouteType.ACTIVITY, RegularActivity.class, "/money/regular/plan", "money", new java.util.HashMap<String, Integer>(){{put("fund_id", 8); put("fund_name", 8); }}, -1, -2147483648));
  }
}
