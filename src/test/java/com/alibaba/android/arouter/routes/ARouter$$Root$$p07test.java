package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Test stand-in for the generated route root of group "component" (parked with the app assembly
 * part).
 */
public class ARouter$$Root$$p07test implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("component", ARouter$$Group$$p07test.class);
  }
}
