/*
 * Registers the single route of the "fund" group, a product detail Activity that declares one
 * extra, "name", with code 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welnetro.current.CurrentDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$fund implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path is "/fund/product"; "/invest/product" in the invest group differs only in its first
    // segment.
    atlas.put("/fund/product", RouteMeta.build(RouteType.ACTIVITY, CurrentDetailActivity.class, "/fund/product", "fund", new HashMap<String, Integer>() {{put("name", 8); }}, -1, -2147483648));
  }
}
