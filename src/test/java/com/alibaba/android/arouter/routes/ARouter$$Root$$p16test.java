package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Test stand-in for the generated route roots of the content groups (parked with the app assembly
 * part).
 */
public class ARouter$$Root$$p16test implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$p16test.class);
    routes.put("books", ARouter$$Group$$p16test.class);
  }
}
