/*
 * Registers the group "money" with ARouter$$Group$$money, whose loadInto adds the
 * "/money/regular/plan" route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$money implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("money", ARouter$$Group$$money.class);
  }
}
