/*
 * Registers the single route of the "house" group, an index Activity with no declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welnetro.house.ui.index.HouseIndexActivity;

import java.util.Map;

public class ARouter$$Group$$house implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The parameter map is null, so this file needs no HashMap import.
    atlas.put("/house/index", RouteMeta.build(RouteType.ACTIVITY, HouseIndexActivity.class, "/house/index", "house", null, -1, -2147483648));
  }
}
