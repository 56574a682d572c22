/*
 * Puts the two "user" group routes into the caller's atlas, one for AllScholarsActivity and one
 * for QaListActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prinonix.kungfufinance.ui.user.AllScholarsActivity;
import com.prinonix.kungfufinance.ui.user.QaListActivity;

import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The scholar list route declares no parameters.
    atlas.put("/user/qa/scholar_list", RouteMeta.build(RouteType.ACTIVITY, AllScholarsActivity.class, "/user/qa/scholar_list", "user", null, -1, -2147483648));
    // newest is declared with type code 0, and this is the only route in these groups that uses
    // that code; a later put under the same path would overwrite this entry.
    atlas.put("/user/qa/teacher_list", RouteMeta.build(RouteType.ACTIVITY, QaListActivity.class, "/user/qa/teacher_list", "user", new java.util.HashMap<String, Integer>(){{put("newest", 0); }}, -1, -2147483648));
  }
}
