/*
 * Registers the "live" group's two Activity routes, a single live view and a list, in the caller's
 * atlas map under their paths.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welnetro.live.LiveActivity;
import com.welnetro.live.LiveListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$live implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The single live view takes an "id" with code 3.
    atlas.put("/live/api/live", RouteMeta.build(RouteType.ACTIVITY, LiveActivity.class, "/live/api/live", "live", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    // The list route is keyed under the single live view's path plus "/list". Map keys are exact
    // strings, so the two stay separate entries.
    atlas.put("/live/api/live/list", RouteMeta.build(RouteType.ACTIVITY, LiveListActivity.class, "/live/api/live/list", "live", new HashMap<String, Integer>() {{put("name", 8); }}, -1, -2147483648));
  }
}
