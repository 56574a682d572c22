/*
 * Adds the single "risk" group route, "/risk/assessment", to the caller's atlas, pointing at
 * RiskAssessmentActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welnetro.risk.RiskAssessmentActivity;

import java.util.Map;

public class ARouter$$Group$$risk implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameters are declared because the map is null, and the priority is -1, as it is for
    // every route in these groups.
    atlas.put("/risk/assessment", RouteMeta.build(RouteType.ACTIVITY, RiskAssessmentActivity.class, "/risk/assessment", "risk", null, -1, -2147483648));
  }
}
