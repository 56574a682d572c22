/*
 * Registers the group name "house" with ARouter$$Group$$house, whose loadInto supplies that
 * group's routes when it is called.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$house implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("house", ARouter$$Group$$house.class);
  }
}
