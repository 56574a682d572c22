/*
 * Registers the group name "component" against ARouter$$Group$$component in the caller's routes
 * map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$component implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // A second put under the same key would replace this class in the map.
    routes.put("component", ARouter$$Group$$component.class);
  }
}
