/*
 * Maps eleven group names to the IRouteGroup classes that hold their routes, so a caller can look
 * up a group's class by name before loading that group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Only the classes are stored here, and the routes reach the atlas only when a group's own
    // loadInto runs.
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("books", ARouter$$Group$$books.class);
    routes.put("coupon", ARouter$$Group$$coupon.class);
    routes.put("member_ship", ARouter$$Group$$member_ship.class);
    routes.put("money_home", ARouter$$Group$$money_home.class);
    routes.put("public", ARouter$$Group$$public.class);
    routes.put("qa", ARouter$$Group$$qa.class);
    routes.put("search", ARouter$$Group$$search.class);
    routes.put("stock", ARouter$$Group$$stock.class);
    routes.put("teacher", ARouter$$Group$$teacher.class);
    routes.put("user", ARouter$$Group$$user.class);
  }
}
