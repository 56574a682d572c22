/*
 * Loads the two "safe" group routes into the caller's atlas: a detail route for SafeDetailActivity
 * and an index route for InsureIndexActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welnetro.safe.ui.detail.SafeDetailActivity;
import com.welnetro.safe.ui.index.InsureIndexActivity;

import java.util.Map;

public class ARouter$$Group$$safe implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The detail route declares id with type code 3.
    atlas.put("/safe/detail", RouteMeta.build(RouteType.ACTIVITY, SafeDetailActivity.class, "/safe/detail", "safe", new java.util.HashMap<String, Integer>(){{put("id", 3); }}, -1, -2147483648));
    // The index route declares no parameters, so its map argument is null.
    atlas.put("/safe/index", RouteMeta.build(RouteType.ACTIVITY, InsureIndexActivity.class, "/safe/index", "safe", null, -1, -2147483648));
  }
}
