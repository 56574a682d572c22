/*
 * Puts the group name "fund" into the caller's routes map, pointing at ARouter$$Group$$fund to
 * supply that group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$current implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("fund", ARouter$$Group$$fund.class);
  }
}
