/*
 * Adds "/stock/score/mall" to the caller's atlas as an activity route to ScoreTaskActivity under
 * the group "stock".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prinonix.kungfufinance.ui.mall.ScoreTaskActivity;

import java.util.Map;

public class ARouter$$Group$$stock implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // It declares no parameters, so it passes a null map and priority -1, as the other routes
    // without parameters do.
    atlas.put("/stock/score/mall", RouteMeta.build(RouteType.ACTIVITY, ScoreTaskActivity.class, "/stock/score/mall", "stock", null, -1, -2147483648));
  }
}
