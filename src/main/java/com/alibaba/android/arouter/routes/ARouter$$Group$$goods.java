/*
 * Registers the single route of the "goods" group, an item detail Activity whose one declared
 * extra, "id", has code 3.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welnetro.goods.ui.GoodsDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$goods implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the RouteMeta path must stay identical, since lookups use the key.
    atlas.put("/goods/api/items", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/goods/api/items", "goods", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
  }
}
