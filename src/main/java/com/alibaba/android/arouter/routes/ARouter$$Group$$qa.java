/*
 * Fills the "qa" group into the caller's atlas with two activity routes, one for
 * AskAnswerDetailActivity and one for RefuseAnswerMessageActivity, and each declares an id
 * parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prinonix.kungfufinance.ui.user.AskAnswerDetailActivity;
import com.prinonix.kungfufinance.ui.user.RefuseAnswerMessageActivity;

import java.util.Map;

public class ARouter$$Group$$qa implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Here id carries type code 3, so it is declared with a different type than the id on the next
    // route.
    atlas.put("/qa/detail/activity", RouteMeta.build(RouteType.ACTIVITY, AskAnswerDetailActivity.class, "/qa/detail/activity", "qa", new java.util.HashMap<String, Integer>(){{put("id", 3); }}, -1, -2147483648));
    // The key name is the same id, but the type code is 8, because each route keeps its own
    // parameter map.
    atlas.put("/qa/refuse/detail", RouteMeta.build(RouteType.ACTIVITY, RefuseAnswerMessageActivity.class, "/qa/refuse/detail", "qa", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, -2147483648));
  }
}
