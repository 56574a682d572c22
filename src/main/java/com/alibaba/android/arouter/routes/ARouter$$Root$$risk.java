/*
 * Registers the group "risk" with ARouter$$Group$$risk, whose loadInto adds the "/risk/assessment"
 * route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$risk implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("risk", ARouter$$Group$$risk.class);
  }
}
