/*
 * Adds one activity route, "/money_home/fragment", to the caller's atlas, pointing at HomeActivity
 * under the group "money_home".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prinonix.kungfufinance.ui.home.HomeActivity;

import java.util.Map;

public class ARouter$$Group$$money_home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null parameter map means this route declares no typed extras, and the last argument
    // equals Integer.MIN_VALUE.
    atlas.put("/money_home/fragment", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/money_home/fragment", "money_home", null, -1, -2147483648));
  }
}
