/*
 * Registers the single route of the "invest" group, a product detail Activity that takes "name"
 * (code 8) and "id" (code 3).
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welnetro.fund.FundDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$invest implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This route declares "id" in addition to the "name" of "/fund/product".
    atlas.put("/invest/product", RouteMeta.build(RouteType.ACTIVITY, FundDetailActivity.class, "/invest/product", "invest", new HashMap<String, Integer>() {{put("name", 8); put("id", 3); }}, -1, -2147483648));
  }
}
