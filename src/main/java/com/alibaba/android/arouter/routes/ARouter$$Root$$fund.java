/*
 * Puts the group name "invest" into the routes map, pointing at ARouter$$Group$$invest as the
 * holder of that group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$fund implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("invest", ARouter$$Group$$invest.class);
  }
}
