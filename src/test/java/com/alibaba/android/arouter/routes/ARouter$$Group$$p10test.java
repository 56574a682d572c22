package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welnetro.house.ui.index.HouseIndexActivity;
import com.welnetro.risk.RiskAssessmentActivity;

import java.util.Map;

/**
 * Test stand-in for the generated route tables of groups "risk" and "house".
 */
public class ARouter$$Group$$p10test implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/risk/assessment", RouteMeta.build(RouteType.ACTIVITY, RiskAssessmentActivity.class, "/risk/assessment", "risk", null, -1, -2147483648));
    atlas.put("/house/index", RouteMeta.build(RouteType.ACTIVITY, HouseIndexActivity.class, "/house/index", "house", null, -1, -2147483648));
  }
}
