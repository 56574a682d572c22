package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Test stand-in for the generated route roots of the wealth groups (parked with the app assembly
 * part).
 */
public class ARouter$$Root$$p10test implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("risk", ARouter$$Group$$p10test.class);
    routes.put("house", ARouter$$Group$$p10test.class);
    routes.put("invest", ARouter$$Group$$p10test.class);
    routes.put("fund", ARouter$$Group$$p10test.class);
    routes.put("buy", ARouter$$Group$$p10test.class);
  }
}
