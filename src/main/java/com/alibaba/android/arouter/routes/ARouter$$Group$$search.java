/*
 * Registers "/search/tweet" in the caller's atlas as an activity route for
 * CommunityTweetSearchActivity in the group "search".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prinonix.kungfufinance.ui.search.CommunityTweetSearchActivity;

import java.util.Map;

public class ARouter$$Group$$search implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // It declares one parameter, id, with type code 8, and the path serves as both the map key and
    // the RouteMeta path.
    atlas.put("/search/tweet", RouteMeta.build(RouteType.ACTIVITY, CommunityTweetSearchActivity.class, "/search/tweet", "search", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, -2147483648));
  }
}
